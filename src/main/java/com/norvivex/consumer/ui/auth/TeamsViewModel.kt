/*
 * Exposes the terms-and-privacy link as a state that is already Loaded when the ViewModel is
 * built, so no request is made.
 */
package com.norvivex.consumer.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import javax.inject.Inject

class TeamsViewModel : ViewModel() {
    @Inject
    lateinit var userRepository: UserRepository

    private val requestInitiatorId = this.javaClass.simpleName

    private val _tcs = MutableLiveData<LoadingState<String>>()
    val tcs: LiveData<LoadingState<String>> = _tcs

    init {
        Injector.netComponent.inject(this)
        // Set synchronously, so an observer's first value is Loaded and never Loading or Failed.
        _tcs.value = LoadingState.Loaded(
            "https://app.example/terms-privacy",
            requestInitiatorId
        )
    }
}
