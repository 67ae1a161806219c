/*
 * Runs location lookups and saves the chosen location on viewModelScope, and publishes each result
 * as a LoadingState on one of three LiveData fields that the UI observes. fetchLocationResult asks
 * the office repository for locations near an address, and fetchLongLatFromAddress
 * forward-geocodes free text into coordinates. persistLocation turns a saved-location response
 * into a KioskLocation and stores it, cancelling any earlier save still running.
 * getAddressFromLocation reverse-geocodes a point and passes the address line straight to a
 * delegate instead of to LiveData. Every LoadingState carries requestInitiatorId so observers can
 * tell which class started the request.
 */
package com.norvivex.consumer.ui.location

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.extensions.toHomeAddress
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.model.response.SavedLocationResponse
import com.norvivex.consumer.repository.OfficeLocationRepository
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.CrashWrapper
import com.google.android.gms.maps.model.LatLng
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationViewModel(application: Application) : AndroidViewModel(application) {

    // Unique identifier for requests initiated by this class
    private val requestInitiatorId = this::class.java.simpleName

    /**
     * Filled by Injector in init, so reading it before construction finishes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var officeLocationRepository: OfficeLocationRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    /**
     * Set to Loading when a request starts, then to Loaded or Failed.
     */
    val locationResponse = MutableLiveData<LoadingState<LocationSearchResult>>()

    /**
     * Only ever set to Loaded or Failed; no Loading state is posted before geocoding starts.
     */
    val latLongResponse = MutableLiveData<LoadingState<LatLng>>()

    /**
     * Reports the result of the most recent persistLocation call that was not cancelled.
     */
    val locationPersisted = MutableLiveData<LoadingState<Unit>>()

    // reference to the latest location persistence operation
    private var locationPersistenceJob: Job? = null

    init {
        // Has to run before any method touches the lateinit repositories.
        Injector.netComponent.inject(this)
    }

    fun fetchLocationResult(
        latitude: Double,
        longitude: Double, fallback: Boolean, street: String,
        city: String, state: String,
        zip: String
    ) {
        viewModelScope.launch {
            locationResponse.value = LoadingState.Loading(requestInitiatorId)
            // The repository returns a Result, so the when covers exactly its Success and Failure
            // branches.
            when (val response = officeLocationRepository.getLocations(latitude, longitude, fallback, street, city, state, zip)) {
                is Success -> {
                    // TODO should actually find the right location
                    val residentialHomeLocation = response.value.firstOrNull { it.type == "ResidentialHome" }
                    // Only the first entry whose type is exactly "ResidentialHome" is used. An
                    // empty list or a list with no such entry falls through to the fixed English
                    // failure message.
                    residentialHomeLocation?.let {
                        locationResponse.value = LoadingState.Loaded(it, requestInitiatorId)
                    } ?:
                    run {
                        // TODO & this needs to be localized
                        val errorMessage = ErrorMessage("We do not yet service this address", null)
                        locationResponse.value = LoadingState.Failed(errorMessage, requestInitiatorId)
                    }
                }
                is Failure -> {
                    // The error text is the failure value's toString(), or an empty string if
                    // there is no failure value.
                    val failureText = response.failureOrNull()?.toString() ?: ""
                    val errorMessage = ErrorMessage(failureText, null)
                    locationResponse.value = LoadingState.Failed(errorMessage, requestInitiatorId)
                }
            }
        }
    }

    // get longitude and latitude from address
    fun fetchLongLatFromAddress(context: Context, strAddress: String) {
        viewModelScope.launch {
            // The Geocoder is built from the caller's context, and the same context supplies the
            // localized error strings.
            val coder = Geocoder(context)
            try {
                // the geocoder hits the internet so run it via Dispatchers.IO
                val address = withContext(Dispatchers.IO) {
                    // Asks for up to five matches even though only the first is read.
                    coder.getFromLocationName(
                        strAddress,
                        5
                    )
                }

                // A null or empty result list counts as no match and posts no_results_found.
                if (!address.isNullOrEmpty()) {
                    // TODO for simplicity, for now use the first result. In the future, the UX should always ask for which address the customer is looking for
                    val location: Address = address[0]

                    // For example, a first match at 40.7, -74.0 posts Loaded(LatLng(40.7, -74.0)).
                    val result = LatLng(location.latitude, location.longitude)
                    latLongResponse.value = LoadingState.Loaded(result, requestInitiatorId)
                } else {
                    val errorMessage = ErrorMessage(context.getString(R.string.no_results_found), null)
                    latLongResponse.value = LoadingState.Failed(errorMessage, requestInitiatorId)
                }
            } catch (e: IOException) {
                // TODO filter by type of exception to show appropriate messages
                val errorMessage = ErrorMessage(context.getString(R.string.error_fetching_coordinates), null)
                // Only IOException is caught here, so any other exception from the geocoder is not
                // turned into a Failed state.
                latLongResponse.value = LoadingState.Failed(errorMessage, requestInitiatorId)
            }
        }
    }

    fun persistLocation(savedLocation: SavedLocationResponse) {
        // Missing fields get fixed defaults: Int.MIN_VALUE for the id and empty strings for the
        // text fields. The last four positional arguments are always the same constants.
        val location = KioskLocation(
            deliveryLocationId = savedLocation.deliveryLocationId ?: Int.MIN_VALUE,
            name = savedLocation.deliveryLocationName ?: "",
            pickupInstructions = savedLocation.deliveryInstructions,
            street = savedLocation.street ?: "",
            city = savedLocation.city ?: "",
            state = savedLocation.state ?: "",
            zip = savedLocation.zip ?: "",
            "",
            "",
            null,
            ""
        )

        // Launch and assign the new job to be a child of LocationViewModel, which should be cancelled
        // when the viewModel is cleared
        locationPersistenceJob?.cancel()
        // Cancelling the previous job first means that, when saves are requested quickly one after
        // another, only the latest can post to locationPersisted.
        locationPersistenceJob = viewModelScope.launch {
            try {
                selectedLocationRepository.setSelectedLocation(location)
                locationPersisted.value = LoadingState.Loaded(Unit, requestInitiatorId)
            } catch (e: Exception) {
                // Every exception is logged first, then the user sees a generic failure message.
                CrashWrapper.logException(e)
                val errorMessage = ErrorMessage("Unexpected Error persisting location!", null)
                locationPersisted.value = LoadingState.Failed(errorMessage, requestInitiatorId)
            }
        }
    }

    fun getAddressFromLocation(locationDelegate: LocationMapDelegate, userLatLng: LatLng) {
        viewModelScope.launch {
            try {
                // Uses the application context, asks for a single result and takes its first
                // address line, so any null along the chain gives null.
                val addressResponse = withContext(Dispatchers.IO) { Geocoder(getApplication<Application>())
                        .getFromLocation(userLatLng.latitude, userLatLng.longitude, 1)?.firstOrNull()?.getAddressLine(0) }
                // When no address is found, the delegate is simply not called and nothing is
                // posted.
                if(addressResponse != null) {
                    locationDelegate.updateGpsAddress(addressResponse.toHomeAddress())
                }
            } catch(e: Exception) {
                // reverse geocoding is best-effort; failures are ignored
            }
        }
    }
}
