/*
 * Drives a referral screen through two LiveData streams of LoadingState: one holds a shareable
 * referral fetched for a location, the other holds a user-facing string for the result of
 * redeeming a code. The repositories are field-injected in the init block, and the Factory exists
 * to pass in the optional code to redeem. referACoworker looks up the selected location and hands
 * its id to getReferralToShare, so both post to referralToShare. redeemCodeIfPresent posts only to
 * referralRedemption. Every posted state is tagged with the class's simple name.
 */
package com.norvivex.consumer.ui.main.referral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.response.ReferralFailureReasons
import com.norvivex.consumer.model.response.ReferralRedemptionError
import com.norvivex.consumer.model.response.ReferralRedemptionResponse
import com.norvivex.consumer.model.response.ReferralRedemptionType
import com.norvivex.consumer.model.response.ReferralToShare
import com.norvivex.consumer.repository.ReferralRepository
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * This view model manages two flows:
 * 1) Generating referral codes to share.
 * 2) Redeeming a referral code passed in at creation.
 *
 * If this ViewModel is created without a code to redeem, the code generation flow supports that.
 */
class ReferralCodeViewModel(
        private val referralCodeToRedeem: String?,
        application: Application
) : AndroidViewModel(application) {

    /**
     * The default provider cannot pass the nullable code, so this factory does. It ignores
     * modelClass and always builds this type.
     */
    class Factory(private val referralCodeToRedeem: String?, private val application: Application) :
            ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast only holds when the caller asks for ReferralCodeViewModel. Any
            // other class fails with ClassCastException at the caller.
            return ReferralCodeViewModel(referralCodeToRedeem, application) as T
        }
    }

    @Inject lateinit var referralRepository: ReferralRepository
    @Inject lateinit var selectedLocationRepository: SelectedLocationRepository

    /**
     * Both flows use this same initiator id, so observers cannot tell the two streams apart by id.
     */
    private val generalRequestInitiatorId: String = this.javaClass.simpleName

    /**
     * Holds either a localized success string or a Failed error. Unlike referralToShare, it is
     * never set to Loading.
     */
    val referralRedemption = MutableLiveData<LoadingState<String>>()

    val referralToShare = MutableLiveData<LoadingState<ReferralToShare>>()

    init {
        // This must run before any method reads the lateinit repositories; otherwise they throw
        // UninitializedPropertyAccessException.
        Injector.netComponent.inject(this)
    }

    /**
     * Loading is posted at once, and Loaded or Failed follows later from the coroutine. A null
     * localizedMessage becomes a fixed fallback text.
     */
    fun getReferralToShare(locationId: Int) {
        referralToShare.value = LoadingState.Loading(generalRequestInitiatorId)
        viewModelScope.launch {
            try {
                val response = referralRepository.getReferralToShare(locationId)
                referralToShare.value = LoadingState.Loaded(response, generalRequestInitiatorId)
            } catch (e: Throwable) {
                CrashWrapper.logException(e)
                val formattedError = ErrorMessage(e.localizedMessage ?: "Unknown error message", null)
                referralToShare.value = LoadingState.Failed(formattedError, generalRequestInitiatorId)
            }
        }
    }

    /**
     * Does nothing when no code was given at creation. Each call starts a new request, so two
     * calls send two redemptions.
     */
    fun redeemCodeIfPresent() {
        referralCodeToRedeem?.let {
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    val response: Response<ReferralRedemptionResponse> = referralRepository.redeemReferral(it).await()
                    if (response.isSuccessful) {
                        // A successful response with a null body posts nothing, so
                        // referralRedemption keeps its previous value.
                        response.body()?.let { referralRedemptionResponse ->
                            val successString = ReferralRedemptionType.getUserFacingSuccessString(referralRedemptionResponse.reward, referralRedemptionResponse.type, getApplication())
                            referralRedemption.value = LoadingState.Loaded(successString, generalRequestInitiatorId)
                        }
                    } else {
                        // A missing or empty error body fails here and falls through to the generic error
                        val errorBody = response.errorBody()?.string()
                        val errorMessage = Gson().fromJson(errorBody, ReferralRedemptionError::class.java).message
                        // The server's message text is turned into a localized string by
                        // ReferralFailureReasons.
                        val formattedErrorMessage = ReferralFailureReasons.getUserFacingErrorFromString(errorMessage, getApplication())
                        val failedMessage = ErrorMessage(formattedErrorMessage, null)
                        referralRedemption.value = LoadingState.Failed(failedMessage, generalRequestInitiatorId)
                    }
                } catch (e: Exception) {
                    CrashWrapper.logException(e)
                    // Any exception, including a parse failure of the error body, shows the
                    // generic localized error rather than the exception's own text.
                    val failedMessage = ErrorMessage(getApplication<Application>().getString(ReferralFailureReasons.genericFailureUserFacingError), null)
                    referralRedemption.value = LoadingState.Failed(failedMessage, generalRequestInitiatorId)
                }
            }
        }
    }

    /**
     * Loading is posted here and again inside getReferralToShare, so observers may see Loading
     * twice in a row.
     */
    fun referACoworker() {
        referralToShare.value = LoadingState.Loading(generalRequestInitiatorId)
        viewModelScope.launch {
            try {
                val location = selectedLocationRepository.getSelectedLocation()
                getReferralToShare(locationId = location.deliveryLocationId)
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                // If the location lookup fails and the exception has no message, this posts an
                // empty message with a no-op action.
                val failedMessage = ErrorMessage(e.localizedMessage ?: "", action = {})
                referralToShare.value = LoadingState.Failed(failedMessage, generalRequestInitiatorId)
            }
        }
    }
}
