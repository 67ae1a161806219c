/*
 * Binds the activity_login layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind resolves each required child by id in a fixed order and passes them all to the
 * private constructor. A missing id ends in a NullPointerException naming that id.
 * coordinatorLayout is the one field that is not searched for: it is the root itself cast to
 * CoordinatorLayout, so it and getRoot() return the same object.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A public alias of the private rootView; both hold the same CoordinatorLayout reference.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText loginEmailEditText;

  /**
   * The Material TextInputLayout wrapper, a separate object from loginEmailEditText. Hints and
   * error text are set on this wrapper, while the typed value is read from the edit text.
   */
  @NonNull
  public final TextInputLayout loginEmailInputLayout;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  /**
   * Like the email pair: the wrapper for hint and error text, kept apart from
   * loginPasswordEditText, which holds the entered text.
   */
  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so only bind, after every lookup succeeds, can create an instance, and every field is
   * therefore non-null.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button forgotPasswordButton,
      @NonNull Guideline leftGuideline, @NonNull Button loginButton,
      @NonNull TextInputEditText loginEmailEditText,
      @NonNull TextInputLayout loginEmailInputLayout,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordInputLayout, @NonNull ImageView logoImageView,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailInputLayout = loginEmailInputLayout;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent. The
    // addView call below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // A lookup that returns null breaks to the code after this block. There, id still names the
    // failed view.
    missingId: {
      // Not a lookup, so this step cannot break. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before any child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // From here the order decides what is reported. With both loginButton and progressBar
      // absent, only loginButton's name appears.
      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginEmailEditText;
      TextInputEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginEmailInputLayout;
      TextInputLayout loginEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordInputLayout;
      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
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

      // The root is cast again for the private field, so rootView and coordinatorLayout end up as
      // the same reference.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, coordinatorLayout,
          forgotPasswordButton, leftGuideline, loginButton, loginEmailEditText,
          loginEmailInputLayout, loginPasswordEditText, loginPasswordInputLayout, logoImageView,
          progressBar, rightGuideline);
    }
    // Reached only after a break; turns the failed int id into its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause or try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
