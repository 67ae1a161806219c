/*
 * Binds the payment methods layout, exposing nine required children: labels, the extra-cards list,
 * the current-card row, back and delete icons, the last-four text view and a progress bar. The
 * inflate overloads create the tree and pass its root to bind. Bind looks each child up by id in a
 * fixed order and builds the object only if every lookup succeeds, otherwise throwing with the
 * name of the first missing id. All fields are final and set once in the private constructor, so a
 * binding cannot be re-pointed at other views.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView addAdditonalItemsButton;

  @NonNull
  public final TextView additionalCardsLabel;

  @NonNull
  public final RecyclerView additionalCreditCardsRecyclerView;

  @NonNull
  public final ImageView creditCardBackIconCheckout;

  @NonNull
  public final TextView currentPaymentLabel;

  /**
   * A ConstraintLayout container, so the views inside it are reached through the separate fields
   * below rather than through this one.
   */
  @NonNull
  public final ConstraintLayout currentPaymentMethodPaymentMethods;

  @NonNull
  public final ImageView deleteSelectedCardImage;

  @NonNull
  public final TextView lastFourCreditCardCheckoutPaymentNethods;

  /**
   * Exposed so callers can show or hide loading state; like every field here it is never null once
   * bind returns.
   */
  @NonNull
  public final ProgressBar paymentMethodsProgressBar;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAdditonalItemsButton, @NonNull TextView additionalCardsLabel,
      @NonNull RecyclerView additionalCreditCardsRecyclerView,
      @NonNull ImageView creditCardBackIconCheckout, @NonNull TextView currentPaymentLabel,
      @NonNull ConstraintLayout currentPaymentMethodPaymentMethods,
      @NonNull ImageView deleteSelectedCardImage,
      @NonNull TextView lastFourCreditCardCheckoutPaymentNethods,
      @NonNull ProgressBar paymentMethodsProgressBar) {
    this.rootView = rootView;
    this.addAdditonalItemsButton = addAdditonalItemsButton;
    this.additionalCardsLabel = additionalCardsLabel;
    this.additionalCreditCardsRecyclerView = additionalCreditCardsRecyclerView;
    this.creditCardBackIconCheckout = creditCardBackIconCheckout;
    this.currentPaymentLabel = currentPaymentLabel;
    this.currentPaymentMethodPaymentMethods = currentPaymentMethodPaymentMethods;
    this.deleteSelectedCardImage = deleteSelectedCardImage;
    this.lastFourCreditCardCheckoutPaymentNethods = lastFourCreditCardCheckoutPaymentNethods;
    this.paymentMethodsProgressBar = paymentMethodsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is never done by the inflater, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first missing view in the
    // order below; with the label and the progress bar both absent, only the label's id is
    // reported.
    missingId: {
      id = R.id.addAdditonalItemsButton;
      TextView addAdditonalItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (addAdditonalItemsButton == null) {
        break missingId;
      }

      id = R.id.additional_cards_Label;
      TextView additionalCardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardsLabel == null) {
        break missingId;
      }

      id = R.id.additionalCreditCardsRecyclerView;
      RecyclerView additionalCreditCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCreditCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.creditCardBackIconCheckout;
      ImageView creditCardBackIconCheckout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackIconCheckout == null) {
        break missingId;
      }

      id = R.id.currentPaymentLabel;
      TextView currentPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentLabel == null) {
        break missingId;
      }

      id = R.id.currentPaymentMethodPaymentMethods;
      ConstraintLayout currentPaymentMethodPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentMethodPaymentMethods == null) {
        break missingId;
      }

      id = R.id.deleteSelectedCardImage;
      ImageView deleteSelectedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectedCardImage == null) {
        break missingId;
      }

      id = R.id.lastFourCreditCardCheckoutPaymentNethods;
      TextView lastFourCreditCardCheckoutPaymentNethods = ViewBindings.findChildViewById(rootView, id);
      if (lastFourCreditCardCheckoutPaymentNethods == null) {
        break missingId;
      }

      id = R.id.paymentMethodsProgressBar;
      ProgressBar paymentMethodsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsProgressBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView,
          addAdditonalItemsButton, additionalCardsLabel, additionalCreditCardsRecyclerView,
          creditCardBackIconCheckout, currentPaymentLabel, currentPaymentMethodPaymentMethods,
          deleteSelectedCardImage, lastFourCreditCardCheckoutPaymentNethods,
          paymentMethodsProgressBar);
    }
    // Maps the id to its resource name so the exception message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
