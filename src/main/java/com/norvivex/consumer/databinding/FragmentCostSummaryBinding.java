/*
 * Binds the cost summary layout, a LinearLayout root holding several children. Price TextViews
 * cover subtotal, delivery fee, discount, tax and total due, alongside a separate discount
 * TextView and two info ImageViews. inflate builds the tree and passes it to bind, which resolves
 * all eight children by id in a fixed order. It throws on the first absent child, so a returned
 * binding has every field non-null.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentCostSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryFeeInfoIcon;

  @NonNull
  public final TextView deliveryFeePrice;

  /**
   * This label is a separate view from discountPrice, and both must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView feeTaxInfoIcon;

  @NonNull
  public final TextView subTotalPrice;

  @NonNull
  public final TextView taxPrice;

  @NonNull
  public final TextView totalDuePrice;

  private FragmentCostSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryFeeInfoIcon, @NonNull TextView deliveryFeePrice,
      @NonNull TextView discount, @NonNull TextView discountPrice,
      @NonNull ImageView feeTaxInfoIcon, @NonNull TextView subTotalPrice,
      @NonNull TextView taxPrice, @NonNull TextView totalDuePrice) {
    this.rootView = rootView;
    this.deliveryFeeInfoIcon = deliveryFeeInfoIcon;
    this.deliveryFeePrice = deliveryFeePrice;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.feeTaxInfoIcon = feeTaxInfoIcon;
    this.subTotalPrice = subTotalPrice;
    this.taxPrice = taxPrice;
    this.totalDuePrice = totalDuePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create matching layout params
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_cost_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow declaration order: deliveryFeeInfoIcon, deliveryFeePrice, discount,
    // discountPrice, feeTaxInfoIcon, subTotalPrice, taxPrice, totalDuePrice. If taxPrice and
    // totalDuePrice are both missing, the exception reports taxPrice, since the lookup stops at
    // the first absent view.
    missingId: {
      id = R.id.deliveryFeeInfoIcon;
      ImageView deliveryFeeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeInfoIcon == null) {
        break missingId;
      }

      id = R.id.deliveryFeePrice;
      TextView deliveryFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeePrice == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.feeTaxInfoIcon;
      ImageView feeTaxInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeTaxInfoIcon == null) {
        break missingId;
      }

      id = R.id.subTotalPrice;
      TextView subTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrice == null) {
        break missingId;
      }

      id = R.id.taxPrice;
      TextView taxPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxPrice == null) {
        break missingId;
      }

      id = R.id.totalDuePrice;
      TextView totalDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalDuePrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root must be a LinearLayout or
      // the cast throws.
      return new FragmentCostSummaryBinding((LinearLayout) rootView, deliveryFeeInfoIcon,
          deliveryFeePrice, discount, discountPrice, feeTaxInfoIcon, subTotalPrice, taxPrice,
          totalDuePrice);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
