/*
 * Gives typed access to the views of the recyclerview_menu_category layout, whose root is a
 * LinearLayout holding two TextViews and a Space. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each child by id in a fixed order and returns a binding only
 * when all three are present. The fields are set once in the private constructor and never change.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryDescriptionTextView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final Space spacer;

  private RecyclerviewMenuCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryDescriptionTextView, @NonNull TextView categoryTitleTextView,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.categoryDescriptionTextView = categoryDescriptionTextView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMenuCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.categoryDescriptionTextView;
      TextView categoryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException for a view that is not a LinearLayout.
      return new RecyclerviewMenuCategoryBinding((LinearLayout) rootView,
          categoryDescriptionTextView, categoryTitleTextView, spacer);
    }
    // The id of the first failed lookup becomes its full resource name for the message, e.g.
    // com.norvivex.consumer:id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
