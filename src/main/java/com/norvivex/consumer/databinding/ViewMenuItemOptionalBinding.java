/*
 * Wraps the view_menu_item_optional layout, which holds two title texts, a price and a check box,
 * in typed fields. inflate creates the tree and passes it to bind, which resolves each child by id
 * and throws naming the first id not found.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewMenuItemOptionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout optionalItemConstraint;

  @NonNull
  public final TextView price;

  @NonNull
  public final CheckBox selectItemCheckBox;

  @NonNull
  public final TextView titleHigh;

  @NonNull
  public final TextView titleMiddle;

  private ViewMenuItemOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionalItemConstraint, @NonNull TextView price,
      @NonNull CheckBox selectItemCheckBox, @NonNull TextView titleHigh,
      @NonNull TextView titleMiddle) {
    this.rootView = rootView;
    this.optionalItemConstraint = optionalItemConstraint;
    this.price = price;
    this.selectItemCheckBox = selectItemCheckBox;
    this.titleHigh = titleHigh;
    this.titleMiddle = titleMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only shapes its layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_menu_item_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemOptionalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A null lookup breaks here with id naming that view. Lookups run price, check box, high
    // title, then middle title, so only the first gap is reported.
    missingId: {
      // optionalItemConstraint is the root itself, cast before any id is assigned, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      ConstraintLayout optionalItemConstraint = (ConstraintLayout) rootView;

      id = com.norvivex.consumer.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.select_item_check_box;
      CheckBox selectItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectItemCheckBox == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.title_high;
      TextView titleHigh = ViewBindings.findChildViewById(rootView, id);
      if (titleHigh == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.title_middle;
      TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (titleMiddle == null) {
        break missingId;
      }

      return new ViewMenuItemOptionalBinding((ConstraintLayout) rootView, optionalItemConstraint,
          price, selectItemCheckBox, titleHigh, titleMiddle);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, so a layout
    // lacking title_high reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
