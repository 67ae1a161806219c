/*
 * Wraps a layout that holds one RestaurantSummaryView inside a LinearLayout root. Both inflate
 * overloads end in bind. bind returns a binding with that view, or throws with the name of its id
 * when it is not found.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.view.RestaurantSummaryView;

public final class RecyclerviewRestaurantSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RestaurantSummaryView restaurantSummaryView;

  private RecyclerviewRestaurantSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RestaurantSummaryView restaurantSummaryView) {
    this.rootView = rootView;
    this.restaurantSummaryView = restaurantSummaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRestaurantSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRestaurantSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout parameters. Attachment happens only in the branch
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_restaurant_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRestaurantSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.restaurantSummaryView;
      // The single required child. Failing to find it skips directly to the exception.
      RestaurantSummaryView restaurantSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSummaryView == null) {
        break missingId;
      }

      // Construction requires the root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new RecyclerviewRestaurantSummaryBinding((LinearLayout) rootView,
          restaurantSummaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
