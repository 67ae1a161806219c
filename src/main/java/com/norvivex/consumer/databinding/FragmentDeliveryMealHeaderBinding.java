/*
 * Binds a header layout whose ConstraintLayout root holds a category header text view. inflate
 * builds the tree and hands it to bind, which finds the one child by id and wraps the root. If the
 * child is missing, bind throws with that child's resource name.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentDeliveryMealHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryHeaderTextView;

  /**
   * Refers to the same object as the root, so changes made through this field and through getRoot
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout restaurantItemCategory;

  private FragmentDeliveryMealHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryHeaderTextView,
      @NonNull ConstraintLayout restaurantItemCategory) {
    this.rootView = rootView;
    this.categoryHeaderTextView = categoryHeaderTextView;
    this.restaurantItemCategory = restaurantItemCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_delivery_meal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMealHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only the header text view is looked up, so the block can exit early only from that one
    // check.
    missingId: {
      id = R.id.category_header_text_view;
      TextView categoryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderTextView == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException before the instance is built.
      ConstraintLayout restaurantItemCategory = (ConstraintLayout) rootView;

      return new FragmentDeliveryMealHeaderBinding((ConstraintLayout) rootView,
          categoryHeaderTextView, restaurantItemCategory);
    }
    // Reached only through the break above, so id still holds the header view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
