/*
 * Holds typed references to the views of the change-password screen, whose root is a
 * CoordinatorLayout. inflate builds R.layout.activity_change_password without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the button, three edit
 * texts with their input layouts, the progress bar and the toolbar by id, in a fixed order. The
 * first missing view ends the search, and its resource name is thrown in a NullPointerException.
 * The coordinatorLayout field is filled from the root itself rather than from a lookup.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputEditText changePasswordConfirmPasswordEditText;

  @NonNull
  public final TextInputLayout changePasswordConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText changePasswordCurrentPasswordEditText;

  @NonNull
  public final TextInputLayout changePasswordCurrentPasswordInputLayout;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordEditText;

  @NonNull
  public final TextInputLayout changePasswordNewPasswordInputLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every looked-up view has been found.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button changePasswordButton,
      @NonNull TextInputEditText changePasswordConfirmPasswordEditText,
      @NonNull TextInputLayout changePasswordConfirmPasswordInputLayout,
      @NonNull TextInputEditText changePasswordCurrentPasswordEditText,
      @NonNull TextInputLayout changePasswordCurrentPasswordInputLayout,
      @NonNull TextInputEditText changePasswordNewPasswordEditText,
      @NonNull TextInputLayout changePasswordNewPasswordInputLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordConfirmPasswordEditText = changePasswordConfirmPasswordEditText;
    this.changePasswordConfirmPasswordInputLayout = changePasswordConfirmPasswordInputLayout;
    this.changePasswordCurrentPasswordEditText = changePasswordCurrentPasswordEditText;
    this.changePasswordCurrentPasswordInputLayout = changePasswordCurrentPasswordInputLayout;
    this.changePasswordNewPasswordEditText = changePasswordNewPasswordEditText;
    this.changePasswordNewPasswordInputLayout = changePasswordNewPasswordInputLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; when attaching,
    // LayoutInflater would return the parent instead. The parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it names the absent view. For
      // example, if changePasswordNewPasswordEditText is missing, id is still
      // R.id.changePasswordNewPasswordEditText when control reaches the error below.
      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.changePasswordConfirmPasswordEditText;
      TextInputEditText changePasswordConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordConfirmPasswordInputLayout;
      TextInputLayout changePasswordConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordCurrentPasswordEditText;
      TextInputEditText changePasswordCurrentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordCurrentPasswordInputLayout;
      TextInputLayout changePasswordCurrentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPasswordEditText;
      TextInputEditText changePasswordNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPasswordInputLayout;
      TextInputLayout changePasswordNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordInputLayout == null) {
        break missingId;
      }

      // The root is cast here with no id lookup and no null check. A root that is not a
      // CoordinatorLayout fails with a ClassCastException at this point, before the progress bar
      // and toolbar are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coordinatorLayout, so getRoot() and
      // the coordinatorLayout field refer to the same view.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, changePasswordButton,
          changePasswordConfirmPasswordEditText, changePasswordConfirmPasswordInputLayout,
          changePasswordCurrentPasswordEditText, changePasswordCurrentPasswordInputLayout,
          changePasswordNewPasswordEditText, changePasswordNewPasswordInputLayout, coordinatorLayout,
          progressBar, toolbar);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
