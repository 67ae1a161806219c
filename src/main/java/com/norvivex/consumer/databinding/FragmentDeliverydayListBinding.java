/*
 * Binds a layout whose root is itself the RecyclerView, so bind does no child lookups. bind fails
 * only on a null root or a root of the wrong type, never on a missing view.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivex.consumer.R;

public final class FragmentDeliverydayListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as the root; both fields point to one view.
   */
  @NonNull
  public final RecyclerView restaurantChoiceList;

  private FragmentDeliverydayListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView restaurantChoiceList) {
    this.rootView = rootView;
    this.restaurantChoiceList = restaurantChoiceList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverydayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverydayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deliveryday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverydayListBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null root into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView restaurantChoiceList = (RecyclerView) rootView;

    return new FragmentDeliverydayListBinding((RecyclerView) rootView, restaurantChoiceList);
  }
}
