/*
 * Gives typed access to the referral-invitation screen's views. inflate builds the layout's view
 * tree and passes its root to bind. bind looks up each required child by id and hands them all,
 * with the root, to the private constructor. The result holds one final reference per view, so
 * callers read fields instead of repeating lookups. bind is the only way to get an instance: it
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating again yields a separate binding over a new tree.
 */
public final class ActivityReferACoworkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast to ConstraintLayout in bind, so it and rootView refer to
   * the same object rather than to a separate child.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout referACoworkerAppbarLayout;

  @NonNull
  public final TextView referACoworkerBody;

  @NonNull
  public final Button referACoworkerButton;

  @NonNull
  public final Button referACoworkerErrorButton;

  /**
   * This and referACoworkerMainGroup are ConstraintLayout Group helpers, so changing a group's
   * visibility changes the visibility of the views it references, not of a container.
   */
  @NonNull
  public final Group referACoworkerErrorGroup;

  @NonNull
  public final ImageView referACoworkerErrorImage;

  @NonNull
  public final TextView referACoworkerErrorText;

  @NonNull
  public final TextView referACoworkerHeadline;

  @NonNull
  public final ImageView referACoworkerImage;

  @NonNull
  public final Group referACoworkerMainGroup;

  @NonNull
  public final ProgressBar referACoworkerProgressBar;

  @NonNull
  public final TextView referACoworkerSubheader;

  @NonNull
  public final Toolbar referACoworkerToolbar;

  /**
   * Only bind calls this, and only after it has checked that every lookup returned a non-null
   * view.
   */
  private ActivityReferACoworkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull AppBarLayout referACoworkerAppbarLayout,
      @NonNull TextView referACoworkerBody, @NonNull Button referACoworkerButton,
      @NonNull Button referACoworkerErrorButton, @NonNull Group referACoworkerErrorGroup,
      @NonNull ImageView referACoworkerErrorImage, @NonNull TextView referACoworkerErrorText,
      @NonNull TextView referACoworkerHeadline, @NonNull ImageView referACoworkerImage,
      @NonNull Group referACoworkerMainGroup, @NonNull ProgressBar referACoworkerProgressBar,
      @NonNull TextView referACoworkerSubheader, @NonNull Toolbar referACoworkerToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.referACoworkerAppbarLayout = referACoworkerAppbarLayout;
    this.referACoworkerBody = referACoworkerBody;
    this.referACoworkerButton = referACoworkerButton;
    this.referACoworkerErrorButton = referACoworkerErrorButton;
    this.referACoworkerErrorGroup = referACoworkerErrorGroup;
    this.referACoworkerErrorImage = referACoworkerErrorImage;
    this.referACoworkerErrorText = referACoworkerErrorText;
    this.referACoworkerHeadline = referACoworkerHeadline;
    this.referACoworkerImage = referACoworkerImage;
    this.referACoworkerMainGroup = referACoworkerMainGroup;
    this.referACoworkerProgressBar = referACoworkerProgressBar;
    this.referACoworkerSubheader = referACoworkerSubheader;
    this.referACoworkerToolbar = referACoworkerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityReferACoworkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferACoworkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without attaching. The attach happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_a_coworker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so any layout that lacks one of the required
    // ids fails here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityReferACoworkerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id in id before searching, so a break carries out the id of the view
    // that was missing. Lookups run in a fixed order, so when several views are absent only the
    // first is reported: a missing body and toolbar reports the body.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.refer_a_coworker_appbar_layout;
      // findChildViewById returns null instead of throwing when no view under the root has this
      // id; the null check turns that into the labelled break.
      AppBarLayout referACoworkerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_body;
      TextView referACoworkerBody = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerBody == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_button;
      Button referACoworkerButton = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerButton == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_error_button;
      Button referACoworkerErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerErrorButton == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_error_group;
      Group referACoworkerErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerErrorGroup == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_error_image;
      ImageView referACoworkerErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerErrorImage == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_error_text;
      TextView referACoworkerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerErrorText == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_headline;
      TextView referACoworkerHeadline = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerHeadline == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_image;
      ImageView referACoworkerImage = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerImage == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_main_group;
      Group referACoworkerMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerMainGroup == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_progress_bar;
      ProgressBar referACoworkerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerProgressBar == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_subheader;
      TextView referACoworkerSubheader = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerSubheader == null) {
        break missingId;
      }

      id = R.id.refer_a_coworker_toolbar;
      Toolbar referACoworkerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referACoworkerToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is cast again for the private
      // root field, so getRoot and coordinatorLayout return the same view.
      return new ActivityReferACoworkerBinding((ConstraintLayout) rootView, coordinatorLayout,
          referACoworkerAppbarLayout, referACoworkerBody, referACoworkerButton,
          referACoworkerErrorButton, referACoworkerErrorGroup, referACoworkerErrorImage,
          referACoworkerErrorText, referACoworkerHeadline, referACoworkerImage,
          referACoworkerMainGroup, referACoworkerProgressBar, referACoworkerSubheader,
          referACoworkerToolbar);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/refer_a_coworker_toolbar, so the message names the view in layout terms rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence shows up as a NullPointerException at bind time, instead of as a null field read
    // later by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
