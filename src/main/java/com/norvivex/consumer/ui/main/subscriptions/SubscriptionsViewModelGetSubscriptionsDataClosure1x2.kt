/*
 * A no-argument callback that does nothing when invoked.
 */
package com.norvivex.consumer.ui.main.subscriptions

internal class SubscriptionsViewModelGetSubscriptionsDataClosure1x2: () -> Unit {
    override fun invoke() {
        return
    }
}
