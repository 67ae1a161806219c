/*
 * Wraps the inflated menu screen layout and exposes its cart button, delivery card and text,
 * progress bar, list and restaurant image as final fields. A caller either uses an inflate
 * overload, which inflates the layout and hands the root to bind, or calls bind directly on a view
 * that already holds this layout. Bind looks up each required child by id in a fixed order and
 * either builds the object or throws, so a returned instance never has a null field.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentMenuNavBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind; a root of any other type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton cartFab;

  @NonNull
  public final CardView menuDeliveryCardview;

  @NonNull
  public final TextView menuDeliveryText;

  @NonNull
  public final ProgressBar menuProgressBar;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ImageView menuRestaurantImage;

  private FragmentMenuNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton cartFab, @NonNull CardView menuDeliveryCardview,
      @NonNull TextView menuDeliveryText, @NonNull ProgressBar menuProgressBar,
      @NonNull RecyclerView menuRecyclerView, @NonNull ImageView menuRestaurantImage) {
    this.rootView = rootView;
    this.cartFab = cartFab;
    this.menuDeliveryCardview = menuDeliveryCardview;
    this.menuDeliveryText = menuDeliveryText;
    this.menuProgressBar = menuProgressBar;
    this.menuRecyclerView = menuRecyclerView;
    this.menuRestaurantImage = menuRestaurantImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // declined here and done below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_menu_nav, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuNavBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first required view not found, in the order written.
    missingId: {
      id = R.id.cart_fab;
      ExtendedFloatingActionButton cartFab = ViewBindings.findChildViewById(rootView, id);
      if (cartFab == null) {
        break missingId;
      }

      id = R.id.menu_delivery_cardview;
      CardView menuDeliveryCardview = ViewBindings.findChildViewById(rootView, id);
      if (menuDeliveryCardview == null) {
        break missingId;
      }

      id = R.id.menu_delivery_text;
      TextView menuDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (menuDeliveryText == null) {
        break missingId;
      }

      id = R.id.menuProgressBar;
      ProgressBar menuProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressBar == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_restaurant_image;
      ImageView menuRestaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (menuRestaurantImage == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new FragmentMenuNavBinding((ConstraintLayout) rootView, cartFab, menuDeliveryCardview,
          menuDeliveryText, menuProgressBar, menuRecyclerView, menuRestaurantImage);
    }
    // getResourceName turns the numeric id into its resource name, so a missing cart button is
    // reported by its cart_fab name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
