/*
 * Loads kiosk locations near a device location and publishes progress through one LiveData: first
 * Loading, then Loaded or Failed. The repository is injected during construction.
 * getKiosks(location) sets Loading synchronously, then fills in the result from a coroutine tied
 * to the ViewModel's lifetime.
 */
package com.norvivex.consumer.ui.location

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.repository.OfficeLocationRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import com.natpryce.failureOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationSelectionViewModel: ViewModel() {

    /**
     * Tag attached to every state emitted here, equal to the class's simple name.
     */
    private val requestInitiatorId = javaClass.simpleName

    private val kiosks = MutableLiveData<LoadingState<List<LocationSearchResult>>>()

    /**
     * Returns the mutable LiveData itself, so holders can both observe it and set values.
     */
    fun getKiosks() = kiosks

    init {
        // The lateinit field below has no initializer, so the value injected here is not
        // overwritten afterwards.
        Injector.netComponent.inject(this)
    }

    @Inject
    lateinit var officeLocationRepository: OfficeLocationRepository

    fun getKiosks(location: Location) {

        kiosks.value = LoadingState.Loading(requestInitiatorId)

        // Earlier loads are not cancelled, so with repeated calls whichever finishes last sets the
        // final state.
        viewModelScope.launch {
            try {
                when (val result = officeLocationRepository.getLocations(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    fallback = false,
                    street = null,
                    city = null,
                    state = null,
                    zip = null
                )) {
                    is Success -> {
                        kiosks.value = LoadingState.Loaded(result.value, requestInitiatorId)
                    }
                    is Failure -> {
                        val message = ErrorMessage(result.failureOrNull()?.toString() ?: "", null)
                        kiosks.value = LoadingState.Failed(message, requestInitiatorId)
                    }
                }
            } catch (exception: Exception) {
                // Exceptions are logged and reported as Failed with a fixed message instead of
                // propagating.
                CrashWrapper.logException(exception)

                val message = ErrorMessage("Error loading kiosks for map") {
                }
                kiosks.value = LoadingState.Failed(message, requestInitiatorId)
            }
        }
    }
}
