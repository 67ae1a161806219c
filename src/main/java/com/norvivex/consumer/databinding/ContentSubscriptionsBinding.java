/*
 * Holds typed references to the views of the content_subscriptions layout, so callers reach them
 * without looking each one up themselves. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves each
 * required child by ID and only then calls the private constructor, which just stores what bind
 * found, so every public field is set once and is non-null. If any child is absent, binding ends
 * with an exception that names the missing ID.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class ContentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLabelCheckout;

  @NonNull
  public final TextView changeLabelCheckout;

  @NonNull
  public final ImageView creditCardBackIconCheckout;

  @NonNull
  public final ConstraintLayout currentSubscriptionPaymentMethod;

  @NonNull
  public final TextView lastFourCreditCardNumberCheckout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView paymentMethodsLabelCheckout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button subscriptionsButton;

  @NonNull
  public final Button subscriptionsCancelButton;

  @NonNull
  public final ImageView subscriptionsImage;

  @NonNull
  public final TextView subscriptionsInfoText;

  @NonNull
  public final TextView subscriptionsInfoTitle;

  /**
   * Private so that bind, after all its null checks pass, is the only place an instance is
   * created.
   */
  private ContentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLabelCheckout, @NonNull TextView changeLabelCheckout,
      @NonNull ImageView creditCardBackIconCheckout,
      @NonNull ConstraintLayout currentSubscriptionPaymentMethod,
      @NonNull TextView lastFourCreditCardNumberCheckout, @NonNull Guideline leftGuideline,
      @NonNull TextView paymentMethodsLabelCheckout, @NonNull Guideline rightGuideline,
      @NonNull Button subscriptionsButton, @NonNull Button subscriptionsCancelButton,
      @NonNull ImageView subscriptionsImage, @NonNull TextView subscriptionsInfoText,
      @NonNull TextView subscriptionsInfoTitle) {
    this.rootView = rootView;
    this.addLabelCheckout = addLabelCheckout;
    this.changeLabelCheckout = changeLabelCheckout;
    this.creditCardBackIconCheckout = creditCardBackIconCheckout;
    this.currentSubscriptionPaymentMethod = currentSubscriptionPaymentMethod;
    this.lastFourCreditCardNumberCheckout = lastFourCreditCardNumberCheckout;
    this.leftGuideline = leftGuideline;
    this.paymentMethodsLabelCheckout = paymentMethodsLabelCheckout;
    this.rightGuideline = rightGuideline;
    this.subscriptionsButton = subscriptionsButton;
    this.subscriptionsCancelButton = subscriptionsCancelButton;
    this.subscriptionsImage = subscriptionsImage;
    this.subscriptionsInfoText = subscriptionsInfoText;
    this.subscriptionsInfoTitle = subscriptionsInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand afterwards, while
    // parent still supplies layout params for the root; passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.content_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubscriptionsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the message built after the block depends on.
    int id;
    // Lookups run in this fixed order and the first miss breaks out of the labeled block, skipping
    // the return, so later views are never checked. Example: if addLabelCheckout is found but
    // changeLabelCheckout is not, id equals R.id.changeLabelCheckout when the block is left.
    missingId: {
      id = R.id.addLabelCheckout;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches; the result is typed by the variable it is assigned to.
      TextView addLabelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (addLabelCheckout == null) {
        break missingId;
      }

      id = R.id.changeLabelCheckout;
      TextView changeLabelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelCheckout == null) {
        break missingId;
      }

      id = R.id.creditCardBackIconCheckout;
      ImageView creditCardBackIconCheckout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackIconCheckout == null) {
        break missingId;
      }

      id = R.id.currentSubscriptionPaymentMethod;
      ConstraintLayout currentSubscriptionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lastFourCreditCardNumberCheckout;
      TextView lastFourCreditCardNumberCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lastFourCreditCardNumberCheckout == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLabelCheckout;
      TextView paymentMethodsLabelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLabelCheckout == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptionsButton;
      Button subscriptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsButton == null) {
        break missingId;
      }

      id = R.id.subscriptionsCancelButton;
      Button subscriptionsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCancelButton == null) {
        break missingId;
      }

      id = R.id.subscriptionsImage;
      ImageView subscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsImage == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoText;
      TextView subscriptionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoText == null) {
        break missingId;
      }

      id = R.id.subscriptionsInfoTitle;
      TextView subscriptionsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsInfoTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ContentSubscriptionsBinding((ConstraintLayout) rootView, addLabelCheckout,
          changeLabelCheckout, creditCardBackIconCheckout, currentSubscriptionPaymentMethod,
          lastFourCreditCardNumberCheckout, leftGuideline, paymentMethodsLabelCheckout,
          rightGuideline, subscriptionsButton, subscriptionsCancelButton, subscriptionsImage,
          subscriptionsInfoText, subscriptionsInfoTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
