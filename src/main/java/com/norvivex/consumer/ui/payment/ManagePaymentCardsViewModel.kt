/*
 * Loads, creates and deletes the user's saved payment cards through the wallet API, and exposes
 * each action's progress as its own LiveData stream. Each public action sets a Loading state
 * synchronously, then runs the network call in the view-model scope. It then posts either Loaded
 * or Failed to the same stream, logging any exception. An initial card load starts during
 * construction.
 */
package com.norvivex.consumer.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.api.WalletApi
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.model.response.SetupIntentResponse
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ManagePaymentCardsViewModel : ViewModel() {
    @Inject
    lateinit var walletApi: WalletApi

    /**
     * Passed as the initiator id with every state this class emits.
     */
    private val requestInitiatorId = javaClass.simpleName

    private val _paymentMethodsResult = MutableLiveData<LoadingState<List<PaymentMethodResponse>>>()
    val paymentMethodsResult: LiveData<LoadingState<List<PaymentMethodResponse>>>
        get() = _paymentMethodsResult

    private val _createCardResult =
        MutableLiveData<LoadingState<Pair<String, SetupIntentResponse>>>()
    val createCardResult: LiveData<LoadingState<Pair<String, SetupIntentResponse>>>
        get() = _createCardResult

    private val _deleteCardResponse =
        MutableLiveData<LoadingState<PaymentMethodResponse>>()
    val deleteCardResponse: LiveData<LoadingState<PaymentMethodResponse>>
        get() = _deleteCardResponse

    /**
     * Injection must run first because loadPayments reads the lateinit walletApi, which throws if
     * it is read before inject assigns it.
     */
    init {
        Injector.netComponent.inject(this)

        loadPayments(false)
    }

    /**
     * Loading is set with setValue, so callers must be on the main thread, while results arrive
     * later through postValue.
     */
    fun loadPayments(delay: Boolean) {
        _paymentMethodsResult.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            try {
                // The Boolean parameter shadows the name here, but delay(2000) still resolves to
                // the coroutine function and suspends for two seconds without blocking.
                if (delay) delay(2000)
                val paymentMethods = walletApi.getPayments()
                _paymentMethodsResult.postValue(
                    LoadingState.Loaded(
                        paymentMethods,
                        requestInitiatorId
                    )
                )
            } catch (e: Exception) {
                // Any failure still replaces Loading, and a null exception message becomes an
                // empty string.
                CrashWrapper.logException(e)
                _paymentMethodsResult.postValue(
                    LoadingState.Failed(
                        ErrorMessage(
                            e.message ?: "",
                            {}
                        ),
                        requestInitiatorId
                    )
                )
            }
        }
    }

    /**
     * Only the setup-intent call reaches the API, and paymentMethodId is just paired with its
     * response for observers.
     */
    fun createCard(paymentMethodId: String) {
        _createCardResult.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            try {
                _createCardResult.postValue(
                    LoadingState.Loaded(
                        Pair(paymentMethodId, walletApi.setupIntent()),
                        requestInitiatorId
                    )
                )
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                _createCardResult.postValue(
                    LoadingState.Failed(
                        ErrorMessage(
                            e.message ?: "",
                            {}
                        ),
                        requestInitiatorId
                    )
                )
            }
        }
    }

    fun deleteCard(paymentMethodResponse: PaymentMethodResponse) {
        _deleteCardResponse.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            try {
                val paymentId = paymentMethodResponse.id
                // deletePayment returns a response instead of throwing on HTTP errors, so a
                // non-successful status is rethrown as HttpException to reach the Failed branch.
                walletApi.deletePayment(paymentId).let { if (!it.isSuccessful) throw HttpException(it) }
                // Loaded carries the caller's card rather than server data.
                _deleteCardResponse.postValue(
                    LoadingState.Loaded(paymentMethodResponse, requestInitiatorId)
                )
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                _deleteCardResponse.postValue(
                    LoadingState.Failed(
                        ErrorMessage(e.localizedMessage ?: "", {}),
                        requestInitiatorId
                    )
                )
            }

        }
    }
}
