/*
 * Holds typed references to the children of the view_discount_row layout: two buttons, a label, a
 * barrier, and a text field with its input layout. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree that already exists. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. An instance therefore only exists once all six children have been found.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewDiscountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView availableCreditLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final TextInputEditText checkoutField;

  @NonNull
  public final TextInputLayout checkoutInputLayout;

  private ViewDiscountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull TextView availableCreditLabel,
      @NonNull Barrier barrier, @NonNull Button changeButton,
      @NonNull TextInputEditText checkoutField, @NonNull TextInputLayout checkoutInputLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.availableCreditLabel = availableCreditLabel;
    this.barrier = barrier;
    this.changeButton = changeButton;
    this.checkoutField = checkoutField;
    this.checkoutInputLayout = checkoutInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to that
    // container. Attaching is done separately below, so a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_discount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the missing view's id.
    // Example: if applyButton and availableCreditLabel are found but barrier is not, id equals
    // R.id.barrier and the message names barrier. Only that first gap is reported, even if later
    // views are missing too.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.availableCreditLabel;
      TextView availableCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditLabel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.changeButton;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.checkoutField;
      TextInputEditText checkoutField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutField == null) {
        break missingId;
      }

      id = R.id.checkoutInputLayout;
      TextInputLayout checkoutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInputLayout == null) {
        break missingId;
      }

      return new ViewDiscountRowBinding((ConstraintLayout) rootView, applyButton,
          availableCreditLabel, barrier, changeButton, checkoutField, checkoutInputLayout);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
