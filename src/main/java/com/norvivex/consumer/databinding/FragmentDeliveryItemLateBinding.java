/*
 * Binds the late-delivery row layout, a CardView root with a restaurant name, logo, cut-off time
 * and a new-restaurant TextView. inflate builds the card and passes it to bind. bind exposes the
 * root as both rootView and cardView and resolves the four children by id, throwing on the first
 * one absent.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentDeliveryItemLateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deliveryRowNewRestaurantIcon;

  @NonNull
  public final TextView lateCutoffTime;

  @NonNull
  public final ImageView lateRestaurantLogo;

  @NonNull
  public final TextView lateRestaurantName;

  private FragmentDeliveryItemLateBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView deliveryRowNewRestaurantIcon, @NonNull TextView lateCutoffTime,
      @NonNull ImageView lateRestaurantLogo, @NonNull TextView lateRestaurantName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deliveryRowNewRestaurantIcon = deliveryRowNewRestaurantIcon;
    this.lateCutoffTime = lateCutoffTime;
    this.lateRestaurantLogo = lateRestaurantLogo;
    this.lateRestaurantName = lateRestaurantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryItemLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryItemLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits until after inflation and happens only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_item_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryItemLateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because the root is cast first, a root that is not a CardView fails before any lookup.
      CardView cardView = (CardView) rootView;

      // This uses the same R.id and TextView type as the regular delivery row binding.
      id = R.id.deliveryRowNewRestaurantIcon;
      TextView deliveryRowNewRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRowNewRestaurantIcon == null) {
        break missingId;
      }

      // For a layout missing both late_cutoff_time and late_restaurant_name, only late_cutoff_time
      // is reported, because the lookup stops at the first gap.
      id = R.id.late_cutoff_time;
      TextView lateCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (lateCutoffTime == null) {
        break missingId;
      }

      id = R.id.late_restaurant_logo;
      ImageView lateRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (lateRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.late_restaurant_name;
      TextView lateRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (lateRestaurantName == null) {
        break missingId;
      }

      // All four children are non-null at this point, and the root is stored twice.
      return new FragmentDeliveryItemLateBinding((CardView) rootView, cardView,
          deliveryRowNewRestaurantIcon, lateCutoffTime, lateRestaurantLogo, lateRestaurantName);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
