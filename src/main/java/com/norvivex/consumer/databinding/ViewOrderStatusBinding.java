/*
 * Holds typed references to the two children of the view_order_status layout, a nested linear
 * layout and a text view, under a LinearLayout root. The inflate overloads build the tree and call
 * bind, which finds both children by id. If either is missing, bind throws a NullPointerException
 * naming the first missing one; otherwise it returns a binding holding both.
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

public final class ViewOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderStatusHelpLayout;

  @NonNull
  public final TextView orderStatusTv;

  private ViewOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderStatusHelpLayout, @NonNull TextView orderStatusTv) {
    this.rootView = rootView;
    this.orderStatusHelpLayout = orderStatusHelpLayout;
    this.orderStatusTv = orderStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // orderStatusHelpLayout is checked first, so when both children are missing the message names
    // it, not orderStatusTv.
    missingId: {
      id = R.id.orderStatusHelpLayout;
      LinearLayout orderStatusHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHelpLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      return new ViewOrderStatusBinding((LinearLayout) rootView, orderStatusHelpLayout,
          orderStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
