/*
 * Turns each state of an order cancellation into a UI step on the activity. Loading shows
 * progress. Success records an analytics event, hides progress and closes the activity. Failure
 * logs the message as an exception, records it with the message in analytics, hides progress and
 * shows an OK alert.
 */
package com.norvivex.consumer.ui.order

import com.norvivex.consumer.R
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStatusActivityObserveOrderCancellationClosure1x1(
    private val activity: OrderStatusActivity
): FlowCollector<ResultState<Unit>> {

    override suspend fun emit(state: ResultState<Unit>) {
        when (state) {
            is ResultState.Loading -> activity.showProgress()
            is ResultState.Success -> {
                trackAnalyticsEvent(activity.firebaseAnalytics, "order_details_cancel_succeeded", null)

                activity.hideProgress()
                // Finishing only after the success event and hiding progress means the activity
                // leaves the screen once the cancellation has completed.
                activity.finish()
            }
            is ResultState.Failed -> {
                // The message is wrapped in a new Throwable, so the logged stack trace starts here
                // rather than where the failure arose.
                CrashWrapper.logException(Throwable(state.message))

                trackAnalyticsEvent(activity.firebaseAnalytics, "order_details_cancel_failed", mapOf(
                    Pair("error_message", state.message)
                ))
                activity.hideProgress()

                activity.showOKAlert(
                    title = R.string.cancel_order,
                    message = R.string.cancel_order_failed,
                    listener = null
                )
            }
        }
    }
}
