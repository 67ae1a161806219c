/*
 * Binds the delivery fee sheet layout: a LinearLayout root with a close Button, a fee amount
 * TextView and an explanation TextView. inflate builds the view tree and hands it to bind. bind
 * finds each child by id and throws with the resource name of the first missing one.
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

public final class FragmentDeliveryFeeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same closeButton id as the cost summary sheet. Lookups are limited to this root's
   * subtree, so the shared id does not pick up a view from another layout.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView deliveryFeeCost;

  @NonNull
  public final TextView deliveryFeeExplanation;

  private FragmentDeliveryFeeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull TextView deliveryFeeCost,
      @NonNull TextView deliveryFeeExplanation) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryFeeCost = deliveryFeeCost;
    this.deliveryFeeExplanation = deliveryFeeExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryFeeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryFeeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. The view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_fee_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFeeSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so a layout lacking all three views reports closeButton.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryFeeCost;
      TextView deliveryFeeCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeCost == null) {
        break missingId;
      }

      id = R.id.deliveryFeeExplanation;
      TextView deliveryFeeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeExplanation == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new FragmentDeliveryFeeSheetBinding((LinearLayout) rootView, closeButton,
          deliveryFeeCost, deliveryFeeExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
