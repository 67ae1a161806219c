/*
 * Binds the no_deliveries layout, a ConstraintLayout root holding one required text view,
 * emptyDeliveryDayButtonTextView. inflate builds the tree and passes it to bind, which fails with
 * a NullPointerException naming the id if that child is absent.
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

public final class NoDeliveriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDeliveryDayButtonTextView;

  private NoDeliveriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDeliveryDayButtonTextView) {
    this.rootView = rootView;
    this.emptyDeliveryDayButtonTextView = emptyDeliveryDayButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag return the root detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.no_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDeliveriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyDeliveryDayButtonTextView;
      // The lookup yields null when no view with this id is found under the root, which triggers
      // the break.
      TextView emptyDeliveryDayButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeliveryDayButtonTextView == null) {
        break missingId;
      }

      return new NoDeliveriesBinding((ConstraintLayout) rootView, emptyDeliveryDayButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
