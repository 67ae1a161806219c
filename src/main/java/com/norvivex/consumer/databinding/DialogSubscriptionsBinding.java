/*
 * Gives typed access to the views of the subscriptions dialog layout: two guidelines, a reason
 * text field, two buttons and three text labels. inflate creates the layout and delegates to bind,
 * which finds each view by id in a set order and passes all of them to the private constructor. A
 * missing view stops the lookup and raises an exception naming it, so a returned binding never
 * holds a null field.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

/**
 * A view binding class for the layout R.layout.dialog_subscriptions.
 */
public final class DialogSubscriptionsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout helpers that other views constrain against; they draw nothing
   * but are still required, so bind fails if either is missing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final EditText subscriptionModalReason;

  @NonNull
  public final Button subscriptionsModalConfirmButton;

  @NonNull
  public final TextView subscriptionsModalDescription;

  @NonNull
  public final Button subscriptionsModalDismiss;

  @NonNull
  public final TextView subscriptionsModalSubtitle;

  @NonNull
  public final TextView subscriptionsModalTitle;

  /**
   * Private; only bind calls it, after each argument has been checked non-null.
   */
  private DialogSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull EditText subscriptionModalReason, @NonNull Button subscriptionsModalConfirmButton,
      @NonNull TextView subscriptionsModalDescription, @NonNull Button subscriptionsModalDismiss,
      @NonNull TextView subscriptionsModalSubtitle, @NonNull TextView subscriptionsModalTitle) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.subscriptionModalReason = subscriptionModalReason;
    this.subscriptionsModalConfirmButton = subscriptionsModalConfirmButton;
    this.subscriptionsModalDescription = subscriptionsModalDescription;
    this.subscriptionsModalDismiss = subscriptionsModalDismiss;
    this.subscriptionsModalSubtitle = subscriptionsModalSubtitle;
    this.subscriptionsModalTitle = subscriptionsModalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root itself; passing parent still
    // lets the inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_subscriptions, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight child views in the same order as the fields; ViewBindings.findChildViewById
   * searches beneath the root, not the root itself.
   */
  @NonNull
  public static DialogSubscriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path name the missing view; for
      // example, if only subscriptionsModalDismiss is absent, the first five lookups succeed and
      // id still holds R.id.subscriptionsModalDismiss when the block is left.
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptionModalReason;
      EditText subscriptionModalReason = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionModalReason == null) {
        break missingId;
      }

      id = R.id.subscriptionsModalConfirmButton;
      Button subscriptionsModalConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsModalConfirmButton == null) {
        break missingId;
      }

      id = R.id.subscriptionsModalDescription;
      TextView subscriptionsModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsModalDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionsModalDismiss;
      Button subscriptionsModalDismiss = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsModalDismiss == null) {
        break missingId;
      }

      id = R.id.subscriptionsModalSubtitle;
      TextView subscriptionsModalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsModalSubtitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsModalTitle;
      TextView subscriptionsModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsModalTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new DialogSubscriptionsBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, subscriptionModalReason, subscriptionsModalConfirmButton,
          subscriptionsModalDescription, subscriptionsModalDismiss, subscriptionsModalSubtitle,
          subscriptionsModalTitle);
    }
    // Only reachable through a break; the readable resource name makes the failing id clear in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
