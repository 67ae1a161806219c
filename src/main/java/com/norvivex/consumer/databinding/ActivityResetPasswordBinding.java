/*
 * Gives typed access to the password-reset screen's views. inflate builds the layout and hands its
 * root to bind. bind checks eight children by id and passes them, with the root, to the
 * constructor. The root here is a CoordinatorLayout rather than a ConstraintLayout, so getRoot and
 * the coordinatorLayout field have that type. A binding is returned only when every lookup
 * succeeds; otherwise bind throws with the resource name of the first missing view.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a nested child, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * leftGuideline and rightGuideline are ConstraintLayout positioning helpers. bind still treats
   * both as required, so taking either out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * The Material text input field is held separately from resetPasswordInputLayout: text is read
   * from this edit text, while the TextInputLayout is the Material wrapper that carries hint and
   * error display.
   */
  @NonNull
  public final TextInputEditText resetPasswordEditText;

  @NonNull
  public final TextInputLayout resetPasswordInputLayout;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button saveNewPasswordButton;

  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Guideline leftGuideline,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextInputEditText resetPasswordEditText,
      @NonNull TextInputLayout resetPasswordInputLayout, @NonNull TextView resetPasswordTitle,
      @NonNull Guideline rightGuideline, @NonNull Button saveNewPasswordButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.leftGuideline = leftGuideline;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.resetPasswordEditText = resetPasswordEditText;
    this.resetPasswordInputLayout = resetPasswordInputLayout;
    this.resetPasswordTitle = resetPasswordTitle;
    this.rightGuideline = rightGuideline;
    this.saveNewPasswordButton = saveNewPasswordButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Eight lookups run in a fixed order, from leftGuideline through saveNewPasswordButton. id is
    // overwritten before each one, so after a break it identifies exactly the view that was not
    // found. With both progressText and rightGuideline missing, progressText is reported.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.leftGuideline;
      // findChildViewById returns null rather than throwing for an absent id, which is why every
      // result is checked before the next lookup.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.resetPasswordEditText;
      TextInputEditText resetPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEditText == null) {
        break missingId;
      }

      id = R.id.resetPasswordInputLayout;
      TextInputLayout resetPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      TextView resetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.saveNewPasswordButton;
      Button saveNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPasswordButton == null) {
        break missingId;
      }

      // Reached only once all eight views are non-null; the same root object fills both rootView
      // and coordinatorLayout.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, coordinatorLayout,
          leftGuideline, progressBar, progressText, resetPasswordEditText, resetPasswordInputLayout,
          resetPasswordTitle, rightGuideline, saveNewPasswordButton);
    }
    // The failing id is turned into its resource name, so the exception identifies the absent view
    // by its layout id rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
