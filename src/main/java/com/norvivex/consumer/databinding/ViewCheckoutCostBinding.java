/*
 * Binds the view_checkout_cost layout and exposes its order accounting view, place-order button
 * and progress bar as typed final fields. Both inflate overloads end in bind. bind finds the three
 * children by id in field order and throws, naming the first absent one, or builds the binding
 * around the root cast to ConstraintLayout.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.OrderAccountingView;

public final class ViewCheckoutCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderAccountingView checkoutCostOrderAccountingView;

  @NonNull
  public final Button checkoutCostPlaceOrderButton;

  @NonNull
  public final ProgressBar checkoutCostProgressBar;

  private ViewCheckoutCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderAccountingView checkoutCostOrderAccountingView,
      @NonNull Button checkoutCostPlaceOrderButton, @NonNull ProgressBar checkoutCostProgressBar) {
    this.rootView = rootView;
    this.checkoutCostOrderAccountingView = checkoutCostOrderAccountingView;
    this.checkoutCostPlaceOrderButton = checkoutCostPlaceOrderButton;
    this.checkoutCostProgressBar = checkoutCostProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment always waits for the addView call below, so a true attachToParent still returns a
    // binding for the layout root; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutCostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      id = R.id.checkoutCostOrderAccountingView;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      OrderAccountingView checkoutCostOrderAccountingView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCostOrderAccountingView == null) {
        break missingId;
      }

      id = R.id.checkoutCostPlaceOrderButton;
      Button checkoutCostPlaceOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCostPlaceOrderButton == null) {
        break missingId;
      }

      id = R.id.checkoutCostProgressBar;
      ProgressBar checkoutCostProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCostProgressBar == null) {
        break missingId;
      }

      return new ViewCheckoutCostBinding((ConstraintLayout) rootView,
          checkoutCostOrderAccountingView, checkoutCostPlaceOrderButton, checkoutCostProgressBar);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // a missing progress bar yields a message ending in id/checkoutCostProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
