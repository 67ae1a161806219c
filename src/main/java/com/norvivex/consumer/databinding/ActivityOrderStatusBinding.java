/*
 * Binds the order-status layout: a LinearLayout root with a Toolbar and a FrameLayout content
 * container. inflate creates the tree and delegates to bind. bind resolves the two children by id
 * and fails with the missing id's resource name, so no binding exists without them.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivityOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout orderStatusContentView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout orderStatusContentView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderStatusContentView = orderStatusContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The view is added to parent only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The content frame is checked before the toolbar, so if both are absent the message names
      // orderStatusContentView.
      id = R.id.orderStatusContentView;
      FrameLayout orderStatusContentView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityOrderStatusBinding((LinearLayout) rootView, orderStatusContentView,
          toolbar);
    }
    // getResourceName gives the package-qualified id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
