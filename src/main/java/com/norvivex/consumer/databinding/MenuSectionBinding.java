/*
 * Binds the menu_section layout: a ConstraintLayout root that doubles as sectionBackground, plus
 * title and description text views. bind casts the root first, then looks up the description and
 * the title by id, and throws naming the first one that is absent.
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

public final class MenuSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout sectionBackground;

  @NonNull
  public final TextView submenuHeaderDescription;

  @NonNull
  public final TextView submenuHeaderTitle;

  private MenuSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionBackground,
      @NonNull TextView submenuHeaderDescription, @NonNull TextView submenuHeaderTitle) {
    this.rootView = rootView;
    this.sectionBackground = sectionBackground;
    this.submenuHeaderDescription = submenuHeaderDescription;
    this.submenuHeaderTitle = submenuHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView call below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout sectionBackground = (ConstraintLayout) rootView;

      // Setting id ahead of each lookup keeps it pointing at the view being searched, so the break
      // below leaves the missing id in place for the message.
      id = R.id.submenuHeaderDescription;
      TextView submenuHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (submenuHeaderDescription == null) {
        break missingId;
      }

      id = R.id.submenuHeaderTitle;
      TextView submenuHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (submenuHeaderTitle == null) {
        break missingId;
      }

      return new MenuSectionBinding((ConstraintLayout) rootView, sectionBackground,
          submenuHeaderDescription, submenuHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
