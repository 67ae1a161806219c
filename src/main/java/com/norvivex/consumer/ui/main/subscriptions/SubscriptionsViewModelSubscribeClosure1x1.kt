/*
 * A no-argument callback whose invocation has no effect.
 */
package com.norvivex.consumer.ui.main.subscriptions

internal class SubscriptionsViewModelSubscribeClosure1x1: () -> Unit{
    override fun invoke() {
        return
    }
}
