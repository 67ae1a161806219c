/*
 * Runs the two requests of the reset flow through the shared request helper. validateToken checks
 * a token, and savePassword sends the new password with that token after local validation. Each
 * request publishes loading on its own LiveData, then success with Unit or failure with a message.
 */
package com.norvivex.consumer.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.request.SavePasswordRequest
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.ResetPasswordValidator
import com.norvivex.consumer.validator.ValidationResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checks the token of an emailed reset link, then saves the new password under it
 */
class ResetPasswordViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    val password = MutableLiveData("")

    private val _tokenResult = MutableLiveData<ResultState<Unit>>()
    val tokenResult: LiveData<ResultState<Unit>> = _tokenResult

    private val _saveResult = MutableLiveData<ResultState<Unit>>()
    val saveResult: LiveData<ResultState<Unit>> = _saveResult

    private val _validationResult = MutableLiveData<ValidationResult>()
    val validationResult: LiveData<ValidationResult> = _validationResult

    init {
        Injector.netComponent.inject(this)
    }

    /**
     * Only completion matters here: the awaited value is dropped and success carries Unit.
     */
    fun validateToken(token: String) = request(_tokenResult) { userRepository.validateToken(token).await() }

    fun savePassword(token: String) {
        val newPassword = password.value ?: ""
        val validator = ResetPasswordValidator(newPassword)
        // Invalid input only sets validationResult and sends nothing, so saveResult keeps its last
        // state.
        if (!validator.isValid()) {
            _validationResult.value = validator.validate(getApplication<Application>().resources)
            return
        }
        // The same new password fills both password arguments of the request, since the screen has
        // a single password field.
        request(_saveResult) { userRepository.savePassword(SavePasswordRequest(token, newPassword, newPassword)) }
    }

    private fun request(result: MutableLiveData<ResultState<Unit>>, call: suspend () -> Unit) {
        result.value = ResultState.loading()
        viewModelScope.launch {
            // Exceptions are logged and become a failed state with the message, or toString when
            // the message is null. The coroutine ends if viewModelScope is cancelled.
            result.value = try {
                call()
                ResultState.success(Unit)
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                ResultState.failed(e.message ?: e.toString())
            }
        }
    }
}
