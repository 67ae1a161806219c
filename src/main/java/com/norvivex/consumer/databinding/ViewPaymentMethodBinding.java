/*
 * Holds typed references to the children of the view_payment_method layout: a header, an error
 * text, an empty-list text, an add-payment text, a RecyclerView and a Barrier. Both inflate
 * overloads inflate the layout and route the tree through bind, which finds each child by id in a
 * fixed order. bind builds a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id. Every view field is therefore set exactly
 * once, in the private constructor.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewPaymentMethodBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout, so a tree with a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutAddPaymentMethodTextView;

  @NonNull
  public final TextView checkoutNoPaymentCards;

  /**
   * A Barrier tracks the outer edge of the views it references, so anything anchored to it moves
   * with the tallest or widest of them.
   */
  @NonNull
  public final Barrier checkoutPaymentListBottomBarrier;

  @NonNull
  public final RecyclerView checkoutPaymentMethodRecyclerview;

  @NonNull
  public final TextView paymentMethodErrorText;

  @NonNull
  public final TextView paymentMethodHeader;

  private ViewPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutAddPaymentMethodTextView,
      @NonNull TextView checkoutNoPaymentCards,
      @NonNull Barrier checkoutPaymentListBottomBarrier,
      @NonNull RecyclerView checkoutPaymentMethodRecyclerview,
      @NonNull TextView paymentMethodErrorText, @NonNull TextView paymentMethodHeader) {
    this.rootView = rootView;
    this.checkoutAddPaymentMethodTextView = checkoutAddPaymentMethodTextView;
    this.checkoutNoPaymentCards = checkoutNoPaymentCards;
    this.checkoutPaymentListBottomBarrier = checkoutPaymentListBottomBarrier;
    this.checkoutPaymentMethodRecyclerview = checkoutPaymentMethodRecyclerview;
    this.paymentMethodErrorText = paymentMethodErrorText;
    this.paymentMethodHeader = paymentMethodHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; it is attached afterwards by
    // addView, which requires a non-null parent when true is passed.
    View root = inflater.inflate(R.layout.view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. Example: if the two text views are found but
    // checkoutPaymentListBottomBarrier is missing, id still holds the barrier's id at the break,
    // and the RecyclerView and the last two texts are never searched.
    missingId: {
      id = R.id.checkoutAddPaymentMethodTextView;
      TextView checkoutAddPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.checkoutNoPaymentCards;
      TextView checkoutNoPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNoPaymentCards == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentListBottomBarrier;
      Barrier checkoutPaymentListBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentListBottomBarrier == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentMethodRecyclerview;
      RecyclerView checkoutPaymentMethodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodRecyclerview == null) {
        break missingId;
      }

      id = R.id.paymentMethodErrorText;
      TextView paymentMethodErrorText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorText == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeader;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      // Only reachable once all six lookups have returned non-null views.
      return new ViewPaymentMethodBinding((ConstraintLayout) rootView,
          checkoutAddPaymentMethodTextView, checkoutNoPaymentCards,
          checkoutPaymentListBottomBarrier, checkoutPaymentMethodRecyclerview, paymentMethodErrorText,
          paymentMethodHeader);
    }
    // getResourceName converts the numeric id into the package, type and entry form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
