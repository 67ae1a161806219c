/*
 * Loads the user's subscription-or-offer data and their payment methods, and lets the UI
 * subscribe, switch the subscription's payment method or cancel it. Each action launches a
 * coroutine in viewModelScope, calls UserRepository, publishes a LoadingState tagged with
 * requestInitiatorId and logs an analytics event. Successful subscribe, update and cancel calls
 * all rerun getSubscriptionsData so subscriptionsData reflects the server again.
 * updateSubscription and cancelSubscription read subscriptionId, and update also reads
 * subscriptionPaymentMethodId, so a load or subscribe must first set that state or they do
 * nothing. Payment methods are requested only after a successful subscription load.
 */
package com.norvivex.consumer.ui.main.subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.SubscriptionOfferCombinedResponse
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.repository.PaymentMethodRepository
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.natpryce.Failure
import com.natpryce.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubscriptionsViewModel(
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * Resolves to "SubscriptionsViewModel" and is attached to every LoadingState this class
     * publishes, so observers can tell which requester produced a state.
     */
    private val requestInitiatorId = SubscriptionsViewModel::class.java.simpleName

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Null means no subscription is known; updateSubscription and cancelSubscription then return
     * without a request.
     */
    private var subscriptionId: Long? = null
    val subscriptionsData = MutableLiveData<LoadingState<SubscriptionOfferCombinedResponse>>()
    val paymentMethods = MutableLiveData<LoadingState<List<PaymentMethodResponse>>>()
    /**
     * Set from outside; this class only ever clears it, after a failed subscribe or after any
     * update or cancel result.
     */
    var selectedPaymentMethod: PaymentMethodResponse? = null
    /**
     * Provider id of the payment method now on the subscription; only subscribe and a successful
     * update set it, and updateSubscription compares against it to skip needless requests.
     */
    private var subscriptionPaymentMethodId: String? = null
    /**
     * The method updateSubscription switches to; while it is null, an update does nothing.
     */
    var newPaymentMethod: PaymentMethodResponse? = null

    @Inject
    lateinit var paymentRepository: PaymentMethodRepository

    init {
        // Fills the lateinit repositories before any method can run; touching them before this
        // would throw.
        Injector.netComponent.inject(this)
    }

    fun getSubscriptionsData() {
        viewModelScope.launch {
            try {
                when (val data = userRepository.getSubscriptionOrOfferForUser()) {
                    is Success -> {
                        subscriptionsData.value = LoadingState.Loaded(data.value, requestInitiatorId)
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadSucceeded", null)
                        // Runs only on success, so after a failed load paymentMethods keeps
                        // whatever it last held.
                        fetchPaymentMethods()
                        // A response with no subscription leaves the current subscriptionId as it
                        // was.
                        data.value.subscription?.let {
                            subscriptionId = it.id
                        }
                    }
                    is Failure -> {
                        subscriptionId = null
                        // The failure paths pass a new
                        // SubscriptionsViewModelGetSubscriptionsDataClosure1x2 instance as the
                        // second ErrorMessage argument, while the exception path below passes
                        // null.
                        subscriptionsData.value = LoadingState.Failed(ErrorMessage(data.reason.toString(), SubscriptionsViewModelGetSubscriptionsDataClosure1x2()), requestInitiatorId)
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadFailed", mapOf("error_message" to data.reason.toString()))
                    }
                }
            } catch (ex: Exception) {
                // Handles exceptions thrown rather than returned as Failure; localizedMessage can
                // be null, so a fixed fallback text is used.
                CrashWrapper.logException(ex)
                val errorData = ErrorMessage(ex.localizedMessage ?: "Unknown error message",null)
                subscriptionsData.value = LoadingState.Failed(errorData, requestInitiatorId)
                firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadFailed", mapOf("error_message" to errorData.message))
            }
        }
    }

    fun subscribe(providerId: String) {
        viewModelScope.launch {
            try {
                when (val data = userRepository.subscribe(providerId)) {
                    is Success -> {
                        // getSubscriptionsData launches its own coroutine and returns at once, so
                        // the assignments below run before that reload finishes, and the reload
                        // may then set subscriptionId again from its response.
                        getSubscriptionsData()
                        subscriptionId = data.value.id
                        subscriptionPaymentMethodId = data.value.paymentMethodId
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadSucceeded", null)
                    }
                    is Failure -> {
                        subscriptionId = null
                        subscriptionPaymentMethodId = null
                        selectedPaymentMethod = null
                        subscriptionsData.value = LoadingState.Failed(ErrorMessage(data.reason.toString(), SubscriptionsViewModelSubscribeClosure1x1()), requestInitiatorId)
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadFailed", mapOf("error_message" to data.reason.toString()))
                    }
                }
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
                val errorData = ErrorMessage(ex.localizedMessage ?: "Unknown error message",null)
                subscriptionsData.value = LoadingState.Failed(errorData, requestInitiatorId)
                firebaseAnalytics.trackAnalyticsEvent("subscriptionLoadFailed", mapOf("error_message" to errorData.message))
            }

        }
    }

    fun updateSubscription() {
        // Checked before launching, so no coroutine starts when no subscription is known.
        if (subscriptionId == null) return
        viewModelScope.launch {
            try {
                val paymentMethod = newPaymentMethod ?: return@launch
                // Skips a request that would change nothing: if both ids are "pm_1", the coroutine
                // ends here.
                if (paymentMethod.providerId == subscriptionPaymentMethodId) return@launch
                when (val data = userRepository.updateSubscription(paymentMethod.providerId, subscriptionId!!)) {
                    is Success -> {
                        selectedPaymentMethod = null
                        // Storing the server's id makes a second update to the same method a
                        // no-op.
                        subscriptionPaymentMethodId = data.value.paymentMethodId
                        getSubscriptionsData()
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelSucceeded", null)
                    }
                    is Failure -> {
                        selectedPaymentMethod = null
                        subscriptionsData.value = LoadingState.Failed(ErrorMessage(data.reason.toString(), SubscriptionsViewModelUpdateSubscriptionClosure1x1x1()), requestInitiatorId)
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelFailed", null)
                    }
                }
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
                val errorData = ErrorMessage(ex.localizedMessage ?: "Unknown error message",null)
                subscriptionsData.value = LoadingState.Failed(errorData, requestInitiatorId)
                firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelFailed", null)
            }

        }
    }

    fun cancelSubscription() {
        viewModelScope.launch {
            try {
                // This local shadows the property, which is why the success branch has to qualify
                // the property to clear it.
                val subscriptionId = subscriptionId ?: return@launch
                when (val data = userRepository.cancelSubscription(subscriptionId)) {
                    is Success -> {
                        this@SubscriptionsViewModel.subscriptionId = null
                        selectedPaymentMethod = null
                        subscriptionPaymentMethodId = null
                        // Reloads only after the local state is cleared, so the reload starts from
                        // a state with no subscription known.
                        getSubscriptionsData()
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelSucceeded", null)
                    }
                    is Failure -> {
                        selectedPaymentMethod = null
                        subscriptionsData.value = LoadingState.Failed(ErrorMessage(data.reason.toString(), SubscriptionsViewModelCancelSubscriptionClosure1x1x1()), requestInitiatorId)
                        firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelFailed", null)
                    }
                }
            } catch (ex: Exception) {
                CrashWrapper.logException(ex)
                val errorData = ErrorMessage(ex.localizedMessage ?: "Unknown error message",null)
                subscriptionsData.value = LoadingState.Failed(errorData, requestInitiatorId)
                firebaseAnalytics.trackAnalyticsEvent("subscriptionCancelFailed", null)
            }

        }
    }


    private fun fetchPaymentMethods() {
        // Runs on the IO dispatcher, so results must go out through postValue, because setting
        // value is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val methodsData = paymentRepository.getPaymentMethods()
                paymentMethods.postValue(LoadingState.Loaded(methodsData, requestInitiatorId))
            } catch (ex: Exception) {
                // On any error an empty list is published as loaded
                paymentMethods.postValue(LoadingState.Loaded(listOf(), requestInitiatorId))
            }
        }
    }
}
