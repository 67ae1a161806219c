/*
 * Predicate on the payment method loading state that returns true only for LoadingState.Loaded, so
 * every other state yields false.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.view.LoadingState

internal object CheckoutViewModelIsCheckoutButtonEnabledClosure : (LoadingState<PaymentMethodResponse>) -> Boolean {
    override fun invoke(state: LoadingState<PaymentMethodResponse>): Boolean {
        return state is LoadingState.Loaded
    }
}
