/*
 * Gives typed access to the views of the dialog_cost_summary_info layout: pairs of label and value
 * text views plus the ConstraintLayout helpers that arrange them. Both inflate overloads inflate
 * the layout and hand its root to bind, and bind may also be used on a view inflated elsewhere.
 * bind looks up all twenty children by ID in a fixed order and builds the instance through the
 * private constructor only when every one is found, so each public field is non-null. The first
 * missing child stops the lookup and raises an exception naming its resource ID.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class DialogCostSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier, which positions itself at the outermost edge of the views it
   * references; it is a layout aid, not drawn content, yet bind still treats it as required.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView costSummaryCouponLabel;

  @NonNull
  public final TextView costSummaryCouponValue;

  /**
   * ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so a caller can show or hide a related set of views with one call instead of one
   * call per TextView.
   */
  @NonNull
  public final Group costSummaryCouponViews;

  @NonNull
  public final TextView costSummaryCreditLabel;

  @NonNull
  public final TextView costSummaryCreditValue;

  /**
   * Another Group with the same visibility mechanism as costSummaryCouponViews, acting on its own
   * referenced views.
   */
  @NonNull
  public final Group costSummaryCreditViews;

  @NonNull
  public final TextView costSummaryDeliveryFeeLabel;

  @NonNull
  public final TextView costSummaryDeliveryFeeValue;

  @NonNull
  public final TextView costSummaryProgramLabel;

  @NonNull
  public final TextView costSummaryProgramValue;

  /**
   * Group with the same mechanism, for the views it references in this layout.
   */
  @NonNull
  public final Group costSummaryProgramViews;

  @NonNull
  public final TextView costSummarySubtotalLabel;

  @NonNull
  public final TextView costSummarySubtotalValue;

  @NonNull
  public final TextView costSummaryTaxLabel;

  @NonNull
  public final TextView costSummaryTaxValue;

  @NonNull
  public final TextView costSummaryTotalLabel;

  @NonNull
  public final TextView costSummaryTotalValue;

  @NonNull
  public final TextView giftCreditLabel;

  @NonNull
  public final TextView giftCreditValue;

  /**
   * Private so only bind, after every lookup has succeeded, can create a binding.
   */
  private DialogCostSummaryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView costSummaryCouponLabel, @NonNull TextView costSummaryCouponValue,
      @NonNull Group costSummaryCouponViews, @NonNull TextView costSummaryCreditLabel,
      @NonNull TextView costSummaryCreditValue, @NonNull Group costSummaryCreditViews,
      @NonNull TextView costSummaryDeliveryFeeLabel, @NonNull TextView costSummaryDeliveryFeeValue,
      @NonNull TextView costSummaryProgramLabel, @NonNull TextView costSummaryProgramValue,
      @NonNull Group costSummaryProgramViews, @NonNull TextView costSummarySubtotalLabel,
      @NonNull TextView costSummarySubtotalValue, @NonNull TextView costSummaryTaxLabel,
      @NonNull TextView costSummaryTaxValue, @NonNull TextView costSummaryTotalLabel,
      @NonNull TextView costSummaryTotalValue, @NonNull TextView giftCreditLabel,
      @NonNull TextView giftCreditValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.costSummaryCouponLabel = costSummaryCouponLabel;
    this.costSummaryCouponValue = costSummaryCouponValue;
    this.costSummaryCouponViews = costSummaryCouponViews;
    this.costSummaryCreditLabel = costSummaryCreditLabel;
    this.costSummaryCreditValue = costSummaryCreditValue;
    this.costSummaryCreditViews = costSummaryCreditViews;
    this.costSummaryDeliveryFeeLabel = costSummaryDeliveryFeeLabel;
    this.costSummaryDeliveryFeeValue = costSummaryDeliveryFeeValue;
    this.costSummaryProgramLabel = costSummaryProgramLabel;
    this.costSummaryProgramValue = costSummaryProgramValue;
    this.costSummaryProgramViews = costSummaryProgramViews;
    this.costSummarySubtotalLabel = costSummarySubtotalLabel;
    this.costSummarySubtotalValue = costSummarySubtotalValue;
    this.costSummaryTaxLabel = costSummaryTaxLabel;
    this.costSummaryTaxValue = costSummaryTaxValue;
    this.costSummaryTotalLabel = costSummaryTotalLabel;
    this.costSummaryTotalValue = costSummaryTotalValue;
    this.giftCreditLabel = giftCreditLabel;
    this.giftCreditValue = giftCreditValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout params, and the
    // view is added afterwards when asked. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cost_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostSummaryInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the code below the block
    // knows which view was missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return. Example: if barrier and
    // costSummaryCouponLabel are found but costSummaryCouponValue is not, id is
    // R.id.costSummaryCouponValue and none of the remaining seventeen views are searched.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // ID; the result is typed by the variable it is assigned to.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.costSummaryCouponLabel;
      TextView costSummaryCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCouponLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryCouponValue;
      TextView costSummaryCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCouponValue == null) {
        break missingId;
      }

      id = R.id.costSummaryCouponViews;
      Group costSummaryCouponViews = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCouponViews == null) {
        break missingId;
      }

      id = R.id.costSummaryCreditLabel;
      TextView costSummaryCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCreditLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryCreditValue;
      TextView costSummaryCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCreditValue == null) {
        break missingId;
      }

      id = R.id.costSummaryCreditViews;
      Group costSummaryCreditViews = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryCreditViews == null) {
        break missingId;
      }

      id = R.id.costSummaryDeliveryFeeLabel;
      TextView costSummaryDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryDeliveryFeeValue;
      TextView costSummaryDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.costSummaryProgramLabel;
      TextView costSummaryProgramLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryProgramLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryProgramValue;
      TextView costSummaryProgramValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryProgramValue == null) {
        break missingId;
      }

      id = R.id.costSummaryProgramViews;
      Group costSummaryProgramViews = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryProgramViews == null) {
        break missingId;
      }

      id = R.id.costSummarySubtotalLabel;
      TextView costSummarySubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummarySubtotalLabel == null) {
        break missingId;
      }

      id = R.id.costSummarySubtotalValue;
      TextView costSummarySubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummarySubtotalValue == null) {
        break missingId;
      }

      id = R.id.costSummaryTaxLabel;
      TextView costSummaryTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryTaxLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryTaxValue;
      TextView costSummaryTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryTaxValue == null) {
        break missingId;
      }

      id = R.id.costSummaryTotalLabel;
      TextView costSummaryTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryTotalLabel == null) {
        break missingId;
      }

      id = R.id.costSummaryTotalValue;
      TextView costSummaryTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (costSummaryTotalValue == null) {
        break missingId;
      }

      id = R.id.giftCreditLabel;
      TextView giftCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftCreditLabel == null) {
        break missingId;
      }

      id = R.id.giftCreditValue;
      TextView giftCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (giftCreditValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new DialogCostSummaryInfoBinding((ConstraintLayout) rootView, barrier,
          costSummaryCouponLabel, costSummaryCouponValue, costSummaryCouponViews,
          costSummaryCreditLabel, costSummaryCreditValue, costSummaryCreditViews,
          costSummaryDeliveryFeeLabel, costSummaryDeliveryFeeValue, costSummaryProgramLabel,
          costSummaryProgramValue, costSummaryProgramViews, costSummarySubtotalLabel,
          costSummarySubtotalValue, costSummaryTaxLabel, costSummaryTaxValue, costSummaryTotalLabel,
          costSummaryTotalValue, giftCreditLabel, giftCreditValue);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the exception message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
