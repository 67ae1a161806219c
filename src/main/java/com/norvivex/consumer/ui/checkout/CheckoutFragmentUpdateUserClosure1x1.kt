/*
 * Reacts to the result of a user update flow. On success it clears shouldUpdateUser, reloads the
 * user into the form through loadUser, then asks checkoutViewModel to fetch the current user.
 * Failed and every other state change nothing.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.ResultState

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutFragmentUpdateUserClosure1x1(private val fragment: CheckoutFragment) :
    FlowCollector<ResultState<Unit>> {
    override suspend fun emit(value: ResultState<Unit>) {
        when (value) {
            is ResultState.Success -> {
                fragment.shouldUpdateUser = false

                fragment.loadUser()
                fragment.checkoutViewModel.fetchCurrentUser()
            }
            is ResultState.Failed -> {
            }
            else -> {
            }
        }
    }
}
