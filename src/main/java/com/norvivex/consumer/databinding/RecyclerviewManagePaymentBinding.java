/*
 * Binds a payment row layout: a LinearLayout root with a delete ImageView and a TextView. inflate
 * builds the row and hands it to bind. bind resolves both children by id and throws with the
 * missing id's name if either is absent, so a returned binding always holds both views.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewManagePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed so callers can attach their own handling, since this binding sets no listeners.
   */
  @NonNull
  public final ImageView managePaymentDeleteIcon;

  @NonNull
  public final TextView managePaymentTextView;

  private RecyclerviewManagePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView managePaymentDeleteIcon, @NonNull TextView managePaymentTextView) {
    this.rootView = rootView;
    this.managePaymentDeleteIcon = managePaymentDeleteIcon;
    this.managePaymentTextView = managePaymentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must stay false, since RecyclerView adds
    // item views itself.
    View root = inflater.inflate(R.layout.recyclerview_manage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewManagePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The delete icon is checked first, so a layout missing both views reports
      // managePaymentDeleteIcon.
      id = R.id.managePaymentDeleteIcon;
      ImageView managePaymentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.managePaymentTextView;
      TextView managePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed.
      return new RecyclerviewManagePaymentBinding((LinearLayout) rootView, managePaymentDeleteIcon,
          managePaymentTextView);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
