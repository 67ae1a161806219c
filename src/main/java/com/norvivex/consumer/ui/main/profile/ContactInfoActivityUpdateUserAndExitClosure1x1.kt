/*
 * Collects the states of saving contact information for ContactInfoActivity. Loading shows
 * progress. Success records an analytics event, hides progress and finishes the activity. Failure
 * records a failure event with the error message, hides progress and shows an alert, and the
 * activity stays open.
 */
package com.norvivex.consumer.ui.main.profile

import com.norvivex.consumer.R
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.utils.trackAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ContactInfoActivityUpdateUserAndExitClosure1x1(private val activity: ContactInfoActivity) : FlowCollector<ResultState<Unit>> {
    override suspend fun emit(value: ResultState<Unit>) {
        when (value) {
            is ResultState.Loading -> {
                activity.showProgress()
            }
            is ResultState.Success -> {
                activity.firebaseAnalytics.trackAnalyticsEvent("contact_information_save_succeeded", null)
                activity.hideProgress()
                activity.finish()
            }
            is ResultState.Failed -> {
                // The failure message goes into the event parameters under error_message, while
                // the success event sends no parameters.
                activity.firebaseAnalytics.trackAnalyticsEvent("contact_information_save_failed", mapOf("error_message" to value.message))
                activity.hideProgress()
                activity.showOKAlert(R.string.contact_info_failure, R.string.contact_info_set_error_message, null)
                activity.hideProgress()
            }
        }
    }
}
