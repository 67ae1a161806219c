/*
 * Decides once, when created, whether the user counts as subscribed and exposes the answer as
 * read-only LiveData. The repository call runs on Dispatchers.IO in viewModelScope, so the result
 * is delivered with postValue from a background thread.
 */
package com.norvivex.consumer.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.SubscriptionIneligibilityReason
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityProfileViewModel: ViewModel() {
    private val _isUserSubscribed = MutableLiveData<Boolean>()
    val isUserSubscribed: LiveData<Boolean> = _isUserSubscribed

    @Inject lateinit var userRepository: UserRepository

    init {
        Injector.netComponent.inject(this)
        viewModelScope.launch(Dispatchers.IO) {
            // Defaults to false, so a failed call, a non-Success result or a thrown exception all
            // publish false.
            var isSubscribed = false
            try {
                val result = userRepository.getSubscriptionOrOfferForUser()
                if (result is Success) {
                    val offer = result.value.offer
                    // A null reason or ALREADY_SUBSCRIBED both count as subscribed; any other
                    // reason leaves false.
                    if (offer.ineligibilityReason == null) {
                        isSubscribed = true
                    } else if (offer.ineligibilityReason == SubscriptionIneligibilityReason.ALREADY_SUBSCRIBED) {
                        isSubscribed = true
                    }
                }
            } catch (exception: Exception) {
                CrashWrapper.logException(exception)
            }

            _isUserSubscribed.postValue(isSubscribed)
        }
    }
}
