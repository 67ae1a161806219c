/*
 * Binds a profile row whose LinearLayout root also serves as the contact-us link layout and
 * contains a BuildInfoView. The inflate overloads build the layout and call bind. bind takes the
 * root as-is and looks up only the BuildInfoView, throwing with its id name if it is absent.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.norvivex.consumer.ui.main.profile.BuildInfoView;

public final class RecyclerviewProfileContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns rootView here rather than searching for it.
   */
  @NonNull
  public final LinearLayout profileLinkContactUsLayout;

  @NonNull
  public final BuildInfoView userProfileBuildInfo;

  private RecyclerviewProfileContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileLinkContactUsLayout,
      @NonNull BuildInfoView userProfileBuildInfo) {
    this.rootView = rootView;
    this.profileLinkContactUsLayout = profileLinkContactUsLayout;
    this.userProfileBuildInfo = userProfileBuildInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout parameters here. A true attachToParent adds the view below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_profile_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken directly from the root with no id lookup, so this step can never cause a break.
      LinearLayout profileLinkContactUsLayout = (LinearLayout) rootView;

      // The only searched child. If it is missing, id is already R.id.userProfileBuildInfo when
      // the block exits, so that is the name reported.
      id = R.id.userProfileBuildInfo;
      BuildInfoView userProfileBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBuildInfo == null) {
        break missingId;
      }

      return new RecyclerviewProfileContactUsBinding((LinearLayout) rootView,
          profileLinkContactUsLayout, userProfileBuildInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
