/*
 * Holds typed references to the children of the view_order_accounting layout: label and value text
 * pairs for subtotal, delivery fee, discount and total, a tax label, an info image, and three
 * ConstraintLayout helpers. The inflate overloads build the tree and pass it to bind, which is
 * also usable on a tree that already exists. bind looks up twelve ids in a fixed order and, only
 * when all are found, returns a binding holding every one of them. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewOrderAccountingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier places itself along the outer edge of the views it references, so views anchored to
   * it follow whichever of them extends furthest.
   */
  @NonNull
  public final Barrier orderAccountingBarrier;

  @NonNull
  public final ImageView orderAccountingCostSummaryInfo;

  @NonNull
  public final TextView orderAccountingDeliveryFeeLabel;

  @NonNull
  public final TextView orderAccountingDeliveryFeeValue;

  @NonNull
  public final TextView orderAccountingDiscountLabel;

  @NonNull
  public final TextView orderAccountingDiscountValue;

  /**
   * A Group applies its visibility to every view it references, so changing visibility on this one
   * object affects all of those views together. It is found by id like any other child.
   */
  @NonNull
  public final Group orderAccountingDiscountViews;

  /**
   * A Guideline is an invisible anchor line inside the ConstraintLayout; it draws nothing but must
   * still be present, since bind requires it.
   */
  @NonNull
  public final Guideline orderAccountingGuideline;

  @NonNull
  public final TextView orderAccountingIncludesTaxLabel;

  @NonNull
  public final TextView orderAccountingSubtotalLabel;

  @NonNull
  public final TextView orderAccountingSubtotalValue;

  @NonNull
  public final TextView orderAccountingTotalLabel;

  @NonNull
  public final TextView orderAccountingTotalValue;

  private ViewOrderAccountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier orderAccountingBarrier, @NonNull ImageView orderAccountingCostSummaryInfo,
      @NonNull TextView orderAccountingDeliveryFeeLabel,
      @NonNull TextView orderAccountingDeliveryFeeValue,
      @NonNull TextView orderAccountingDiscountLabel,
      @NonNull TextView orderAccountingDiscountValue,
      @NonNull Group orderAccountingDiscountViews, @NonNull Guideline orderAccountingGuideline,
      @NonNull TextView orderAccountingIncludesTaxLabel,
      @NonNull TextView orderAccountingSubtotalLabel,
      @NonNull TextView orderAccountingSubtotalValue,
      @NonNull TextView orderAccountingTotalLabel, @NonNull TextView orderAccountingTotalValue) {
    this.rootView = rootView;
    this.orderAccountingBarrier = orderAccountingBarrier;
    this.orderAccountingCostSummaryInfo = orderAccountingCostSummaryInfo;
    this.orderAccountingDeliveryFeeLabel = orderAccountingDeliveryFeeLabel;
    this.orderAccountingDeliveryFeeValue = orderAccountingDeliveryFeeValue;
    this.orderAccountingDiscountLabel = orderAccountingDiscountLabel;
    this.orderAccountingDiscountValue = orderAccountingDiscountValue;
    this.orderAccountingDiscountViews = orderAccountingDiscountViews;
    this.orderAccountingGuideline = orderAccountingGuideline;
    this.orderAccountingIncludesTaxLabel = orderAccountingIncludesTaxLabel;
    this.orderAccountingSubtotalLabel = orderAccountingSubtotalLabel;
    this.orderAccountingSubtotalValue = orderAccountingSubtotalValue;
    this.orderAccountingTotalLabel = orderAccountingTotalLabel;
    this.orderAccountingTotalValue = orderAccountingTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens through addView just below, which requires a non-null parent when true is passed.
    View root = inflater.inflate(R.layout.view_order_accounting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderAccountingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in the same order as the constructor's parameters. Example: if every
    // view up to orderAccountingDiscountValue is found but orderAccountingDiscountViews is not,
    // the break leaves id at R.id.orderAccountingDiscountViews, and the five later ids are never
    // searched.
    missingId: {
      id = R.id.orderAccountingBarrier;
      Barrier orderAccountingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingBarrier == null) {
        break missingId;
      }

      id = R.id.orderAccountingCostSummaryInfo;
      ImageView orderAccountingCostSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingCostSummaryInfo == null) {
        break missingId;
      }

      id = R.id.orderAccountingDeliveryFeeLabel;
      TextView orderAccountingDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.orderAccountingDeliveryFeeValue;
      TextView orderAccountingDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.orderAccountingDiscountLabel;
      TextView orderAccountingDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDiscountLabel == null) {
        break missingId;
      }

      id = R.id.orderAccountingDiscountValue;
      TextView orderAccountingDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDiscountValue == null) {
        break missingId;
      }

      id = R.id.orderAccountingDiscountViews;
      Group orderAccountingDiscountViews = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDiscountViews == null) {
        break missingId;
      }

      id = R.id.orderAccountingGuideline;
      Guideline orderAccountingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingGuideline == null) {
        break missingId;
      }

      id = R.id.orderAccountingIncludesTaxLabel;
      TextView orderAccountingIncludesTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingIncludesTaxLabel == null) {
        break missingId;
      }

      id = R.id.orderAccountingSubtotalLabel;
      TextView orderAccountingSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.orderAccountingSubtotalValue;
      TextView orderAccountingSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingSubtotalValue == null) {
        break missingId;
      }

      id = R.id.orderAccountingTotalLabel;
      TextView orderAccountingTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingTotalLabel == null) {
        break missingId;
      }

      id = R.id.orderAccountingTotalValue;
      TextView orderAccountingTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingTotalValue == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass, so every field of the returned binding is
      // non-null. The cast requires the root to be a ConstraintLayout.
      return new ViewOrderAccountingBinding((ConstraintLayout) rootView, orderAccountingBarrier,
          orderAccountingCostSummaryInfo, orderAccountingDeliveryFeeLabel,
          orderAccountingDeliveryFeeValue, orderAccountingDiscountLabel,
          orderAccountingDiscountValue, orderAccountingDiscountViews, orderAccountingGuideline,
          orderAccountingIncludesTaxLabel, orderAccountingSubtotalLabel, orderAccountingSubtotalValue,
          orderAccountingTotalLabel, orderAccountingTotalValue);
    }
    // Turns the numeric id into its readable resource name so the exception points at the exact
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
