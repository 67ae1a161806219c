package com.norvivex.consumer.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.LoginValidator
import com.norvivex.consumer.validator.ValidationResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Class that uses the repository to log users in and out, exposing the login state and validation results.
 *
 * @param application Application instance
 */
class LoginViewModel(application: Application): AndroidViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    init {
        Injector.netComponent.inject(this)
    }

    /**
     * Get the RequestId, used in the repository to track the live data requests.
     *
     * @return request id.
     */
    private val loadingRequestId = javaClass.simpleName

    /**
     * Create as MutableLiveData instance for result of type LoadingState, to handle api loading states
     */
    private val _result = MutableLiveData<LoadingState<User>>()
    /**
     * Getter for result, so it can not be edited.
     */
    val result: LiveData<LoadingState<User>>
        get() = _result

    /**
     * Username to pass user name to repository, binded to the UI's text view
     */
    val username = MutableLiveData("")

    /**
     * Password to pass password to repository, binded to the UI's text view
     */
    val password = MutableLiveData("")

    /**
     * Create as MutableLiveData instance for validationResults of type List of ValidationResult, to handle validations
     */
    private val _validationResults = MutableLiveData<List<ValidationResult>>()

    /**
     * Getter for validationResults to expose them to UI
     */
    val validationResults: LiveData<List<ValidationResult>>
        get() = _validationResults

    fun logoutUser() = runBlocking {
        userRepository.logoutUser ()
    }

    /**
     * Login users , the result will be posted on result Livedata.
     */
    fun loginUser() {
        viewModelScope.launch {
            // Validate user inputs.
            LoginValidator(username.value ?: "", password.value ?: "").let {
                if (it.isValid().not()) {
                    _validationResults.postValue(it.validate(getApplication<FoodsbyApplication>().resources))
                    return@launch
                }
            }
            _result.value = LoadingState.Loading(loadingRequestId)
            try {
                val loginResponse = userRepository.loginUser (username.value ?: "", password.value ?: "")
                _result.value = LoadingState.Loaded(payload = loginResponse, loadingRequestId)
            }
            catch(e: Exception) {
                _result.value = LoadingState.Failed(ErrorMessage(e.localizedMessage ?: "", null), loadingRequestId)
                CrashWrapper.logException(e)
            }
        }
    }

}
