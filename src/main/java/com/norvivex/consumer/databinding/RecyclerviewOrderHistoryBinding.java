/*
 * Holds direct references to the views of one order-history row so callers can fill in its date,
 * store name, total and status without repeated lookups. Either inflate overload builds the layout
 * and passes the new root to bind. bind finds each required child by id and throws as soon as one
 * is absent. The root LinearLayout is stored twice, as getRoot's value and as orderItem, so both
 * refer to the same view.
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

public final class RecyclerviewOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderHistoryDateId;

  @NonNull
  public final TextView orderHistoryOrderTotal;

  @NonNull
  public final TextView orderHistoryStoreName;

  /**
   * Not looked up by id: bind assigns the row's root here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout orderItem;

  @NonNull
  public final TextView orderStatus;

  private RecyclerviewOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderHistoryDateId, @NonNull TextView orderHistoryOrderTotal,
      @NonNull TextView orderHistoryStoreName, @NonNull LinearLayout orderItem,
      @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderHistoryDateId = orderHistoryDateId;
    this.orderHistoryOrderTotal = orderHistoryOrderTotal;
    this.orderHistoryStoreName = orderHistoryStoreName;
    this.orderItem = orderItem;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always done by hand below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.order_history_date_id;
      TextView orderHistoryDateId = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDateId == null) {
        break missingId;
      }

      id = R.id.order_history_order_total;
      TextView orderHistoryOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_history_store_name;
      TextView orderHistoryStoreName = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStoreName == null) {
        break missingId;
      }

      // The root itself needs no search, so id is not updated here and cannot be the one reported.
      LinearLayout orderItem = (LinearLayout) rootView;

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      return new RecyclerviewOrderHistoryBinding((LinearLayout) rootView, orderHistoryDateId,
          orderHistoryOrderTotal, orderHistoryStoreName, orderItem, orderStatus);
    }
    // For example, a layout lacking order_status ends here with id set to R.id.order_status, and
    // the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
