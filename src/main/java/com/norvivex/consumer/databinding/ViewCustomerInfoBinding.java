/*
 * Gives typed access to the view_customer_info layout. It holds a contact label, three pairs of
 * Material TextInputLayout and TextInputEditText for first name, last name and phone number, and a
 * progress bar. Both inflate overloads end in bind. bind resolves the eight views by id in field
 * order and either builds the binding or throws at the first view that is absent. The root must be
 * a ConstraintLayout, and getRoot returns that same root.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutContactInfoLabel;

  /**
   * Each text field and its input layout are separate fields, found by separate ids in bind.
   */
  @NonNull
  public final TextInputEditText checkoutFirstNameField;

  @NonNull
  public final TextInputLayout checkoutFirstNameInputLayout;

  @NonNull
  public final TextInputEditText checkoutLastNameField;

  @NonNull
  public final TextInputLayout checkoutLastNameInputLayout;

  @NonNull
  public final TextInputEditText checkoutPhoneNumberField;

  @NonNull
  public final TextInputLayout checkoutPhoneNumberInputLayout;

  @NonNull
  public final ProgressBar customerInfoProgressBar;

  private ViewCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutContactInfoLabel,
      @NonNull TextInputEditText checkoutFirstNameField,
      @NonNull TextInputLayout checkoutFirstNameInputLayout,
      @NonNull TextInputEditText checkoutLastNameField,
      @NonNull TextInputLayout checkoutLastNameInputLayout,
      @NonNull TextInputEditText checkoutPhoneNumberField,
      @NonNull TextInputLayout checkoutPhoneNumberInputLayout,
      @NonNull ProgressBar customerInfoProgressBar) {
    this.rootView = rootView;
    this.checkoutContactInfoLabel = checkoutContactInfoLabel;
    this.checkoutFirstNameField = checkoutFirstNameField;
    this.checkoutFirstNameInputLayout = checkoutFirstNameInputLayout;
    this.checkoutLastNameField = checkoutLastNameField;
    this.checkoutLastNameInputLayout = checkoutLastNameInputLayout;
    this.checkoutPhoneNumberField = checkoutPhoneNumberField;
    this.checkoutPhoneNumberInputLayout = checkoutPhoneNumberInputLayout;
    this.customerInfoProgressBar = customerInfoProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below means the returned root is always the layout's own top
    // view; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // A miss breaks out of this block with id still set to the failing lookup, and the views after
    // it are not searched.
    missingId: {
      id = R.id.checkoutContactInfoLabel;
      TextView checkoutContactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContactInfoLabel == null) {
        break missingId;
      }

      id = R.id.checkoutFirstNameField;
      // If the view under this id is not a TextInputEditText, the inferred cast on assignment
      // throws ClassCastException instead of reporting a missing view.
      TextInputEditText checkoutFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFirstNameField == null) {
        break missingId;
      }

      id = R.id.checkoutFirstNameInputLayout;
      TextInputLayout checkoutFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.checkoutLastNameField;
      TextInputEditText checkoutLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLastNameField == null) {
        break missingId;
      }

      id = R.id.checkoutLastNameInputLayout;
      TextInputLayout checkoutLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.checkoutPhoneNumberField;
      TextInputEditText checkoutPhoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPhoneNumberField == null) {
        break missingId;
      }

      id = R.id.checkoutPhoneNumberInputLayout;
      TextInputLayout checkoutPhoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.customerInfoProgressBar;
      ProgressBar customerInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoProgressBar == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a ConstraintLayout; the eight views
      // found are its descendants.
      return new ViewCustomerInfoBinding((ConstraintLayout) rootView, checkoutContactInfoLabel,
          checkoutFirstNameField, checkoutFirstNameInputLayout, checkoutLastNameField,
          checkoutLastNameInputLayout, checkoutPhoneNumberField, checkoutPhoneNumberInputLayout,
          customerInfoProgressBar);
    }
    // Example: if the last-name input layout is absent but the first-name views exist, id ends as
    // R.id.checkoutLastNameInputLayout and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
