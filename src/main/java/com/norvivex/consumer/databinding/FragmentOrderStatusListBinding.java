/*
 * Binds the order status list layout, a LinearLayout root with one required RecyclerView; inflate
 * creates the tree and bind resolves the list or throws.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentOrderStatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderStatusListRecyclerView;

  private FragmentOrderStatusListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderStatusListRecyclerView) {
    this.rootView = rootView;
    this.orderStatusListRecyclerView = orderStatusListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.fragment_order_status_list, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means the RecyclerView is missing, so id always holds
    // its id when the exception is built.
    missingId: {
      id = R.id.orderStatusListRecyclerView;
      RecyclerView orderStatusListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusListRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentOrderStatusListBinding((LinearLayout) rootView,
          orderStatusListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
