/*
 * Binds activity_main, whose root is a ConstraintLayout. Under it sit a separate
 * CoordinatorLayout, a Toolbar inside a CollapsingToolbarLayout, two FrameLayouts, a ProgressBar,
 * a TextView and a BottomNavigationView. The flow is the same inflate, then bind, then
 * constructor: ids are resolved in a fixed order, and the first one absent aborts with a
 * NullPointerException carrying its resource name. The root is cast to ConstraintLayout only after
 * every lookup succeeds.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView buttonAddress;

  @NonNull
  public final FrameLayout mainContentFrame;

  /**
   * A CoordinatorLayout nested under the root, not the root itself. It is found by the id
   * main_root_coordinator_layout.
   */
  @NonNull
  public final CoordinatorLayout mainRootCoordinatorLayout;

  @NonNull
  public final FrameLayout ordersAccountLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private: reached only from bind once all eight views were found, so no field is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView buttonAddress,
      @NonNull FrameLayout mainContentFrame,
      @NonNull CoordinatorLayout mainRootCoordinatorLayout,
      @NonNull FrameLayout ordersAccountLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonAddress = buttonAddress;
    this.mainContentFrame = mainContentFrame;
    this.mainRootCoordinatorLayout = mainRootCoordinatorLayout;
    this.ordersAccountLayout = ordersAccountLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not the parent. A given parent
    // still supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // The break leaves id holding the last id tried, which is the one whose lookup returned null.
    missingId: {
      // Resource ids here mix snake_case and camelCase, while the fields are camelCase. For
      // example, bottom_navigation maps to bottomNavigation, so renaming an id in the layout means
      // renaming the R.id reference here.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.buttonAddress;
      TextView buttonAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddress == null) {
        break missingId;
      }

      id = R.id.mainContentFrame;
      FrameLayout mainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.main_root_coordinator_layout;
      CoordinatorLayout mainRootCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRootCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ordersAccountLayout;
      FrameLayout ordersAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersAccountLayout == null) {
        break missingId;
      }

      // R.id.progressBar is one app-wide int, also used by other screens. The search is confined
      // to views under this root, so only this layout's bar is found.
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

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast happens only after every child is known present.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, buttonAddress,
          mainContentFrame, mainRootCoordinatorLayout, ordersAccountLayout, progressBar, toolbar,
          toolbarLayout);
    }
    // The failed int id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
