/*
 * Binds the view_discount layout and exposes a title, a progress bar and three DiscountRowView
 * rows for coupon, credit and stored currency. Either inflate overload inflates without attaching,
 * adds the root to a given parent when asked, and passes it to bind. bind looks up the five
 * children by id in field order and builds the binding, or throws naming the first missing one.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.DiscountRowView;

public final class ViewDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row fields share one type but come from distinct ids, so each row can be reached on
   * its own.
   */
  @NonNull
  public final DiscountRowView discountCouponRow;

  @NonNull
  public final DiscountRowView discountCreditRow;

  @NonNull
  public final ProgressBar discountProgressBar;

  @NonNull
  public final DiscountRowView discountStoredCurrencyRow;

  @NonNull
  public final TextView discountTitle;

  private ViewDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscountRowView discountCouponRow, @NonNull DiscountRowView discountCreditRow,
      @NonNull ProgressBar discountProgressBar,
      @NonNull DiscountRowView discountStoredCurrencyRow, @NonNull TextView discountTitle) {
    this.rootView = rootView;
    this.discountCouponRow = discountCouponRow;
    this.discountCreditRow = discountCreditRow;
    this.discountProgressBar = discountProgressBar;
    this.discountStoredCurrencyRow = discountStoredCurrencyRow;
    this.discountTitle = discountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, never by the inflater, so the binding always
    // wraps the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      id = R.id.discountCouponRow;
      // The inferred cast on assignment means a view with this id that is not a DiscountRowView
      // throws ClassCastException instead of breaking out.
      DiscountRowView discountCouponRow = ViewBindings.findChildViewById(rootView, id);
      if (discountCouponRow == null) {
        break missingId;
      }

      id = R.id.discountCreditRow;
      DiscountRowView discountCreditRow = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditRow == null) {
        break missingId;
      }

      id = R.id.discountProgressBar;
      ProgressBar discountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressBar == null) {
        break missingId;
      }

      id = R.id.discountStoredCurrencyRow;
      DiscountRowView discountStoredCurrencyRow = ViewBindings.findChildViewById(rootView, id);
      if (discountStoredCurrencyRow == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      return new ViewDiscountBinding((ConstraintLayout) rootView, discountCouponRow,
          discountCreditRow, discountProgressBar, discountStoredCurrencyRow, discountTitle);
    }
    // Example: with every view present except discountTitle, the first four lookups succeed, the
    // fifth breaks out, and the message names discountTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
