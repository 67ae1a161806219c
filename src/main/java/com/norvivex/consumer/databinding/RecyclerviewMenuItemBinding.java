/*
 * Gives typed access to the views of the recyclerview_menu_item layout: a LinearLayout root with
 * an ImageView and three TextViews. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the four children by id and reuses the root as restaurantMenuItem. It builds
 * the binding only when every lookup succeeds and otherwise throws with the first missing id.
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

public final class RecyclerviewMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView menuItemDescriptionTextView;

  @NonNull
  public final TextView menuItemPriceTextView;

  @NonNull
  public final TextView menuItemTitleTextView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout restaurantMenuItem;

  private RecyclerviewMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteImage, @NonNull TextView menuItemDescriptionTextView,
      @NonNull TextView menuItemPriceTextView, @NonNull TextView menuItemTitleTextView,
      @NonNull LinearLayout restaurantMenuItem) {
    this.rootView = rootView;
    this.favoriteImage = favoriteImage;
    this.menuItemDescriptionTextView = menuItemDescriptionTextView;
    this.menuItemPriceTextView = menuItemPriceTextView;
    this.menuItemTitleTextView = menuItemTitleTextView;
    this.restaurantMenuItem = restaurantMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The children are checked in this order. If several are absent, only the first missing one is
    // named in the exception.
    missingId: {
      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.menuItemDescriptionTextView;
      TextView menuItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView;
      TextView menuItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView;
      TextView menuItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView == null) {
        break missingId;
      }

      // The root itself serves as restaurantMenuItem and is not searched for. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout restaurantMenuItem = (LinearLayout) rootView;

      return new RecyclerviewMenuItemBinding((LinearLayout) rootView, favoriteImage,
          menuItemDescriptionTextView, menuItemPriceTextView, menuItemTitleTextView,
          restaurantMenuItem);
    }
    // Turns the id of the failed lookup into its full resource name for the message, e.g.
    // com.norvivex.consumer:id/favoriteImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
