/*
 * Wraps the inflated view_bottom_sheet layout in an object whose final fields give typed access to
 * ten of its views. Callers get an instance from either inflate overload, both of which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id, in field order. It then either builds the binding from every view it found or throws, naming
 * the first view that is absent. The constructor only stores what bind found.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetAddress1;

  @NonNull
  public final TextView bottomSheetAddress2;

  @NonNull
  public final ConstraintLayout bottomSheetAddressLayout;

  @NonNull
  public final Button bottomSheetButton;

  @NonNull
  public final TextView bottomSheetDistance;

  @NonNull
  public final TextView bottomSheetParagraph;

  /**
   * Not looked up among the children but taken from the root itself in bind, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  private ViewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetAddress1, @NonNull TextView bottomSheetAddress2,
      @NonNull ConstraintLayout bottomSheetAddressLayout, @NonNull Button bottomSheetButton,
      @NonNull TextView bottomSheetDistance, @NonNull TextView bottomSheetParagraph,
      @NonNull ConstraintLayout bottomSheetParent, @NonNull TextView bottomSheetTitle,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.bottomSheetAddress1 = bottomSheetAddress1;
    this.bottomSheetAddress2 = bottomSheetAddress2;
    this.bottomSheetAddressLayout = bottomSheetAddressLayout;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetDistance = bottomSheetDistance;
    this.bottomSheetParagraph = bottomSheetParagraph;
    this.bottomSheetParent = bottomSheetParent;
    this.bottomSheetTitle = bottomSheetTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachment is always false here and done below, so the returned view is the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on a miss, so the code after
    // the block runs only when a view is absent, with id naming that view.
    missingId: {
      id = R.id.bottomSheetAddress1;
      TextView bottomSheetAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddress1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetAddress2;
      TextView bottomSheetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddress2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetAddressLayout;
      ConstraintLayout bottomSheetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddressLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetButton;
      Button bottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetDistance;
      TextView bottomSheetDistance = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDistance == null) {
        break missingId;
      }

      id = R.id.bottomSheetParagraph;
      TextView bottomSheetParagraph = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParagraph == null) {
        break missingId;
      }

      // The root is this layout's top ConstraintLayout, so it is taken by cast instead of being
      // searched for among the children; a root of any other class throws ClassCastException here.
      ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null.
      return new ViewBottomSheetBinding((ConstraintLayout) rootView, bottomSheetAddress1,
          bottomSheetAddress2, bottomSheetAddressLayout, bottomSheetButton, bottomSheetDistance,
          bottomSheetParagraph, bottomSheetParent, bottomSheetTitle, leftGuideline, rightGuideline);
    }
    // Example: if bottomSheetButton is the first absent view, id still holds
    // R.id.bottomSheetButton and getResourceName gives a name ending in id/bottomSheetButton. The
    // message names only that view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
