/*
 * Inflates or binds the item_bullet layout and holds typed references to its two text views and
 * its ConstraintLayout root. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent, reporting that view's resource name. itemBullet and the private
 * rootView are the same object.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ItemBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletItemText;

  @NonNull
  public final TextView dash;

  @NonNull
  public final ConstraintLayout itemBullet;

  private ItemBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletItemText, @NonNull TextView dash,
      @NonNull ConstraintLayout itemBullet) {
    this.rootView = rootView;
    this.bulletItemText = bulletItemText;
    this.dash = dash;
    this.itemBullet = itemBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params suited to that parent. The addView call below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. For example, if dash is absent, id is R.id.dash.
    missingId: {
      id = R.id.bullet_item_text;
      TextView bulletItemText = ViewBindings.findChildViewById(rootView, id);
      if (bulletItemText == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      ConstraintLayout itemBullet = (ConstraintLayout) rootView;

      return new ItemBulletBinding((ConstraintLayout) rootView, bulletItemText, dash, itemBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
