/*
 * Binds the order status layout, whose ScrollView root holds an OrderAccountingView and a
 * RecyclerView; inflate builds the tree and bind resolves both children by id, throwing when
 * either is absent.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.OrderAccountingView;

public final class FragmentOrderStatusBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind must be given that layout's root; another root type fails the
   * cast with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OrderAccountingView orderStatusAccountingView;

  @NonNull
  public final RecyclerView orderStatusRecyclerView;

  private FragmentOrderStatusBinding(@NonNull ScrollView rootView,
      @NonNull OrderAccountingView orderStatusAccountingView,
      @NonNull RecyclerView orderStatusRecyclerView) {
    this.rootView = rootView;
    this.orderStatusAccountingView = orderStatusAccountingView;
    this.orderStatusRecyclerView = orderStatusRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it on the first missing view, the
    // accounting view being checked before the list.
    missingId: {
      id = R.id.orderStatusAccountingView;
      OrderAccountingView orderStatusAccountingView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusAccountingView == null) {
        break missingId;
      }

      id = R.id.orderStatusRecyclerView;
      RecyclerView orderStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRecyclerView == null) {
        break missingId;
      }

      return new FragmentOrderStatusBinding((ScrollView) rootView, orderStatusAccountingView,
          orderStatusRecyclerView);
    }
    // Resource name of the missing id, so the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
