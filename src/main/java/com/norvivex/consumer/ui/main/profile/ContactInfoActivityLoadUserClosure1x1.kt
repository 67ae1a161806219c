/*
 * Collects the user-loading states for ContactInfoActivity. Loading shows a progress indicator.
 * Success stores the user on the activity and passes it to onUserLoaded. Failure hides progress
 * and shows an alert whose OK button finishes the activity, so the screen never stays open without
 * user data.
 */
package com.norvivex.consumer.ui.main.profile

import com.norvivex.consumer.R
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.repository.data.User
import kotlinx.coroutines.flow.FlowCollector

internal class ContactInfoActivityLoadUserClosure1x1(private val activity: ContactInfoActivity) : FlowCollector<ResultState<User>> {
    override suspend fun emit(value: ResultState<User>) {
        when (value) {
            is ResultState.Loading -> {
                activity.showProgress()
            }
            is ResultState.Success -> {
                activity.user = value.data
                activity.onUserLoaded(activity.user!!)
            }
            is ResultState.Failed -> {
                activity.hideProgress()
                activity.showOKAlert(R.string.contact_info_failure, R.string.contact_info_get_error_message) { _, _ -> activity.finish() }
            }
        }
    }
}
