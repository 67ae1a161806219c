/*
 * Wraps the sign-up screen's layout and keeps a typed, final reference to each view the screen
 * works with: the email, password and confirm-password fields with their input layouts, the
 * register button, the error text, the progress bar and the progress images. Both inflate
 * overloads build the layout and hand its root to bind, the one place where views are found and
 * checked. bind looks up each ID in a fixed order and either calls the private constructor with
 * every view found, or throws naming the first ID it could not find. Every child field is checked
 * for null before the constructor runs.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountInfoTextView;

  @NonNull
  public final TextView agreeTextView;

  /**
   * The same object as rootView, because bind fills both from one cast of the root. It is not a
   * separate child view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView progressActiveItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressLocation;

  @NonNull
  public final ImageView progressMap;

  @NonNull
  public final ImageView progressPath1;

  @NonNull
  public final ImageView progressPath2;

  @NonNull
  public final ImageView progressProfile;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextInputEditText signUpConfirmPasswordEditText;

  @NonNull
  public final TextInputLayout signUpConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText signUpEmailEditText;

  @NonNull
  public final TextInputLayout signUpEmailInputLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEditText;

  @NonNull
  public final TextInputLayout signUpPasswordInputLayout;

  @NonNull
  public final View topBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has found its view.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountInfoTextView, @NonNull TextView agreeTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView errorText,
      @NonNull Guideline leftGuideline, @NonNull ImageView progressActiveItem,
      @NonNull ProgressBar progressBar, @NonNull ImageView progressLocation,
      @NonNull ImageView progressMap, @NonNull ImageView progressPath1,
      @NonNull ImageView progressPath2, @NonNull ImageView progressProfile,
      @NonNull Button registerButton, @NonNull Guideline rightGuideline,
      @NonNull TextInputEditText signUpConfirmPasswordEditText,
      @NonNull TextInputLayout signUpConfirmPasswordInputLayout,
      @NonNull TextInputEditText signUpEmailEditText,
      @NonNull TextInputLayout signUpEmailInputLayout,
      @NonNull TextInputEditText signUpPasswordEditText,
      @NonNull TextInputLayout signUpPasswordInputLayout, @NonNull View topBar) {
    this.rootView = rootView;
    this.accountInfoTextView = accountInfoTextView;
    this.agreeTextView = agreeTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.errorText = errorText;
    this.leftGuideline = leftGuideline;
    this.progressActiveItem = progressActiveItem;
    this.progressBar = progressBar;
    this.progressLocation = progressLocation;
    this.progressMap = progressMap;
    this.progressPath1 = progressPath1;
    this.progressPath2 = progressPath2;
    this.progressProfile = progressProfile;
    this.registerButton = registerButton;
    this.rightGuideline = rightGuideline;
    this.signUpConfirmPasswordEditText = signUpConfirmPasswordEditText;
    this.signUpConfirmPasswordInputLayout = signUpConfirmPasswordInputLayout;
    this.signUpEmailEditText = signUpEmailEditText;
    this.signUpEmailInputLayout = signUpEmailInputLayout;
    this.signUpPasswordEditText = signUpPasswordEditText;
    this.signUpPasswordInputLayout = signUpPasswordInputLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for, so the layout's
    // root gets none from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can make layout params of the parent's type, but
    // attachment is left to the explicit addView below. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated root, so a layout missing a required ID fails here instead of at
    // a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported below.
    int id;
    // Each break leaves this block with id still holding the ID that was just looked up. Only the
    // constructor call at the end returns, so any exit by break reaches the throw after the block.
    // For example, if both agreeTextView and errorText are absent, the break after agreeTextView
    // fires first and only that ID is reported.
    missingId: {
      id = R.id.accountInfoTextView;
      TextView accountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTextView == null) {
        break missingId;
      }

      id = R.id.agreeTextView;
      TextView agreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeTextView == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up by ID. It is the root itself, and the
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.progress_active_item;
      ImageView progressActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (progressActiveItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_location;
      ImageView progressLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressLocation == null) {
        break missingId;
      }

      id = R.id.progress_map;
      ImageView progressMap = ViewBindings.findChildViewById(rootView, id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.progress_path_1;
      ImageView progressPath1 = ViewBindings.findChildViewById(rootView, id);
      if (progressPath1 == null) {
        break missingId;
      }

      id = R.id.progress_path_2;
      ImageView progressPath2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPath2 == null) {
        break missingId;
      }

      id = R.id.progress_profile;
      ImageView progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.signUpConfirmPasswordEditText;
      TextInputEditText signUpConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.signUpConfirmPasswordInputLayout;
      TextInputLayout signUpConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpEmailEditText;
      TextInputEditText signUpEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEditText == null) {
        break missingId;
      }

      id = R.id.signUpEmailInputLayout;
      TextInputLayout signUpEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpPasswordEditText;
      TextInputEditText signUpPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEditText == null) {
        break missingId;
      }

      id = R.id.signUpPasswordInputLayout;
      TextInputLayout signUpPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View, so any view type with this ID passes. The other lookups assign into
      // typed variables and so expect their declared widget types.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is passed both as rootView and,
      // through coordinatorLayout, as a field, so both end up referring to one object.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, accountInfoTextView,
          agreeTextView, coordinatorLayout, errorText, leftGuideline, progressActiveItem,
          progressBar, progressLocation, progressMap, progressPath1, progressPath2, progressProfile,
          registerButton, rightGuideline, signUpConfirmPasswordEditText,
          signUpConfirmPasswordInputLayout, signUpEmailEditText, signUpEmailInputLayout,
          signUpPasswordEditText, signUpPasswordInputLayout, topBar);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, such as
    // one ending in id/errorText, so the message names the view instead of printing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
