/*
 * Binds a delivery status card: a CardView root holding status and delivery time text, a favorite
 * count with its image, and the ordered restaurant's logo and name. inflate hands the new tree to
 * bind, which casts the root and then looks up six children by id in a fixed order. The instance
 * is built only if every child is found. The first missing child stops the lookups and is reported
 * by resource name in a NullPointerException.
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

public final class FragmentDeliveryStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the root, since bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deliveryStatusTv;

  @NonNull
  public final TextView deliveryTimeLabel;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView orderedRestaurantLogo;

  @NonNull
  public final TextView orderedRestaurantName;

  private FragmentDeliveryStatusBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView deliveryStatusTv, @NonNull TextView deliveryTimeLabel,
      @NonNull TextView favoriteCount, @NonNull ImageView favoriteImage,
      @NonNull ImageView orderedRestaurantLogo, @NonNull TextView orderedRestaurantName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deliveryStatusTv = deliveryStatusTv;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.orderedRestaurantLogo = orderedRestaurantLogo;
    this.orderedRestaurantName = orderedRestaurantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout params are not applied; use the three-argument form
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are missing. It is the only view in this method obtained without an id.
      CardView cardView = (CardView) rootView;

      // findChildViewById searches below the root, never the root itself, and returns null when no
      // view has the id, which triggers the break.
      id = R.id.delivery_status_tv;
      TextView deliveryStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTv == null) {
        break missingId;
      }

      id = R.id.delivery_time_label;
      TextView deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.favorite_count;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      // A view with this id but of another type fails with ClassCastException at this assignment
      // rather than returning null.
      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.ordered_restaurant_logo;
      ImageView orderedRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderedRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.ordered_restaurant_name;
      TextView orderedRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (orderedRestaurantName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, so both fields point to one view.
      return new FragmentDeliveryStatusBinding((CardView) rootView, cardView, deliveryStatusTv,
          deliveryTimeLabel, favoriteCount, favoriteImage, orderedRestaurantLogo,
          orderedRestaurantName);
    }
    // Reached only by a break, so id names the first child in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
