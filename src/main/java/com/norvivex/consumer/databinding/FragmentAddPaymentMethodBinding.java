/*
 * Binds the add-payment layout's label, card-entry fields and order text to typed fields for the
 * caller. Most entry fields come as a pair: the TextInputEditText holding the typed text and the
 * TextInputLayout wrapping it, while the billing zip has only its edit text. inflate creates the
 * layout and passes its root to bind; bind looks up thirteen children by id, takes checkoutLayout
 * from the root itself, and passes all of them to the private constructor. If any lookup fails, an
 * exception names the first missing id and no binding is returned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout R.layout.fragment_add_payment_method.
 */
public final class FragmentAddPaymentMethodBinding implements ViewBinding {
  /**
   * The layout's top view; the same object is also exposed as checkoutLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPaymentLabelAddPayment;

  /**
   * Unlike the other entry fields, the billing zip edit text has no matching TextInputLayout
   * field, so its hint or error container is not reachable through this binding.
   */
  @NonNull
  public final TextInputEditText billingZipEditTextAddPayment;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout checkoutLayout;

  @NonNull
  public final TextInputEditText creditCardNumberEditTextAddPayment;

  /**
   * TextInputLayout wrappers hold the Material hint and error state, while the matching EditText
   * fields hold the text itself.
   */
  @NonNull
  public final TextInputLayout creditCardNumberTextInputAddPayment;

  @NonNull
  public final TextInputEditText cvvEditTextAddPayment;

  @NonNull
  public final TextInputLayout cvvTextInputAddPayment;

  @NonNull
  public final TextInputEditText expiredMonthEditTextAddPayment;

  @NonNull
  public final TextInputLayout expiredMonthTextInputAddPayment;

  @NonNull
  public final TextInputEditText expiredYearEditTextAddPayment;

  @NonNull
  public final TextInputLayout expiredYearTextInputAddPayment;

  @NonNull
  public final TextInputEditText fullNameEditTextAddPayment;

  @NonNull
  public final TextInputLayout fullNameTextInputAddPayment;

  @NonNull
  public final TextView placeOrderButtonTextCheckout;

