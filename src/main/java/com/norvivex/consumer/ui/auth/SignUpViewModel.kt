/*
 * Holds the sign-up form state and runs registration for one screen. The kiosk location is loaded
 * first, and its Loaded state both enables the register button and supplies the deliveryLocationId
 * that registration needs. Text-field updates feed the email and password LiveData, and
 * updateUserAndExit validates trimmed copies before calling UserRepository. A user-exists response
 * or a ValidationException is shown through errorText, while other failures carry their message in
 * a Failed registration state.
 */
package com.norvivex.consumer.ui.auth

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.ValidationException
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.OfficeLocationRepository
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.SignUpValidator
import com.norvivex.consumer.validator.ValidationResult
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Compared with HttpException.code(), so a 409 Conflict response shows the user-exists message
 * instead of the generic failure text.
 */
private const val USER_EXISTS_ERROR_CODE = 409

class SignUpViewModel(application: Application, signUpEmail: String) : AndroidViewModel(application) {

    @Inject
    lateinit var officeLocationRepository: OfficeLocationRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Tags every LoadingState this class emits with its simple class name.
     */
    private val requestInitiatorId: String = this.javaClass.simpleName
    private val _kioskLocation = MutableLiveData<LoadingState<KioskLocation>>()
    val kioskLocation: LiveData<LoadingState<KioskLocation>> = _kioskLocation

    /**
     * Matches the rule in updateUserAndExit that the kiosk location must be Loaded before
     * registration can start.
     */
    val registerButtonEnabled: LiveData<Boolean> = kioskLocation.map { it is LoadingState.Loaded }
    private val _registrationResult = MutableLiveData<LoadingState<User>>()
    val registrationResult: LiveData<LoadingState<User>> = _registrationResult
    private val _signupEmail = MutableLiveData(signUpEmail)
    val signupEmail: LiveData<String> = _signupEmail
    private val _password = MutableLiveData("")
    val password: LiveData<String> = _password
    private val _confirmPassword = MutableLiveData("")
    val confirmPassword: LiveData<String> = _confirmPassword
    private val _errorText = MutableLiveData("")
    val errorText: LiveData<String> = _errorText
    private val _validationResults = MutableLiveData<List<ValidationResult>>()
    val validationResults: LiveData<List<ValidationResult>> = _validationResults

    /**
     * True only for non-blank text, so clearing errorText at the start of each attempt hides a
     * stale message.
     */
    val isErrorVisible = errorText.map { it.isNotBlank() }

    init {
        // Fills the lateinit repositories during construction, before any public method can reach
        // them.
        Injector.netComponent.inject(this)
    }

    /**
     * Sets Loading at once, then the coroutine replaces it with Loaded or Failed; any exception is
     * logged and reported with a fixed message.
     */
    fun getKioskLocation(id: Int) {
        _kioskLocation.value = LoadingState.Loading(requestInitiatorId)
        viewModelScope.launch {
            try {
                val kioskLocation = officeLocationRepository.getKioskLocation(id)
                _kioskLocation.value = LoadingState.Loaded(kioskLocation, requestInitiatorId)
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                _kioskLocation.value = LoadingState.Failed(
                    ErrorMessage("Error fetching kiosk location by id", null), requestInitiatorId
                )
            }
        }
    }

    fun updateUserAndExit() {
        // Cleared first so an error from an earlier attempt does not stay visible.
        _errorText.value = ""
        val email = signupEmail.value?.trim()?.toString() ?: ""
        // Null unless the location state is Loaded, which sends the call to the validation branch
        // instead of registering.
        val locationId = (kioskLocation.value as? LoadingState.Loaded)?.payload?.deliveryLocationId
        // Values are trimmed, so a password typed as "  abc " is validated and sent as "abc".
        val password = password.value?.trim()?.toString() ?: ""
        val confirmPassword = confirmPassword.value?.trim()?.toString() ?: ""
        val signUpValidator = SignUpValidator(email, password, confirmPassword)

        // Both checks must pass; otherwise no request is made and only the validator's results are
        // published.
        if (signUpValidator.isValid() && locationId != null) {
            _registrationResult.value = LoadingState.Loading(requestInitiatorId)
            viewModelScope.launch {
                try {
                    val user = userRepository.registerUser(email, password, locationId)
                    _registrationResult.value = LoadingState.Loaded(user, requestInitiatorId)
                } catch (e: Exception) {
                    CrashWrapper.logException(e)
                    // Yields null for the two cases that already set errorText, so their Failed
                    // state carries an empty message and only the generic text reaches it.
                    val errorMessage = if (e is HttpException && e.code() == USER_EXISTS_ERROR_CODE) {
                        _errorText.value = getApplication<Application>().getString(R.string.register_user_exists_message)
                        null
                    } else if (e is ValidationException) {
                        _errorText.value = e.errorDisplay()
                        null
                    } else {
                        getApplication<Application>().getString(R.string.register_fail_message)
                    }
                    _registrationResult.value = LoadingState.Failed(ErrorMessage(errorMessage ?: "") {}, requestInitiatorId)
                }
            }
        } else {
            val resources: Resources = getApplication<Application>().resources
            // Per-field results go to validationResults, and errorText stays empty on this branch.
            _validationResults.value = signUpValidator.validate(resources)
        }
    }

    fun updateSignUpEmail(email: String) {
        // Skips equal values so observers are not notified again with the same text; the two
        // updates below do the same.
        if (email != _signupEmail.value) {
            _signupEmail.value = email
        }
    }

    fun updatePassword(password: String) {
        if (password != _password.value) {
            _password.value = password
        }
    }

    fun updateConfirmPassword(confirmPassword: String) {
        if (confirmPassword != _confirmPassword.value) {
            _confirmPassword.value = confirmPassword
        }
    }

    /**
     * Needed because the ViewModel takes the sign-up email as a constructor argument; create
     * ignores modelClass and always builds a SignUpViewModel, so the cast is unchecked.
     */
    class Factory(
        private val application: Application,
        private val signUpEmail: String
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            SignUpViewModel(application, signUpEmail) as T
    }
}
