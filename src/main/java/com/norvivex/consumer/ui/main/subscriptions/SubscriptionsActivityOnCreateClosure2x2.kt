/*
 * Passes each payment-method list loading state it receives on to the activity's
 * onPaymentMethodUpdated.
 */
package com.norvivex.consumer.ui.main.subscriptions

import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.view.LoadingState

/**
 * Because it implements the function type, an instance can be handed over wherever a single-state
 * callback is expected.
 */
internal class SubscriptionsActivityOnCreateClosure2x2(private val activity: SubscriptionsActivity): (LoadingState<List<PaymentMethodResponse>>) -> Unit {
    override fun invoke(state: LoadingState<List<PaymentMethodResponse>>) {
        activity.onPaymentMethodUpdated(state)
    }
}
