/*
 * Binds a layout whose root is itself a FragmentContainerView and that has no required child
 * views. bind does no ID lookups, so it never reports a missing ID. It only checks for null and
 * casts the root.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.consumer.R;

public final class ContentMyLocationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView. bind fills both from the one root view.
   */
  @NonNull
  public final FragmentContainerView fragment;

  private ContentMyLocationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyLocationBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation. A null root fails here with the message
    // "rootView", not later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The fragment container is the root, not a child found by ID. A root of another type throws
    // ClassCastException here.
    FragmentContainerView fragment = (FragmentContainerView) rootView;

    return new ContentMyLocationBinding((FragmentContainerView) rootView, fragment);
  }
}
