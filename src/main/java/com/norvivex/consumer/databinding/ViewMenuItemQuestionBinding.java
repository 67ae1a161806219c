/*
 * Holds typed references to the children of the view_menu_item_question layout, whose root is a
 * CardView: an arrow button, title and subtitle texts, a plain view and a linear layout. The
 * inflate overloads inflate the layout and call bind. bind searches for the five children in a
 * fixed order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewMenuItemQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed only as View, so the lookup for it accepts a child of any view class with that id.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final LinearLayout titleLayout;

  private ViewMenuItemQuestionBinding(@NonNull CardView rootView, @NonNull ImageButton cardArrow,
      @NonNull TextView cardSubTitle, @NonNull TextView cardTitle, @NonNull View stateBar,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView just below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. Example: if card_arrow is present but
    // both card_sub_title and card_title are missing, the break at card_sub_title wins and
    // card_title is never searched.
    missingId: {
      id = R.id.card_arrow;
      ImageButton cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      TextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ViewMenuItemQuestionBinding((CardView) rootView, cardArrow, cardSubTitle,
          cardTitle, stateBar, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
