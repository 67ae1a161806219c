/*
 * Gives typed access to the view_menu_item_required layout: two title texts, a price and a radio
 * button. bind resolves each child by id in order and either returns a fully populated, immutable
 * binding or throws with the first missing id. Both inflate methods end in bind.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewMenuItemRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout requiredItemConstraint;

  @NonNull
  public final RadioButton selectItemRadioButton;

  @NonNull
  public final TextView titleHigh;

  @NonNull
  public final TextView titleMiddle;

  private ViewMenuItemRequiredBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull ConstraintLayout requiredItemConstraint,
      @NonNull RadioButton selectItemRadioButton, @NonNull TextView titleHigh,
      @NonNull TextView titleMiddle) {
    this.rootView = rootView;
    this.price = price;
    this.requiredItemConstraint = requiredItemConstraint;
    this.selectItemRadioButton = selectItemRadioButton;
    this.titleHigh = titleHigh;
    this.titleMiddle = titleMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only shapes its layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_menu_item_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemRequiredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any null lookup jumps past the constructor to the error, with id still holding that view's
    // id.
    missingId: {
      id = com.norvivex.consumer.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Unlike the optional item, the root cast comes after the price lookup, so a missing price
      // is reported even when the root is not a ConstraintLayout. A wrong root with price present
      // throws ClassCastException.
      ConstraintLayout requiredItemConstraint = (ConstraintLayout) rootView;

      id = com.norvivex.consumer.R.id.select_item_radio_button;
      RadioButton selectItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectItemRadioButton == null) {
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

      // rootView and requiredItemConstraint are passed the same object.
      return new ViewMenuItemRequiredBinding((ConstraintLayout) rootView, price,
          requiredItemConstraint, selectItemRadioButton, titleHigh, titleMiddle);
    }
    // getResourceName gives the readable name for the message, so one ending in
    // select_item_radio_button appears when the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
