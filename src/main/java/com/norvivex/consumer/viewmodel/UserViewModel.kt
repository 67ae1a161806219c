/*
 * Serves user profile loading, profile updates and an app-version heartbeat check to the UI.
 * Dependencies are field-injected in init, after getUser is set up; this works because the flow
 * body reads getUserUseCase only once it is collected. Both flows start as loading, and on any
 * failure they log it through CrashWrapper and emit a failed ResultState with the exception text.
 * Heartbeat results go to the heartbeatResponse LiveData instead.
 */
package com.norvivex.consumer.viewmodel

import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.Heartbeat
import com.norvivex.consumer.repository.HeartbeatRepository
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.main.profile.GetUserUseCase
import com.norvivex.consumer.ui.main.profile.UpdateUserUseCase
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class UserViewModel : ViewModel() {

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var updateUserUseCase: UpdateUserUseCase

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var heartbeatRepository: HeartbeatRepository

    /**
     * Tags each heartbeat result with the requester, so here it is always "UserViewModel".
     */
    private val requestInitiatorId = this::class.java.simpleName

    private val _heartbeatResponse =
        MutableLiveData<LoadingState<Heartbeat>>()
    val heartbeatResponse: LiveData<LoadingState<Heartbeat>> =
        _heartbeatResponse

    /**
     * Sharing starts with the first collector and stops 5000 ms after the last one leaves, so a
     * brief gap such as a rotation keeps the result, while a longer absence reruns the fetch.
     */
    val getUser: StateFlow<ResultState<User>> =
        flow {
            try {
                val user = getUserUseCase.build(Unit)
                emit(ResultState.success(user))
            } catch (e: Throwable) {
                CrashWrapper.logException(e)
                emit(ResultState.failed(e.toString()))
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = ResultState.loading()
        )

    init {
        Injector.netComponent.inject(this)
    }

    fun updateUser(
        contactInfoFirstName: String,
        contactInfoLastName: String,
        contactInfoPhoneNumber: String
    ): StateFlow<ResultState<Unit>> {
        // Each call builds a new StateFlow, so the update runs when that flow is first collected,
        // and runs again if collection stops for over 5000 ms and then resumes.
        return flow {
            try {
                updateUserUseCase.build(
                    UpdateUserUseCase.Params(
                        contactInfoFirstName,
                        contactInfoLastName,
                        contactInfoPhoneNumber
                    )
                )
                emit(ResultState.Success(Unit))
            } catch (e: Throwable) {
                CrashWrapper.logException(e)
                emit(ResultState.failed(e.toString()))
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = ResultState.loading()
        )
    }

    fun checkHeartbeat(packageInfo: PackageInfo) {
        viewModelScope.launch {
            try {
                val heartbeatResponse = heartbeatRepository.checkHeartbeat(
                    packageInfo.versionName ?: "unknown"
                )
                // postValue hands the value to the main thread; if several are posted before it
                // runs, observers see only the last.
                _heartbeatResponse.postValue(
                    LoadingState.Loaded(
                        heartbeatResponse,
                        requestInitiatorId
                    )
                )
            } catch (exception: Exception) {
                // Only Exception is caught here, and the failure carries ErrorMessage.empty rather
                // than the exception's text.
                _heartbeatResponse.postValue(
                    LoadingState.Failed(
                        ErrorMessage.empty,
                        requestInitiatorId
                    )
                )
            }
        }
    }
}
