/*
 * Gives typed access to the referral-credit screen's views. inflate builds the layout and passes
 * its root to bind. bind fetches the app bar, body text, button, headline and toolbar by id and
 * stores them with the root in a new instance. bind either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReferralCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout referralAppbarLayout;

  @NonNull
  public final TextView referralCreditBody;

  @NonNull
  public final Button referralCreditButton;

  @NonNull
  public final TextView referralCreditHeadline;

  @NonNull
  public final Toolbar referralCreditToolbar;

  private ActivityReferralCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull AppBarLayout referralAppbarLayout,
      @NonNull TextView referralCreditBody, @NonNull Button referralCreditButton,
      @NonNull TextView referralCreditHeadline, @NonNull Toolbar referralCreditToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.referralAppbarLayout = referralAppbarLayout;
    this.referralCreditBody = referralCreditBody;
    this.referralCreditButton = referralCreditButton;
    this.referralCreditHeadline = referralCreditHeadline;
    this.referralCreditToolbar = referralCreditToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_referral_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralCreditBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The five lookups run in a fixed order: app bar, body, button, headline, toolbar. If, say,
    // the button and toolbar are both missing, id still holds the button's id when the break
    // leaves, so the button is the one reported.
    missingId: {
      // The root is cast first, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.referral_appbar_layout;
      AppBarLayout referralAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralAppbarLayout == null) {
        break missingId;
      }

      id = R.id.referral_credit_body;
      TextView referralCreditBody = ViewBindings.findChildViewById(rootView, id);
      if (referralCreditBody == null) {
        break missingId;
      }

      id = R.id.referral_credit_button;
      Button referralCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (referralCreditButton == null) {
        break missingId;
      }

      id = R.id.referral_credit_headline;
      TextView referralCreditHeadline = ViewBindings.findChildViewById(rootView, id);
      if (referralCreditHeadline == null) {
        break missingId;
      }

      id = R.id.referral_credit_toolbar;
      Toolbar referralCreditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralCreditToolbar == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root is cast again for the private rootView
      // field.
      return new ActivityReferralCreditBinding((ConstraintLayout) rootView, coordinatorLayout,
          referralAppbarLayout, referralCreditBody, referralCreditButton, referralCreditHeadline,
          referralCreditToolbar);
    }
    // The numeric id saved at the failing step is turned into its resource name, so the error
    // message names the missing view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
