/*
 * Binds a layout whose LinearLayout root wraps a single DeliveryDetailsView. inflate creates the
 * tree and calls bind, which looks the view up by id and throws with its resource name if it is
 * absent.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.DeliveryDetailsView;

public final class RecyclerviewDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts whatever view has this id to DeliveryDetailsView, so a different view class there
   * throws ClassCastException.
   */
  @NonNull
  public final DeliveryDetailsView deliveryDetailsView;

  private RecyclerviewDeliveryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryDetailsView deliveryDetailsView) {
    this.rootView = rootView;
    this.deliveryDetailsView = deliveryDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attachment follows below and only on request.
    View root = inflater.inflate(R.layout.recyclerview_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDeliveryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With just one required child, any failure reports deliveryDetailsView.
      id = R.id.deliveryDetailsView;
      DeliveryDetailsView deliveryDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecyclerviewDeliveryDetailsBinding((LinearLayout) rootView, deliveryDetailsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
