/*
 * Backs the main screen by exposing the selected kiosk location as LiveData wrapped in loading
 * states, and by starting fire-and-forget coroutines that refresh the user, post the mobile
 * profile and fetch subscription status. Construction injects the API and repositories through the
 * shared network component, which every method relies on. Exceptions in these coroutines are
 * logged and swallowed; only the location load reports failure to observers. isUserSubscribed is
 * plain mutable state set asynchronously, so readers see false until a subscription fetch
 * succeeds.
 */
package com.norvivex.consumer.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.SubscriptionIneligibilityReason
import com.norvivex.consumer.model.SubscriptionOfferCombinedResponse
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.repository.TeamsRepository
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Failure
import com.natpryce.Success

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {

    var isUserSubscribed: Boolean = false

    @Inject
    lateinit var apiInterface: FoodsbyApi

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    private var locationJob: Job? = null

    @Inject
    lateinit var teamRepository: TeamsRepository

    /**
     * Tags every LoadingState emitted here, so observers can tell which requester produced it; the
     * value is the class's simple name.
     */
    private val requestInitiatorId = this::class.java.simpleName

    private val _selectedLocation = MutableLiveData<LoadingState<KioskLocation?>>()
    val selectedLocation: LiveData<LoadingState<KioskLocation?>> = _selectedLocation

    init {
        // Must run before any method, since each one reads an @Inject lateinit field and would
        // otherwise throw UninitializedPropertyAccessException.
        Injector.netComponent.inject(this)
    }

    fun triggerScheduledPushByRefreshingTheUser() {
        viewModelScope.launch {

            try {
                // The returned user is discarded; the call is made only for its side effect.
                userRepository.getUserFromApi()
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
            }
        }

    }

    fun loadLocationAndGoHome() {
        // Loading is emitted before the guard, so a second call while a job is running re-emits
        // Loading and returns, and the running job's result later replaces it.
        _selectedLocation.value = LoadingState.Loading(requestInitiatorId)
        // A new job starts only when there is no previous job or it has completed.
        if (locationJob != null && (locationJob?.isCompleted != true))
            return

        locationJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                _selectedLocation.value =
                    LoadingState.Loaded(
                        selectedLocationRepository.getSelectedLocation(),
                        requestInitiatorId
                    )
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
                // The Failed state carries an empty message.
                _selectedLocation.postValue(
                    LoadingState.Failed(
                        ErrorMessage.empty,
                        requestInitiatorId
                    ) //TODO: Add some more error-handling
                )
            }
        }
    }

    //kick off a request to post the mobile profile, fire and forget
    fun postMobileProfile() {
        viewModelScope.launch {
            try {
                apiInterface.postMobileProfile()
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
            }
        }
    }

    fun fetchSubscriptionsData() {
        viewModelScope.launch {
            try {
                when (val result = userRepository.getSubscriptionOrOfferForUser()) {
                    is Success -> {
                        // Counts as subscribed when the offer has no ineligibility reason or the
                        // reason is ALREADY_SUBSCRIBED; any other reason yields false.
                        isUserSubscribed =
                            result.value.offer.ineligibilityReason == null ||
                                    result.value.offer.ineligibilityReason == SubscriptionIneligibilityReason.ALREADY_SUBSCRIBED

                    }
                    is Failure -> {
                        isUserSubscribed = false
                    }
                }
            } catch (ex: Exception) {
                // On an exception isUserSubscribed keeps its previous value, unlike the Failure
                // branch, which resets it to false.
                CrashWrapper.logException(ex)
            }
        }
    }

    /**
     * Both notification-preference methods delegate straight to the repository on the calling
     * thread.
     */
    fun saveNotificationPreferenceDialogShown() {
        userRepository.saveNotificationsPreferenceDialogShown()
    }

    fun getNotificationPreferenceDialogShown(): Boolean {
        return userRepository.getNotificationPreferenceDialogShown()
    }

}
