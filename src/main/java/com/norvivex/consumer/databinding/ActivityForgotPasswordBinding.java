/*
 * Wraps the views of the activity_forgot_password layout in one object of typed, non-null fields,
 * so callers reach the email input, the send button and the progress bar without doing their own
 * lookups. A caller gets an instance from inflate, which builds the view tree and hands its root
 * to bind, or calls bind directly on a tree it already holds. bind looks up each required child by
 * id and either returns a complete binding or throws, so a returned instance never has a null
 * field.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Explanation;

  /**
   * Same object as the root: bind fills it by casting the root view itself, not by looking up an
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText forgotPasswordEmailEditText;

  @NonNull
  public final TextInputLayout forgotPasswordEmailInputLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button sendPasswordLinkButton;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView Explanation, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText forgotPasswordEmailEditText,
      @NonNull TextInputLayout forgotPasswordEmailInputLayout, @NonNull Guideline leftGuideline,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightGuideline,
      @NonNull Button sendPasswordLinkButton) {
    this.rootView = rootView;
    this.Explanation = Explanation;
    this.coordinatorLayout = coordinatorLayout;
    this.forgotPasswordEmailEditText = forgotPasswordEmailEditText;
    this.forgotPasswordEmailInputLayout = forgotPasswordEmailInputLayout;
    this.leftGuideline = leftGuideline;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
    this.sendPasswordLinkButton = sendPasswordLinkButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the check below instead, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.Explanation;
      TextView Explanation = ViewBindings.findChildViewById(rootView, id);
      if (Explanation == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException if the given view is not a
      // CoordinatorLayout, and this check runs only after Explanation has been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.forgotPasswordEmailEditText;
      TextInputEditText forgotPasswordEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailInputLayout;
      TextInputLayout forgotPasswordEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sendPasswordLinkButton;
      Button sendPasswordLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPasswordLinkButton == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded; rootView goes in twice, as the
      // private root and as coordinatorLayout.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, Explanation,
          coordinatorLayout, forgotPasswordEmailEditText, forgotPasswordEmailInputLayout,
          leftGuideline, progressBar, rightGuideline, sendPasswordLinkButton);
    }
    // Reached only through a break, with id holding the first id in lookup order whose view was
    // absent; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
