/*
 * Binds a card layout showing a sold-out label, a restaurant logo and a restaurant name, and
 * exposes the three child views as typed fields. Either inflate overload builds the view tree and
 * hands it to bind, which finds each child by id and constructs the instance only when all three
 * are found. bind can also be called directly on a view that was inflated elsewhere. An instance
 * holds only final references, so each call wraps exactly one view tree.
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

public final class FragmentDeliveryItemSoldOutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final ImageView soldOutRestaurantLogo;

  @NonNull
  public final TextView soldOutRestaurantName;

  private FragmentDeliveryItemSoldOutBinding(@NonNull CardView rootView,
      @NonNull TextView soldOut, @NonNull ImageView soldOutRestaurantLogo,
      @NonNull TextView soldOutRestaurantName) {
    this.rootView = rootView;
    this.soldOut = soldOut;
    this.soldOutRestaurantLogo = soldOutRestaurantLogo;
    this.soldOutRestaurantName = soldOutRestaurantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryItemSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's own layout params are not applied, so use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout params without attaching the view;
    // attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_delivery_item_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryItemSoldOutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the later lookups, so when several views
    // are missing only the first one in this order is reported.
    missingId: {
      id = R.id.sold_out;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.sold_out_restaurant_logo;
      ImageView soldOutRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (soldOutRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.sold_out_restaurant_name;
      TextView soldOutRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (soldOutRestaurantName == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root type throws ClassCastException
      // here, even after all three children were found.
      return new FragmentDeliveryItemSoldOutBinding((CardView) rootView, soldOut,
          soldOutRestaurantLogo, soldOutRestaurantName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
