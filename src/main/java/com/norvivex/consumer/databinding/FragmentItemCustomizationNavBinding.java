/*
 * Binds an item customization screen: a ConstraintLayout root holding two extended floating action
 * buttons, a choices RecyclerView, description and price text, a progress bar, a scroll view, and
 * a special-instructions label with an edit box. inflate hands the new tree to bind, which looks
 * up the nine children by id in a fixed order. The instance is constructed only when every child
 * is present. The first missing child ends the search and is named in the thrown
 * NullPointerException, and the root must be a ConstraintLayout or the final cast throws.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentItemCustomizationNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons share one type but come from different ids, add_cart_fab and next_required_fab;
   * swapping those ids in bind would silently swap which field each button lands in.
   */
  @NonNull
  public final ExtendedFloatingActionButton addCartFab;

  @NonNull
  public final RecyclerView choicesLayout;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ProgressBar menuItemProgressBar;

  @NonNull
  public final ExtendedFloatingActionButton nextRequiredFab;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText specialInstructionsEntry;

  @NonNull
  public final TextView specialInstructionsLabel;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it
   * non-null.
   */
  private FragmentItemCustomizationNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addCartFab, @NonNull RecyclerView choicesLayout,
      @NonNull TextView itemDescription, @NonNull ProgressBar menuItemProgressBar,
      @NonNull ExtendedFloatingActionButton nextRequiredFab, @NonNull TextView priceTextView,
      @NonNull ScrollView scrollView, @NonNull EditText specialInstructionsEntry,
      @NonNull TextView specialInstructionsLabel) {
    this.rootView = rootView;
    this.addCartFab = addCartFab;
    this.choicesLayout = choicesLayout;
    this.itemDescription = itemDescription;
    this.menuItemProgressBar = menuItemProgressBar;
    this.nextRequiredFab = nextRequiredFab;
    this.priceTextView = priceTextView;
    this.scrollView = scrollView;
    this.specialInstructionsEntry = specialInstructionsEntry;
    this.specialInstructionsLabel = specialInstructionsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemCustomizationNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params are not applied; use the three-argument
    // overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemCustomizationNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_customization_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemCustomizationNavBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom; if choices_layout and scroll_view are both absent, the block
    // exits at choices_layout and only that id is reported.
    missingId: {
      id = R.id.add_cart_fab;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; a view with this id but another type throws ClassCastException at this
      // assignment.
      ExtendedFloatingActionButton addCartFab = ViewBindings.findChildViewById(rootView, id);
      if (addCartFab == null) {
        break missingId;
      }

      id = R.id.choices_layout;
      RecyclerView choicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicesLayout == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.menuItemProgressBar;
      ProgressBar menuItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProgressBar == null) {
        break missingId;
      }

      id = R.id.next_required_fab;
      ExtendedFloatingActionButton nextRequiredFab = ViewBindings.findChildViewById(rootView, id);
      if (nextRequiredFab == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Found by id like the other children, so the scroll view may sit at any depth below the
      // root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_instructions_entry;
      // An EditText is required here; a plain TextView with this id would fail the assignment with
      // ClassCastException.
      EditText specialInstructionsEntry = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsEntry == null) {
        break missingId;
      }

      id = R.id.special_instructions_label;
      TextView specialInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsLabel == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentItemCustomizationNavBinding((ConstraintLayout) rootView, addCartFab,
          choicesLayout, itemDescription, menuItemProgressBar, nextRequiredFab, priceTextView,
          scrollView, specialInstructionsEntry, specialInstructionsLabel);
    }
    // For example, a missing price view yields "Missing required view with ID: " followed by a
    // package:id/price_text_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
