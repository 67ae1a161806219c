/*
 * Gives typed access to the menu_header layout, a ConstraintLayout root containing one required
 * RestaurantSummaryView. inflate creates the view tree and hands it to bind, which checks that the
 * child exists before building the holder.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.RestaurantSummaryView;

public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RestaurantSummaryView menuRestaurantSummaryView;

  private MenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantSummaryView menuRestaurantSummaryView) {
    this.rootView = rootView;
    this.menuRestaurantSummaryView = menuRestaurantSummaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params.
    // The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuRestaurantSummaryView;
      // The generic lookup casts to RestaurantSummaryView at assignment, so a view with this id
      // but of another type throws ClassCastException instead of breaking out.
      RestaurantSummaryView menuRestaurantSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (menuRestaurantSummaryView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new MenuHeaderBinding((ConstraintLayout) rootView, menuRestaurantSummaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
