/*
 * Holds typed references to one onboarding page's views inside a ConstraintLayout root: a title, a
 * text, an image, left and right guidelines and a bottom space. inflate builds the layout and
 * passes its root to bind. bind looks up the six IDs in a fixed order and either builds the
 * instance or throws naming the first ID it could not find. No field of a built instance is null.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ContentOnboardingPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds no content. It is still a required view, so removing its ID from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space onboardingPagerBottomSpace;

  @NonNull
  public final ImageView onboardingPagerImage;

  /**
   * A Guideline, like the right one below. Both are required by bind even though they display
   * nothing.
   */
  @NonNull
  public final Guideline onboardingPagerLeftGuideline;

  @NonNull
  public final Guideline onboardingPagerRightGuideline;

  @NonNull
  public final TextView onboardingPagerText;

  @NonNull
  public final TextView onboardingPagerTitle;

  private ContentOnboardingPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space onboardingPagerBottomSpace, @NonNull ImageView onboardingPagerImage,
      @NonNull Guideline onboardingPagerLeftGuideline,
      @NonNull Guideline onboardingPagerRightGuideline, @NonNull TextView onboardingPagerText,
      @NonNull TextView onboardingPagerTitle) {
    this.rootView = rootView;
    this.onboardingPagerBottomSpace = onboardingPagerBottomSpace;
    this.onboardingPagerImage = onboardingPagerImage;
    this.onboardingPagerLeftGuideline = onboardingPagerLeftGuideline;
    this.onboardingPagerRightGuideline = onboardingPagerRightGuideline;
    this.onboardingPagerText = onboardingPagerText;
    this.onboardingPagerTitle = onboardingPagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. addView below attaches it and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_onboarding_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnboardingPagerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported below.
    int id;
    // Lookups run in constructor-parameter order, and the first null breaks out with id holding
    // that ID. For example, if onboardingPagerImage and onboardingPagerTitle are both missing, the
    // image ID is the one reported.
    missingId: {
      id = R.id.onboardingPagerBottomSpace;
      Space onboardingPagerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerBottomSpace == null) {
        break missingId;
      }

      id = R.id.onboardingPagerImage;
      ImageView onboardingPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerImage == null) {
        break missingId;
      }

      id = R.id.onboardingPagerLeftGuideline;
      Guideline onboardingPagerLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerLeftGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingPagerRightGuideline;
      Guideline onboardingPagerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerRightGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingPagerText;
      TextView onboardingPagerText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerText == null) {
        break missingId;
      }

      id = R.id.onboardingPagerTitle;
      TextView onboardingPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if the root is of another type.
      return new ContentOnboardingPagerBinding((ConstraintLayout) rootView,
          onboardingPagerBottomSpace, onboardingPagerImage, onboardingPagerLeftGuideline,
          onboardingPagerRightGuideline, onboardingPagerText, onboardingPagerTitle);
    }
    // Converts the failing ID to its full resource name, in package:id/name form, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
