/*
 * Holds the three password fields of the screen and, on changePassword, validates them locally
 * before any network call. Invalid input only publishes validation results. Valid input publishes
 * loading on changePasswordResult, then success or failure from the use case.
 */
package com.norvivex.consumer.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.validator.ChangePasswordValidator
import com.norvivex.consumer.validator.ValidationResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checks the current and new passwords, then asks the server to change the password
 */
class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var changePasswordUseCase: ChangePasswordUserCase

    /**
     * Each starts as an empty string, and changePassword also reads a null value as empty.
     */
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")

    private val _validationResults = MutableLiveData<List<ValidationResult>>()
    val validationResults: LiveData<List<ValidationResult>> = _validationResults

    private val _changePasswordResult = MutableLiveData<ResultState<SuccessMessage>>()
    val changePasswordResult: LiveData<ResultState<SuccessMessage>> = _changePasswordResult

    init {
        Injector.netComponent.inject(this)
    }

    fun changePassword() {
        val validator = ChangePasswordValidator(
            currentPassword.value ?: "", newPassword.value ?: "", confirmPassword.value ?: ""
        )
        // Returning here leaves changePasswordResult unchanged, so bad input causes no loading
        // state and no request.
        if (!validator.isValid()) {
            _validationResults.value = validator.validate(getApplication<Application>().resources)
            return
        }
        // Set before launching so observers see loading at once. viewModelScope cancels the
        // request if the ViewModel is cleared.
        _changePasswordResult.value = ResultState.loading()
        viewModelScope.launch {
            _changePasswordResult.value = try {
                ResultState.success(changePasswordUseCase.build(validator.fromPassword to validator.toPassword))
            } catch (e: Exception) {
                CrashWrapper.logException(e)
                ResultState.failed(e.message ?: e.toString())
            }
        }
    }
}
