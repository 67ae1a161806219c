/*
 * Binds the menu_item_summary layout, a LinearLayout root with description, name and price text
 * views, into one holder. Both inflate overloads end in bind, which resolves the three children by
 * id. It throws NullPointerException naming the first one it cannot find, so a holder is only
 * built when all three views are present.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class MenuItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemDescription;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView menuItemPrice;

  private MenuItemSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuItemDescription, @NonNull TextView menuItemName,
      @NonNull TextView menuItemPrice) {
    this.rootView = rootView;
    this.menuItemDescription = menuItemDescription;
    this.menuItemName = menuItemName;
    this.menuItemPrice = menuItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, then name, then price, and this order decides which id is reported
    // when several are absent. For example, with name and price both missing, the message names
    // menu_item_name.
    missingId: {
      id = R.id.menu_item_description;
      TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDescription == null) {
        break missingId;
      }

      id = R.id.menu_item_name;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.menu_item_price;
      TextView menuItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrice == null) {
        break missingId;
      }

      return new MenuItemSummaryBinding((LinearLayout) rootView, menuItemDescription, menuItemName,
          menuItemPrice);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
