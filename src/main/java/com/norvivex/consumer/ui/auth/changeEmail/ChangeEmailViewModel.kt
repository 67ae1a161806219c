/*
 * Holds the email and password inputs and runs the email change off the main thread, reporting
 * loading, success or failure through a read-only LiveData. The use case is injected in init, so
 * it is set before changeEmail can run.
 */
package com.norvivex.consumer.ui.auth.changeEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeEmailViewModel : ViewModel() {
    @Inject
    lateinit var changeEmailUseCase: ChangeEmailUseCase
    private val _changeEmailResult = MutableLiveData<ResultState<Unit>>()
    val changeEmailResult: LiveData<ResultState<Unit>>
        get() = _changeEmailResult

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    init {
        Injector.netComponent.inject(this)
    }

    fun changeEmail() {
        _changeEmailResult.postValue(ResultState.loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Inputs that were never set are passed as empty strings, not null.
                changeEmailUseCase.build(
                    ChangeEmailUseCase.Params(
                        email.value ?: "",
                        password.value ?: ""
                    )
                )
                _changeEmailResult.postValue(ResultState.success(Unit))
            } catch (e: Exception) {
                // Any exception, including the incorrect-password one, becomes a failed state
                // carrying the exception's toString text.
                _changeEmailResult.postValue(ResultState.failed(e.toString()))
            }
        }
    }
}
