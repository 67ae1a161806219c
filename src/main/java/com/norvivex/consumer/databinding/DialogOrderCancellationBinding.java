/*
 * Gives typed access to the two views of the dialog_order_cancellation layout: an editable reason
 * field and its label. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up both children by ID and constructs the binding only if both exist. Otherwise it throws
 * an exception that names the first missing ID.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class DialogOrderCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText orderCancellationReasonField;

  @NonNull
  public final TextView orderCancellationReasonLabel;

  /**
   * Private so that bind, after its null checks, is the only place an instance is made.
   */
  private DialogOrderCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText orderCancellationReasonField,
      @NonNull TextView orderCancellationReasonLabel) {
    this.rootView = rootView;
    this.orderCancellationReasonField = orderCancellationReasonField;
    this.orderCancellationReasonLabel = orderCancellationReasonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; parent only supplies layout params, and addView
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancellationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs here use snake_case while the fields are camelCase, so these two lookups
      // are the only link between the layout IDs and the field names.
      id = R.id.order_cancellation_reason_field;
      EditText orderCancellationReasonField = ViewBindings.findChildViewById(rootView, id);
      if (orderCancellationReasonField == null) {
        break missingId;
      }

      id = R.id.order_cancellation_reason_label;
      TextView orderCancellationReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancellationReasonLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogOrderCancellationBinding((ConstraintLayout) rootView,
          orderCancellationReasonField, orderCancellationReasonLabel);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
