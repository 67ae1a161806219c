/*
 * Gives typed access to the recyclerview_order_again_item layout: a LinearLayout root exposed as
 * orderAgainItem, holding a title TextView and a price TextView. Both inflate overloads pass the
 * inflated root to bind. bind casts the root first, then looks up the two TextViews by id. It
 * throws with the first missing id's name or returns a binding holding all of them.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewOrderAgainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout orderAgainItem;

  @NonNull
  public final TextView orderAgainItemTitleTextView;

  @NonNull
  public final TextView orderAgainPriceTextView;

  private RecyclerviewOrderAgainItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderAgainItem, @NonNull TextView orderAgainItemTitleTextView,
      @NonNull TextView orderAgainPriceTextView) {
    this.rootView = rootView;
    this.orderAgainItem = orderAgainItem;
    this.orderAgainItemTitleTextView = orderAgainItemTitleTextView;
    this.orderAgainPriceTextView = orderAgainPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderAgainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does that below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_order_again_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderAgainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the children are checked. id is assigned before every break, so
      // the message below always names the failed lookup.
      LinearLayout orderAgainItem = (LinearLayout) rootView;

      id = R.id.orderAgainItemTitleTextView;
      TextView orderAgainItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderAgainPriceTextView;
      TextView orderAgainPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainPriceTextView == null) {
        break missingId;
      }

      return new RecyclerviewOrderAgainItemBinding((LinearLayout) rootView, orderAgainItem,
          orderAgainItemTitleTextView, orderAgainPriceTextView);
    }
    // Yields a name such as com.norvivex.consumer:id/orderAgainPriceTextView for the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
