/*
 * Holds the profile tab's state. It injects its repositories in init and reports which server
 * environment the configured base URL matches. It also logs the user out, telling observers
 * through loggedOut once the repository call returns.
 */
package com.norvivex.consumer.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.api.ServerEnvironment
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainProfileViewModel : ViewModel() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var environmentRepository: ServerEnvironmentRepository

    private val _loggedOut = MutableLiveData<Boolean>()
    val loggedOut: LiveData<Boolean> = _loggedOut

    /**
     * Injection happens during construction, before any other member of this class can run.
     */
    init {
        Injector.netComponent.inject(this)
    }

    // The environment whose base URL is in use; another URL (a local server) shows as PROD
    val environment: ServerEnvironment
        get() = ServerEnvironment.entries.firstOrNull { it.baseUrl == environmentRepository.getBaseUrl() }
            ?: ServerEnvironment.PROD

    fun logout() {
        viewModelScope.launch {
            userRepository.logoutUser()
            // Set only after logoutUser returns; if viewModelScope is cancelled first, loggedOut
            // never becomes true.
            _loggedOut.value = true
        }
    }
}
