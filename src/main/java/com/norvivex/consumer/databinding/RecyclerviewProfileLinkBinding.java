/*
 * Holds the name and description text views of one profile link row. The inflate overloads build
 * the layout and pass it to bind. bind finds both children under the LinearLayout root and returns
 * a binding only when both are present. Otherwise it throws, naming the first missing id.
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

public final class RecyclerviewProfileLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userProfileLinkDesc;

  @NonNull
  public final TextView userProfileLinkName;

  private RecyclerviewProfileLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userProfileLinkDesc, @NonNull TextView userProfileLinkName) {
    this.rootView = rootView;
    this.userProfileLinkDesc = userProfileLinkDesc;
    this.userProfileLinkName = userProfileLinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_profile_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up before the name, so if both are missing, userProfileLinkDesc is
    // the id reported.
    missingId: {
      id = R.id.userProfileLinkDesc;
      TextView userProfileLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLinkDesc == null) {
        break missingId;
      }

      id = R.id.userProfileLinkName;
      TextView userProfileLinkName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLinkName == null) {
        break missingId;
      }

      return new RecyclerviewProfileLinkBinding((LinearLayout) rootView, userProfileLinkDesc,
          userProfileLinkName);
    }
    // id holds whichever id was assigned last before the break. getResourceName converts it into
    // the name included in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
