/*
 * Holds the forgot-password form state: it validates the email and reports outcomes through
 * LiveData that the activity observes. A valid address is saved to secure preferences and then
 * sent off the main thread through the injected use case.
 */
package com.norvivex.consumer.ui.auth.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.SecurePrefStorage
import com.norvivex.consumer.validator.ForgotPasswordValidator
import com.norvivex.consumer.validator.ValidationResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel() {
    @Inject
    lateinit var forgotPasswordUseCase: ForgotPasswordUseCase

    val email: MutableLiveData<String> = MutableLiveData("")

    private val _result = MutableLiveData<ResultState<SuccessMessage>>()
    val result: LiveData<ResultState<SuccessMessage>> = _result

    private val _validationResults = MutableLiveData<List<ValidationResult>>()
    val validationResults: LiveData<List<ValidationResult>> = _validationResults

    init {
        // Fills forgotPasswordUseCase during construction, before any method can reach the
        // lateinit field.
        Injector.netComponent.inject(this)
    }

    private fun sendPasswordRequest(email: String) {
        // Set with value on the calling (main) thread, so Loading is published before the IO
        // coroutine starts.
        _result.value = ResultState.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                forgotPasswordUseCase.build(ForgotPasswordUseCase.Params(email))
                    .also {
                        // Runs only if build returns without throwing; its return value is
                        // ignored. postValue is used because this is the IO thread.
                        _result.postValue(ResultState.success(SuccessMessage(true, null)))
                    }
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                // When the exception has no message, toString() is used, so Failed always holds a
                // non-null text.
                _result.postValue(ResultState.failed(e.message ?: e.toString()))
            }
        }
    }

    fun sendPasswordLinkButtonPressed() {
        val email = this.email.value ?: ""
        val validator = ForgotPasswordValidator(email)

        if (validator.isValid()) {
            val application = FoodsbyApplication.INSTANCE
            val sharedPrefs = SecurePrefStorage(application).sharedPrefs
            // The address is saved before the request is sent, so it stays stored even if the
            // request later fails.
            sharedPrefs.edit().putString("RESET_PASSWORD_EMAIL_KEY", email).apply()

            sendPasswordRequest(email)
        } else {
            val resources = FoodsbyApplication.INSTANCE.resources;
            // Results are published only on this invalid path; a valid press leaves the last list
            // untouched.
            _validationResults.value = validator.validate(resources)
        }
    }
}
