/*
 * Binds the cost summary sheet layout: a LinearLayout root with a close Button and two TextViews
 * for the service fee and taxes amounts. inflate creates the tree and calls bind. bind resolves
 * the three children by id and throws with the missing id's name when one is absent, so it never
 * returns a partly filled binding.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentCostSummarySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView serviceFeeCost;

  @NonNull
  public final TextView taxesFeeCost;

  private FragmentCostSummarySheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull TextView serviceFeeCost,
      @NonNull TextView taxesFeeCost) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.serviceFeeCost = serviceFeeCost;
    this.taxesFeeCost = taxesFeeCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostSummarySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostSummarySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately from inflation. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_cost_summary_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostSummarySheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is closeButton, serviceFeeCost, taxesFeeCost. If only the taxes view is missing,
    // the first two lookups succeed and the error names taxesFeeCost.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.serviceFeeCost;
      TextView serviceFeeCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeCost == null) {
        break missingId;
      }

      id = R.id.taxesFeeCost;
      TextView taxesFeeCost = ViewBindings.findChildViewById(rootView, id);
      if (taxesFeeCost == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every child is found.
      return new FragmentCostSummarySheetBinding((LinearLayout) rootView, closeButton,
          serviceFeeCost, taxesFeeCost);
    }
    // The resource name makes the message readable, unlike the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
