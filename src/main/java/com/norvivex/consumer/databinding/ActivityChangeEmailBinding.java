/*
 * Holds typed references to the views of the change-email screen, whose root is a
 * ConstraintLayout. inflate builds R.layout.activity_change_email without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is missing. That missing view's resource name is
 * thrown in a NullPointerException, so a returned binding never holds a null field.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeEmailButton;

  @NonNull
  public final TextInputLayout changeEmailInputLayout;

  @NonNull
  public final TextInputLayout changePasswordCurrentPasswordInputLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputEditText newEmailEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarChangeEmail;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeEmailButton, @NonNull TextInputLayout changeEmailInputLayout,
      @NonNull TextInputLayout changePasswordCurrentPasswordInputLayout,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputEditText newEmailEditText, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbarChangeEmail) {
    this.rootView = rootView;
    this.changeEmailButton = changeEmailButton;
    this.changeEmailInputLayout = changeEmailInputLayout;
    this.changePasswordCurrentPasswordInputLayout = changePasswordCurrentPasswordInputLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newEmailEditText = newEmailEditText;
    this.progressBar = progressBar;
    this.toolbarChangeEmail = toolbarChangeEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, so the caller must place
    // it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent, if given, only supplies layout
    // parameters. Attaching happens separately below so that bind receives the inflated root;
    // LayoutInflater returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the absent view after a break. For
      // example, if newEmailEditText is missing, the search stops with id equal to
      // R.id.newEmailEditText, and the message reports that resource name.
      id = R.id.changeEmailButton;
      Button changeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.changeEmailInputLayout;
      TextInputLayout changeEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordCurrentPasswordInputLayout;
      TextInputLayout changePasswordCurrentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newEmailEditText;
      TextInputEditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_change_email;
      Toolbar toolbarChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeEmail == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // throws a ClassCastException here, after all the children were found.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, changeEmailButton,
          changeEmailInputLayout, changePasswordCurrentPasswordInputLayout, currentPasswordEditText,
          newEmailEditText, progressBar, toolbarChangeEmail);
    }
    // Reached only through a break, so id holds the single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
