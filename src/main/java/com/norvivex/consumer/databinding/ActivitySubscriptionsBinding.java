/*
 * Holds typed references to the subscriptions screen's toolbar and progress bar and to an included
 * content section, which is wrapped in its own nested binding. inflate builds the layout and
 * passes the root to bind. bind checks three IDs in order and throws naming the first one missing.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, made by handing the included section's root view to
   * ContentSubscriptionsBinding.bind.
   */
  @NonNull
  public final ContentSubscriptionsBinding contentSubscriptions;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubscriptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSubscriptionsBinding contentSubscriptions,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentSubscriptions = contentSubscriptions;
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
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is attached by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.contentSubscriptions;
      View contentSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (contentSubscriptions == null) {
        break missingId;
      }
      // Only a missing include takes the break path above. Whatever the nested bind throws for its
      // own children passes straight out of this method, not through the missing-ID message below.
      ContentSubscriptionsBinding binding_contentSubscriptions = ContentSubscriptionsBinding.bind(contentSubscriptions);

      // Not looked up: the root itself, cast to CoordinatorLayout, so it and rootView are one
      // object.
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

      return new ActivitySubscriptionsBinding((CoordinatorLayout) rootView,
          binding_contentSubscriptions, coordinatorLayout, progressBar, toolbar);
    }
    // The last value stored in id names the missing view. For example, if only the toolbar is
    // absent, id holds R.id.toolbar when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