  /**
   * Private; reached only from bind, so each argument has passed its null check or, for
   * checkoutLayout, is the root itself.
   */
  private FragmentAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentLabelAddPayment,
      @NonNull TextInputEditText billingZipEditTextAddPayment,
      @NonNull ConstraintLayout checkoutLayout,
      @NonNull TextInputEditText creditCardNumberEditTextAddPayment,
      @NonNull TextInputLayout creditCardNumberTextInputAddPayment,
      @NonNull TextInputEditText cvvEditTextAddPayment,
      @NonNull TextInputLayout cvvTextInputAddPayment,
      @NonNull TextInputEditText expiredMonthEditTextAddPayment,
      @NonNull TextInputLayout expiredMonthTextInputAddPayment,
      @NonNull TextInputEditText expiredYearEditTextAddPayment,
      @NonNull TextInputLayout expiredYearTextInputAddPayment,
      @NonNull TextInputEditText fullNameEditTextAddPayment,
      @NonNull TextInputLayout fullNameTextInputAddPayment,
      @NonNull TextView placeOrderButtonTextCheckout) {
    this.rootView = rootView;
    this.addPaymentLabelAddPayment = addPaymentLabelAddPayment;
    this.billingZipEditTextAddPayment = billingZipEditTextAddPayment;
    this.checkoutLayout = checkoutLayout;
    this.creditCardNumberEditTextAddPayment = creditCardNumberEditTextAddPayment;
    this.creditCardNumberTextInputAddPayment = creditCardNumberTextInputAddPayment;
    this.cvvEditTextAddPayment = cvvEditTextAddPayment;
    this.cvvTextInputAddPayment = cvvTextInputAddPayment;
    this.expiredMonthEditTextAddPayment = expiredMonthEditTextAddPayment;
    this.expiredMonthTextInputAddPayment = expiredMonthTextInputAddPayment;
    this.expiredYearEditTextAddPayment = expiredYearEditTextAddPayment;
    this.expiredYearTextInputAddPayment = expiredYearTextInputAddPayment;
    this.fullNameEditTextAddPayment = fullNameEditTextAddPayment;
    this.fullNameTextInputAddPayment = fullNameTextInputAddPayment;
    this.placeOrderButtonTextCheckout = placeOrderButtonTextCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root; parent only informs the layout
    // params the inflater builds.
    View root = inflater.inflate(R.layout.fragment_add_payment_method, parent, false);
    // Requesting attachment with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants with ViewBindings.findChildViewById, which never matches the
   * root view itself.
   */
  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it set to the view that was missing.
      // Example: if only cvvTextInputAddPayment is absent, the first five searched views are
      // found, id holds R.id.cvvTextInputAddPayment and the exception names it.
      id = R.id.addPaymentLabelAddPayment;
      TextView addPaymentLabelAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLabelAddPayment == null) {
        break missingId;
      }

      id = R.id.billingZipEditTextAddPayment;
      TextInputEditText billingZipEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (billingZipEditTextAddPayment == null) {
        break missingId;
      }

      // The root is used directly, since findChildViewById never examines the root and so could
      // not return it; id is not updated because nothing here can be missing. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first two lookups.
      ConstraintLayout checkoutLayout = (ConstraintLayout) rootView;

      id = R.id.creditCardNumberEditTextAddPayment;
      TextInputEditText creditCardNumberEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberEditTextAddPayment == null) {
        break missingId;
      }

      id = R.id.creditCardNumberTextInputAddPayment;
      TextInputLayout creditCardNumberTextInputAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberTextInputAddPayment == null) {
        break missingId;
      }

      id = R.id.cvvEditTextAddPayment;
      TextInputEditText cvvEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditTextAddPayment == null) {
        break missingId;
      }

      id = R.id.cvvTextInputAddPayment;
      TextInputLayout cvvTextInputAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextInputAddPayment == null) {
        break missingId;
      }

      id = R.id.expiredMonthEditTextAddPayment;
      TextInputEditText expiredMonthEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (expiredMonthEditTextAddPayment == null) {
        break missingId;
      }

      id = R.id.expiredMonthTextInputAddPayment;
      TextInputLayout expiredMonthTextInputAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (expiredMonthTextInputAddPayment == null) {
        break missingId;
      }

      id = R.id.expiredYearEditTextAddPayment;
      TextInputEditText expiredYearEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (expiredYearEditTextAddPayment == null) {
        break missingId;
      }

      id = R.id.expiredYearTextInputAddPayment;
      TextInputLayout expiredYearTextInputAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (expiredYearTextInputAddPayment == null) {
        break missingId;
      }

      id = R.id.fullNameEditTextAddPayment;
      TextInputEditText fullNameEditTextAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditTextAddPayment == null) {
        break missingId;
      }

      id = R.id.fullNameTextInputAddPayment;
      TextInputLayout fullNameTextInputAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextInputAddPayment == null) {
        break missingId;
      }

      id = R.id.placeOrderButtonTextCheckout;
      TextView placeOrderButtonTextCheckout = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButtonTextCheckout == null) {
        break missingId;
      }

      // Both rootView and checkoutLayout receive the root, so the two fields always refer to the
      // same view.
      return new FragmentAddPaymentMethodBinding((ConstraintLayout) rootView,
          addPaymentLabelAddPayment, billingZipEditTextAddPayment, checkoutLayout,
          creditCardNumberEditTextAddPayment, creditCardNumberTextInputAddPayment,
          cvvEditTextAddPayment, cvvTextInputAddPayment, expiredMonthEditTextAddPayment,
          expiredMonthTextInputAddPayment, expiredYearEditTextAddPayment,
          expiredYearTextInputAddPayment, fullNameEditTextAddPayment,
          fullNameTextInputAddPayment, placeOrderButtonTextCheckout);
    }
    // Reached only by a break; the full resource name of the missing id, not its number, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null on any binding that bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
