/*
 * Wraps a layout whose root is itself the pay-with-Google RelativeLayout, so the binding holds one
 * view under two names and needs no lookups by id.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.consumer.R;

public final class GooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payWithGoogle;

  private GooglepayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payWithGoogle) {
    this.rootView = rootView;
    this.payWithGoogle = payWithGoogle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // payWithGoogle is the root object itself, not a child found by id; a root of another type
    // fails this cast with ClassCastException.
    RelativeLayout payWithGoogle = (RelativeLayout) rootView;

    return new GooglepayButtonBinding((RelativeLayout) rootView, payWithGoogle);
  }
}
