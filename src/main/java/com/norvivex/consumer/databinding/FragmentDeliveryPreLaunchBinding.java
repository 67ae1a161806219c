/*
 * Binds a pre-launch message layout: a ConstraintLayout root holding body and header text views.
 * inflate passes the new tree to bind, which looks up the body first and then the header. The
 * instance is built only when both views exist.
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

public final class FragmentDeliveryPreLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView preLaunchMessageBody;

  @NonNull
  public final TextView preLaunchMessageHeader;

  private FragmentDeliveryPreLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preLaunchMessageBody, @NonNull TextView preLaunchMessageHeader) {
    this.rootView = rootView;
    this.preLaunchMessageBody = preLaunchMessageBody;
    this.preLaunchMessageHeader = preLaunchMessageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPreLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root's own layout params are not applied; callers that need them
    // should use the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPreLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true the addView below
    // attaches the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_pre_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPreLaunchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The body is looked up first, so a layout missing both views reports only the body's id.
    missingId: {
      id = R.id.preLaunchMessageBody;
      TextView preLaunchMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (preLaunchMessageBody == null) {
        break missingId;
      }

      id = R.id.preLaunchMessageHeader;
      TextView preLaunchMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (preLaunchMessageHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDeliveryPreLaunchBinding((ConstraintLayout) rootView, preLaunchMessageBody,
          preLaunchMessageHeader);
    }
    // id still holds whichever lookup failed, and getResourceName expands it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
