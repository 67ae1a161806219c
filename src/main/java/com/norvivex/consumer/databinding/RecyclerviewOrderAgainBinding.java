/*
 * Wraps the recyclerview_order_again layout, whose root is a single TextView with no children
 * bound. Both inflate overloads build the view and pass it to bind, which only checks the root for
 * null and casts it.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.consumer.R;

public final class RecyclerviewOrderAgainBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecyclerviewOrderAgainBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_order_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderAgainBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a Java caller can still pass null. That fails here
    // with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new RecyclerviewOrderAgainBinding((TextView) rootView);
  }
}
