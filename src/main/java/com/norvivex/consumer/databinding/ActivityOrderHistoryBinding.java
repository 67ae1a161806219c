/*
 * Gives typed access to the views of the order-history layout, whose root is a LinearLayout
 * holding a toolbar, a RecyclerView, a ProgressBar and a load-more Button. Both inflate overloads
 * build the tree and hand it to bind. bind finds each required child by id and throws if any is
 * absent, so a returned binding always has all four fields set. Callers use getRoot for the
 * screen's content and reach the children through the public fields.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadMoreOrders;

  @NonNull
  public final ProgressBar orderHistoryProgress;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final Toolbar orderListToolbar;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button loadMoreOrders, @NonNull ProgressBar orderHistoryProgress,
      @NonNull RecyclerView orderHistoryRecyclerView, @NonNull Toolbar orderListToolbar) {
    this.rootView = rootView;
    this.loadMoreOrders = loadMoreOrders;
    this.orderHistoryProgress = orderHistoryProgress;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.orderListToolbar = orderListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built, and attachment happens below
    // instead. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. If both the button and the toolbar are missing, the exception
    // names load_more_orders because it is checked first.
    missingId: {
      id = R.id.load_more_orders;
      Button loadMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreOrders == null) {
        break missingId;
      }

      id = R.id.order_history_progress;
      ProgressBar orderHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryProgress == null) {
        break missingId;
      }

      id = R.id.order_history_recycler_view;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_list_toolbar;
      Toolbar orderListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderListToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, loadMoreOrders,
          orderHistoryProgress, orderHistoryRecyclerView, orderListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
