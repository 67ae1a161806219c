/*
 * Supplies the single argument-free navigation action from the payment methods screen to the
 * add-payment-method screen. The private constructor leaves the static factory as the only entry
 * point.
 */
package com.norvivex.consumer.ui.checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvivex.consumer.R;

public class PaymentMethodsFragmentDirections {
    private PaymentMethodsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPaymentMethodsFragmentToAddPaymentMethodFragment() {
        return new ActionOnlyNavDirections(R.id.action_paymentMethodsFragment_to_addPaymentMethodFragment);
    }
}
