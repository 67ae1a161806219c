/*
 * Binds a row layout made of two text views, one for an order number and one for a price, under a
 * LinearLayout root. The inflate overloads build the layout and then call bind. bind finds both
 * children by id and returns a binding only when both exist. Otherwise it throws with the name of
 * the first missing id.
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

public final class RecyclerviewOrderStatusLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderPriceTv;

  private RecyclerviewOrderStatusLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNumberTv, @NonNull TextView orderPriceTv) {
    this.rootView = rootView;
    this.orderNumberTv = orderNumberTv;
    this.orderPriceTv = orderPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderStatusLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderStatusLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recyclerview_order_status_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderStatusLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // orderNumberTv is checked first, so when both views are missing the error names
    // orderNumberTv.
    missingId: {
      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      TextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      return new RecyclerviewOrderStatusLinkBinding((LinearLayout) rootView, orderNumberTv,
          orderPriceTv);
    }
    // For example, a layout without orderPriceTv reaches this line with id equal to
    // R.id.orderPriceTv, and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
