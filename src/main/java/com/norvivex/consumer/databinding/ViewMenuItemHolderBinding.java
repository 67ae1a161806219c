/*
 * Holds a typed reference to the single RecyclerView inside the view_menu_item_holder layout,
 * beneath a ConstraintLayout root. The inflate overloads build that tree and hand it to bind,
 * which fails with a NullPointerException naming the id if the RecyclerView is not found.
 * Otherwise it returns a binding holding both views.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewMenuItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuQuestionRecyclerView;

  private ViewMenuItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuQuestionRecyclerView) {
    this.rootView = rootView;
    this.menuQuestionRecyclerView = menuQuestionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. addView below attaches it, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_menu_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_question_recycler_view;
      // This is the only required child, so a missing RecyclerView is the only way this method
      // reaches the throw below.
      RecyclerView menuQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuQuestionRecyclerView == null) {
        break missingId;
      }

      return new ViewMenuItemHolderBinding((ConstraintLayout) rootView, menuQuestionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
