/*
 * Collects user results from a flow: on success it fills the checkout contact fields (first name,
 * last name, phone) from the user, then calls loadFragmentState on the fragment. Failed and every
 * other state fall through empty branches, so the fields keep whatever they held before.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.repository.data.User

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutFragmentLoadUserClosure1x1(private val fragment: CheckoutFragment) :
    FlowCollector<ResultState<User>> {
    override suspend fun emit(value: ResultState<User>) {
        when (value) {
            is ResultState.Success -> {
                val user = value.data as User
                fragment.binding.contactInfoFirstName.setText(user.firstName)
                fragment.binding.contactInfoLastName.setText(user.lastName)
                fragment.binding.contactInfoPhoneNumber.setText(user.phone)

                fragment.loadFragmentState()
            }
            is ResultState.Failed -> {
            }
            else -> {
            }
        }
    }
}
