/*
 * Provides direct references to the views of a payment-card row: a card icon, its text, and an
 * image marking whether it is selected. The inflate overloads build the layout and pass its root
 * to bind. bind checks the three children in order and returns a binding only when all are
 * present. The ConstraintLayout root is returned by getRoot.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewPaymentCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditCardIcon;

  @NonNull
  public final TextView paymentCardTextView;

  /**
   * A plain ImageView. Which card counts as selected is decided by the caller, not by this class.
   */
  @NonNull
  public final ImageView selectedImageView;

  private RecyclerviewPaymentCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditCardIcon, @NonNull TextView paymentCardTextView,
      @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.creditCardIcon = creditCardIcon;
    this.paymentCardTextView = paymentCardTextView;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its container-based layout attributes
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent adds the view manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_payment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPaymentCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on a break it names the view that could not be found
    // rather than an earlier one.
    missingId: {
      id = R.id.creditCardIcon;
      ImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.paymentCardTextView;
      TextView paymentCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTextView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout here. A layout with a different root type throws
      // ClassCastException instead of returning.
      return new RecyclerviewPaymentCardListBinding((ConstraintLayout) rootView, creditCardIcon,
          paymentCardTextView, selectedImageView);
    }
    // The message gives the resource name of the missing view, for example the selectedImageView
    // id if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
