/*
 * Gives callers typed access to the views of one order-item row: a delete image, price and
 * subtotal text, a modifiers label, and special-instructions views with their Group. The inflate
 * overloads build the layout and hand the root to bind. bind looks up all seven children in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws and names
 * the missing id. The ConstraintLayout root is exposed through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView itemPriceName;

  @NonNull
  public final TextView itemSubTotalValueTextView;

  @NonNull
  public final TextView orderItemModifiersLabel;

  @NonNull
  public final TextView orderItemSpecialInstructionsHeader;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * callers can toggle it instead of each view separately.
   */
  @NonNull
  public final Group specialInstructionsGroup;

  @NonNull
  public final TextView specialInstructionsTextView;

  private RecyclerviewOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImage, @NonNull TextView itemPriceName,
      @NonNull TextView itemSubTotalValueTextView, @NonNull TextView orderItemModifiersLabel,
      @NonNull TextView orderItemSpecialInstructionsHeader, @NonNull Group specialInstructionsGroup,
      @NonNull TextView specialInstructionsTextView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.itemPriceName = itemPriceName;
    this.itemSubTotalValueTextView = itemSubTotalValueTextView;
    this.orderItemModifiersLabel = orderItemModifiersLabel;
    this.orderItemSpecialInstructionsHeader = orderItemSpecialInstructionsHeader;
    this.specialInstructionsGroup = specialInstructionsGroup;
    this.specialInstructionsTextView = specialInstructionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attributes that depend on a container are ignored and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, the view is added to parent by
    // hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.recyclerview_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order and the first missing view ends the block. For
    // example, if both deleteImage and specialInstructionsTextView are absent, only deleteImage is
    // reported.
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.itemPriceName;
      TextView itemPriceName = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceName == null) {
        break missingId;
      }

      id = R.id.itemSubTotalValueTextView;
      TextView itemSubTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.orderItemModifiersLabel;
      TextView orderItemModifiersLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderItemModifiersLabel == null) {
        break missingId;
      }

      id = R.id.orderItemSpecialInstructionsHeader;
      TextView orderItemSpecialInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSpecialInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.specialInstructionsGroup;
      // The Group is found the same way as ordinary views. The result is cast to Group on
      // assignment, so a view of another type under this id throws ClassCastException.
      Group specialInstructionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.specialInstructionsTextView;
      TextView specialInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or the cast
      // throws.
      return new RecyclerviewOrderItemBinding((ConstraintLayout) rootView, deleteImage,
          itemPriceName, itemSubTotalValueTextView, orderItemModifiersLabel,
          orderItemSpecialInstructionsHeader, specialInstructionsGroup, specialInstructionsTextView);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
