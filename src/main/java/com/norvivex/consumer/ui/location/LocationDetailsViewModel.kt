/*
 * Loads a single kiosk location when the view model is created and exposes three results as
 * LiveData of LoadingState: the loaded location, saving it to the delivery account, and storing it
 * as the selected location. An office location id other than -1 fetches that location from the
 * office location repository; -1 reads the already selected one instead. The save and store
 * actions read the location through kioskLocation, so they only do work once the load has reached
 * Loaded. Factory passes the constructor arguments through.
 */
package com.norvivex.consumer.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.request.SavedLocationRequest
import com.norvivex.consumer.repository.DeliveryRepository
import com.norvivex.consumer.repository.OfficeLocationRepository
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Failure
import com.natpryce.Success

import javax.inject.Inject

import kotlinx.coroutines.launch

class LocationDetailsViewModel(
    private val officeLocationId: Int,
    val persistSelectedLocation: Boolean
) : ViewModel() {

    /**
     * Attached to every LoadingState this class emits, so an observer can tell which requester
     * produced a state.
     */
    private val requestInitiatorId = "${this::class.java.simpleName}"

    @Inject
    lateinit var deliveryRepository: DeliveryRepository

    @Inject
    lateinit var officeLocationRepository: OfficeLocationRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    private val _selectedLocation: MutableLiveData<LoadingState<KioskLocation>> =
        MutableLiveData()

    val selectedLocation: LiveData<LoadingState<KioskLocation>> = _selectedLocation

    /**
     * Yields a payload only for the Loaded state; while loading, after a failure or before the
     * first emission it is null.
     */
    val kioskLocation: KioskLocation? get() {
        return (_selectedLocation.value as? LoadingState.Loaded<KioskLocation>)?.payload
    }

    private val _locationPersistenceResponse: MutableLiveData<LoadingState<Unit>> =
        MutableLiveData()

    val locationPersistenceResponse: LiveData<LoadingState<Unit>> = _locationPersistenceResponse

    private val _addLocationResponse: MutableLiveData<LoadingState<Int>> =
        MutableLiveData()

    val addLocationResponse: LiveData<LoadingState<Int>> = _addLocationResponse

    /**
     * With -1 as the id (for example when none was passed) this is false, and loadLocation falls
     * back to the selected location.
     */
    val isInSelectMode = officeLocationId != -1

    init {
        // Injection has to come before loadLocation, because the coroutine reads the lateinit
        // repositories and would otherwise throw UninitializedPropertyAccessException.
        Injector.netComponent.inject(this)
        loadLocation()
    }

    private fun loadLocation() {
        // Set synchronously before launching, so observers get Loading before either Loaded or
        // Failed.
        _selectedLocation.value = LoadingState.Loading(requestInitiatorId)
        viewModelScope.launch {
            try {
                val location = if (isInSelectMode) {
                    officeLocationRepository.getLocation(officeLocationId)
                } else {
                    selectedLocationRepository.getSelectedLocation()
                }
                _selectedLocation.value =
                    LoadingState.Loaded(location, requestInitiatorId)
            } catch (e: Exception) {
                // An exception from either repository becomes Failed, with an empty message when
                // localizedMessage is null.
                CrashWrapper.logException(e)
                val errorMessage = ErrorMessage(
                    message = e.localizedMessage ?: "",
                    action = {
                        //TODO: Figure out code for error message snack bar in fg. This has no callback
                    })
                _selectedLocation.value = LoadingState.Failed(
                    errorMessage,
                    requestInitiatorId
                )
            }
        }
    }

    /**
     * Needed because the constructor takes arguments; it ignores modelClass and always builds a
     * LocationDetailsViewModel.
     */
    class Factory(
        private val officeLocationId: Int,
        private val persistLocation: Boolean
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LocationDetailsViewModel(officeLocationId, persistLocation) as T
        }
    }

    /**
     * Does nothing unless a location is loaded. Unlike persisLocation it emits no Loading state,
     * only Loaded carrying the deliveryLocationId on Success or Failed on Failure.
     */
    fun addSavedLocation() {
        kioskLocation?.let { location ->
            val deliveryLocationId = location.deliveryLocationId
            viewModelScope.launch {
                val response = deliveryRepository.createSavedLocation(
                    SavedLocationRequest(deliveryLocationId, null)
                )
                when (response) {
                    is Success -> _addLocationResponse.value =
                        LoadingState.Loaded(deliveryLocationId, requestInitiatorId)
                    is Failure -> _addLocationResponse.value =
                        LoadingState.Failed(
                            ErrorMessage(deliveryLocationId.toString(), null),
                            requestInitiatorId
                        )
                }
            }
        }
    }

    /**
     * Stores the currently loaded location as the selected one; with no Loaded location it emits
     * nothing at all.
     */
    fun persisLocation() {
        kioskLocation?.let {
            _locationPersistenceResponse.value = LoadingState.Loading(requestInitiatorId)
            viewModelScope.launch {
                try {
                    // `it` is the location captured when the call started, so a later reload does
                    // not change what is stored.
                    selectedLocationRepository.setSelectedLocation(it)
                    _locationPersistenceResponse.value =
                        LoadingState.Loaded(Unit, requestInitiatorId)
                } catch (e: Exception) {
                    CrashWrapper.logException(e)
                    val errorMessage = ErrorMessage(
                        message = e.localizedMessage ?: "",
                        action = {
                            //TODO: Figure out code for error message snack bar in fg. This has no callback
                        })
                    _locationPersistenceResponse.value = LoadingState.Failed(
                        errorMessage,
                        requestInitiatorId
                    )
                }
            }
        }
    }
}
