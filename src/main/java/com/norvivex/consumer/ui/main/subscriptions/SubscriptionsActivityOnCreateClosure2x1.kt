/*
 * Passes each subscription-offer loading state it receives on to the activity's
 * onSubscriptionsUpdate.
 */
package com.norvivex.consumer.ui.main.subscriptions

import com.norvivex.consumer.model.SubscriptionOfferCombinedResponse
import com.norvivex.consumer.ui.view.LoadingState

/**
 * Because it implements the function type, an instance can be handed over wherever a single-state
 * callback is expected.
 */
internal class SubscriptionsActivityOnCreateClosure2x1(private val activity: SubscriptionsActivity) :  (LoadingState<SubscriptionOfferCombinedResponse>) -> Unit {
    override fun invoke(state: LoadingState<SubscriptionOfferCombinedResponse>) {
        activity.onSubscriptionsUpdate(state)
    }
}
