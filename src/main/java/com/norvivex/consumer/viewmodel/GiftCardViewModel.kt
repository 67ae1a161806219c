/*
 * Redeems a gift card code through the injected repository and posts the result to LiveData as a
 * loading state. The state carries either the redeemed amount or an error message, tagged with
 * this class's simple name.
 */
package com.norvivex.consumer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.GiftCardRedemptionRequest
import com.norvivex.consumer.repository.GiftCardRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull
import com.natpryce.valueOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

class GiftCardViewModel : ViewModel() {
    init {
        // Fills the @Inject fields, so giftRepository is set once construction finishes.
        Injector.netComponent.inject(this)
    }

    private val requestInitiatorId = this::class.java.simpleName

    @Inject
    lateinit var giftRepository: GiftCardRepository

    val giftCardRedemptionResponse: MutableLiveData<LoadingState<Int>> =
        MutableLiveData()

    fun redeemGiftcard(giftCardCode: String) {
        // viewModelScope runs on the main dispatcher, which assigning LiveData value needs, and
        // cancels the request when the view model is cleared.
        viewModelScope.launch {
            // Success posts the amount, or 0 when the value or amount is null. Failure posts the
            // failure's message, or an empty string.
            when (val result = giftRepository.redeemGiftCard(GiftCardRedemptionRequest(giftCardCode))) {
                is Success -> giftCardRedemptionResponse.value =
                    LoadingState.Loaded(result.valueOrNull()?.amount ?: 0, requestInitiatorId)
                is Failure -> giftCardRedemptionResponse.value =
                    LoadingState.Failed(
                        ErrorMessage(
                            result.failureOrNull()?.message ?: ""
                        ), requestInitiatorId
                    )
            }
        }
    }
}
