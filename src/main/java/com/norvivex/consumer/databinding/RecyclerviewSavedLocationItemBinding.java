/*
 * Gives callers typed access to one saved-location row: a delete image, a last-four text view, and
 * a title and subtitle. The ConstraintLayout root is also exposed as savedLocationItem. The
 * inflate overloads build the layout and call bind. bind looks up four children in order, reuses
 * the root for savedLocationItem, and throws naming the first missing id.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewSavedLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteCardImage;

  @NonNull
  public final TextView lastFourTextView;

  /**
   * Not searched for: bind sets this to the root, so it is the same object as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout savedLocationItem;

  @NonNull
  public final TextView savedLocationItemSubtitle;

  @NonNull
  public final TextView savedLocationItemTitle;

  private RecyclerviewSavedLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteCardImage, @NonNull TextView lastFourTextView,
      @NonNull ConstraintLayout savedLocationItem, @NonNull TextView savedLocationItemSubtitle,
      @NonNull TextView savedLocationItemTitle) {
    this.rootView = rootView;
    this.deleteCardImage = deleteCardImage;
    this.lastFourTextView = lastFourTextView;
    this.savedLocationItem = savedLocationItem;
    this.savedLocationItemSubtitle = savedLocationItemSubtitle;
    this.savedLocationItemTitle = savedLocationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only in the branch below, so attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_saved_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSavedLocationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, missing both
    // deleteCardImage and savedLocationItemTitle reports only deleteCardImage.
    missingId: {
      id = R.id.deleteCardImage;
      ImageView deleteCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardImage == null) {
        break missingId;
      }

      id = R.id.lastFourTextView;
      TextView lastFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastFourTextView == null) {
        break missingId;
      }

      // Using the root needs no search and leaves id unchanged, so it can never be the id named in
      // the error.
      ConstraintLayout savedLocationItem = (ConstraintLayout) rootView;

      id = R.id.savedLocationItemSubtitle;
      TextView savedLocationItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationItemSubtitle == null) {
        break missingId;
      }

      id = R.id.savedLocationItemTitle;
      TextView savedLocationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationItemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout, since
      // the cast is applied both here and for savedLocationItem.
      return new RecyclerviewSavedLocationItemBinding((ConstraintLayout) rootView, deleteCardImage,
          lastFourTextView, savedLocationItem, savedLocationItemSubtitle, savedLocationItemTitle);
    }
    // id was set immediately before the failed lookup, so the message reports exactly that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
