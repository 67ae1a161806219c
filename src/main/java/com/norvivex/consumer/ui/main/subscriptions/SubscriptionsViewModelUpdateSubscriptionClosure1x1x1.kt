/*
 * A no-argument callback that returns Unit without doing anything.
 */
package com.norvivex.consumer.ui.main.subscriptions

internal class SubscriptionsViewModelUpdateSubscriptionClosure1x1x1: () -> Unit {
    override fun invoke() {
        return
    }
}
