/*
 * Binds the recyclerview_customize_menu_item_answer layout, a LinearLayout root holding price and
 * value text views and an answerSelected ImageView. inflate hands the new tree to bind, which
 * looks up the three children by id in price, selected, value order. It throws
 * NullPointerException naming the first one it cannot find.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewCustomizeMenuItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerPrice;

  @NonNull
  public final ImageView answerSelected;

  @NonNull
  public final TextView answerValue;

  private RecyclerviewCustomizeMenuItemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerPrice, @NonNull ImageView answerSelected,
      @NonNull TextView answerValue) {
    this.rootView = rootView;
    this.answerPrice = answerPrice;
    this.answerSelected = answerSelected;
    this.answerValue = answerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCustomizeMenuItemAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCustomizeMenuItemAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_customize_menu_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCustomizeMenuItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerPrice;
      TextView answerPrice = ViewBindings.findChildViewById(rootView, id);
      if (answerPrice == null) {
        break missingId;
      }

      id = R.id.answerSelected;
      // An ImageView is required here; a view of a different type under this id throws
      // ClassCastException at the assignment.
      ImageView answerSelected = ViewBindings.findChildViewById(rootView, id);
      if (answerSelected == null) {
        break missingId;
      }

      id = R.id.answerValue;
      TextView answerValue = ViewBindings.findChildViewById(rootView, id);
      if (answerValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. The cast comes after the lookups, so
      // missing children are reported first.
      return new RecyclerviewCustomizeMenuItemAnswerBinding((LinearLayout) rootView, answerPrice,
          answerSelected, answerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
