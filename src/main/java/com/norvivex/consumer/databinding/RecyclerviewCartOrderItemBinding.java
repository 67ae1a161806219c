/*
 * Binds the recyclerview_cart_order_item layout: a ConstraintLayout root holding a detail
 * LinearLayout, title and price text views, a delete ImageView and a plain spacer View. inflate
 * builds the tree, and bind resolves all five children by id in a fixed order: detail layout,
 * price, title, delete image, spacer. It throws NullPointerException naming the first one that is
 * absent, so a returned holder has every view present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewCartOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartItemDetailLayout;

  @NonNull
  public final TextView cartItemPrice;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View spacer4;

  private RecyclerviewCartOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartItemDetailLayout, @NonNull TextView cartItemPrice,
      @NonNull TextView cartItemTitle, @NonNull ImageView deleteImage, @NonNull View spacer4) {
    this.rootView = rootView;
    this.cartItemDetailLayout = cartItemDetailLayout;
    this.cartItemPrice = cartItemPrice;
    this.cartItemTitle = cartItemTitle;
    this.deleteImage = deleteImage;
    this.spacer4 = spacer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCartOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCartOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and uses the parent, if any,
    // only for layout params. The addView call below attaches it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_cart_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCartOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With both price and spacer4 missing, the
    // exit happens at cart_item_price and spacer4 is never searched.
    missingId: {
      id = R.id.cart_item_detail_layout;
      LinearLayout cartItemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDetailLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_price;
      TextView cartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPrice == null) {
        break missingId;
      }

      id = R.id.cart_item_title;
      TextView cartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTitle == null) {
        break missingId;
      }

      id = R.id.delete_image;
      // An ImageView is required here; a view of another type under this id throws
      // ClassCastException at the assignment rather than breaking out.
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.spacer4;
      View spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      return new RecyclerviewCartOrderItemBinding((ConstraintLayout) rootView, cartItemDetailLayout,
          cartItemPrice, cartItemTitle, deleteImage, spacer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
