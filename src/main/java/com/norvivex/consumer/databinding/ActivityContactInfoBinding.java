/*
 * Binds the contact-info screen, which has a CoordinatorLayout root, a toolbar and an included
 * content layout. The included layout's views are bound by ContentContactInfoBinding.bind. inflate
 * builds the layout unattached, optionally adds it to a parent, then calls bind. bind finds the
 * content view and the toolbar by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivityContactInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included content layout rather than a plain view, so its child views are
   * reached through this object.
   */
  @NonNull
  public final ContentContactInfoBinding contentContactInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentContactInfoBinding contentContactInfo,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContactInfo = contentContactInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_contact_info;
      View contentContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentContactInfo == null) {
        break missingId;
      }
      // Any failure inside ContentContactInfoBinding.bind propagates from here, before the toolbar
      // is looked up.
      ContentContactInfoBinding binding_contentContactInfo = ContentContactInfoBinding.bind(contentContactInfo);

      // The root doubles as the coordinatorLayout field; a root of any other type throws a
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityContactInfoBinding((CoordinatorLayout) rootView, binding_contentContactInfo,
          coordinatorLayout, toolbar);
    }
    // Reached only through a break, so id is either the content view's id or the toolbar's id,
    // whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
