/*
 * Binds the recyclerview_add_item layout: a ConstraintLayout root, also exposed as addItemLayout,
 * with the add-more-items and empty-cart labels inside it. bind casts the root, then finds both
 * labels by id in that order, and throws NullPointerException naming the first one missing.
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

public final class RecyclerviewAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout addItemLayout;

  @NonNull
  public final TextView addMoreItemsLabel;

  @NonNull
  public final TextView emptyCartLabel;

  private RecyclerviewAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addItemLayout, @NonNull TextView addMoreItemsLabel,
      @NonNull TextView emptyCartLabel) {
    this.rootView = rootView;
    this.addItemLayout = addItemLayout;
    this.addMoreItemsLabel = addMoreItemsLabel;
    this.emptyCartLabel = emptyCartLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false. The addView call below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of the wrong type throws ClassCastException
      // even if both labels exist.
      ConstraintLayout addItemLayout = (ConstraintLayout) rootView;

      id = R.id.add_more_items_label;
      TextView addMoreItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMoreItemsLabel == null) {
        break missingId;
      }

      // If add_more_items_label was found but this label is not, id now holds R.id.emptyCartLabel,
      // which the message reports.
      id = R.id.emptyCartLabel;
      TextView emptyCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLabel == null) {
        break missingId;
      }

      return new RecyclerviewAddItemBinding((ConstraintLayout) rootView, addItemLayout,
          addMoreItemsLabel, emptyCartLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
