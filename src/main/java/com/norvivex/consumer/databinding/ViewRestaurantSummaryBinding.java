/*
 * Gives typed access to the view_restaurant_summary layout, whose views are inflated straight into
 * a given parent rather than under a root of their own. inflate therefore binds the parent itself,
 * so getRoot returns that container and all five views are looked up beneath it. bind may also be
 * called on any view that already contains them. Lookups run in a fixed order and stop at the
 * first missing id.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewRestaurantSummaryBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the layout was inflated into or
   * bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final TextView locationAddressTextView;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final ImageView restaurantImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  private ViewRestaurantSummaryBinding(@NonNull View rootView,
      @NonNull TextView deliveryTimeTextView, @NonNull TextView locationAddressTextView,
      @NonNull TextView locationNameTextView, @NonNull ImageView restaurantImageView,
      @NonNull TextView restaurantNameTextView) {
    this.rootView = rootView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.locationAddressTextView = locationAddressTextView;
    this.locationNameTextView = locationNameTextView;
    this.restaurantImageView = restaurantImageView;
    this.restaurantNameTextView = restaurantNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, because the views are added to parent and parent becomes the root.
   */
  @NonNull
  public static ViewRestaurantSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A Java caller can pass null despite the annotation. The call is rejected here by name,
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so the lookups in bind find them
    // under parent.
    inflater.inflate(R.layout.view_restaurant_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRestaurantSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.deliveryTimeTextView;
      TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTextView == null) {
        break missingId;
      }

      id = R.id.locationAddressTextView;
      TextView locationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTextView == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantImageView;
      ImageView restaurantImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      // No cast here: any View can be the root, so unlike the other bindings this step cannot
      // throw ClassCastException.
      return new ViewRestaurantSummaryBinding(rootView, deliveryTimeTextView,
          locationAddressTextView, locationNameTextView, restaurantImageView,
          restaurantNameTextView);
    }
    // Turns the failed lookup's id into a full name such as
    // com.norvivex.consumer:id/deliveryTimeTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
