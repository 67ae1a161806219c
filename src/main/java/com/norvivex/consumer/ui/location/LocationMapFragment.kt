/*
 * Shows a map for choosing a delivery location and reports what the user does to the host activity
 * through LocationMapDelegate. When the map is ready it jumps to a fallback point, then asks for
 * the device's last known location and animates there. When the camera comes to rest at zoom 12 or
 * more, the map centre goes to the delegate. Results passed to updateMap are drawn as tagged pins.
 * A pin click swaps the pin icons, computes the distance in miles and opens the bottom sheet. A
 * place chosen through onPlaceSelected makes the next non-empty load select the nearest pin within
 * 200 metres. The lateinit fields googleMap, location and kiosks are filled by callbacks, so their
 * order matters: onAttach, then onMapReady, then onMapLoaded.
 */
package com.norvivex.consumer.ui.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.roundToLong

/**
 * Keys for locationDelegate.updateBottomSheet: the hidden state is sent with a null result, and
 * the half state with a result and a distance.
 */
const val BOTTOM_SHEET_HIDDEN = "BOTTOM_SHEET_HIDDEN"
const val BOTTOM_SHEET_HALF = "BOTTOM_SHEET_HALF"
/**
 * MARKER_CLICK_ZOOM is the lowest zoom after a pin click and the zoom for a chosen place.
 * MIN_ZOOM_FOR_REQUEST gates centre reports in onCameraIdle. DEFAULT_ZOOM goes with
 * defaultLocation, and HAVE_PERMS_ZOOM is used once a device fix exists.
 */
const val MARKER_CLICK_ZOOM = 14F
const val MIN_ZOOM_FOR_REQUEST = 12F
const val DEFAULT_ZOOM = 4F
const val HAVE_PERMS_ZOOM = 17F

class LocationMapFragment : SupportMapFragment(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {


    private lateinit var googleMap: GoogleMap
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only after a successful last-location lookup; getDistance checks isInitialized and
     * returns 0.0 until then.
     */
    private lateinit var location: Location
    private lateinit var locationDelegate: LocationMapDelegate
    /**
     * Assigned only in updateMap's Loaded branch, before any pin is added, so a pin click always
     * finds it set.
     */
    private lateinit var kiosks: List<LocationSearchResult>
    /**
     * Set by onPlaceSelected and cleared by selectClosestMarker, so a chosen place affects only
     * one non-empty load.
     */
    private var selectedPlace: Place? = null
    private val markers = mutableListOf<Marker>()
    private var locationPermissionGranted = false
    /**
     * Allows a single retry of a failed or empty location lookup; nothing shown resets it, so
     * later failures go straight to showLocationError.
     */
    private var retryAlreadyCalled = false
    /**
     * deliveryLocationId of the selected pin; null after each reload.
     */
    private var lastClickedTag: Int? = null
    /**
     * True only until the first camera idle, so the hint toast appears once per fragment instance.
     */
    private var shouldShowToast = true
    /**
     * onMarkerClick sets this to false so the idle after its own camera animation sends no centre
     * report; onCameraIdle sets it back to true.
     */
    private var shouldReloadMarkers = true

    private val defaultLocation = LatLng(40.0416, -97.6113)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a null activity is caught here; the cast below throws ClassCastException if the
        // host does not implement LocationMapDelegate.
        activity ?: throw IllegalStateException("Wrong Interface Implemented!")

        locationDelegate = activity as LocationMapDelegate

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(context)
        locationPermissionGranted = getLocationPermission(context)

        activity?.let {
            firebaseAnalytics = FirebaseAnalytics.getInstance(it)

            val factory = LocationMapFragmentOnAttachLambdaInlinedWithViewModelClosure3x1(it)

            // The ViewModel is scoped to this fragment and built by a factory made from the host
            // activity.
            locationViewModel =
                ViewModelProvider(this, factory)
                    .get(LocationViewModel::class.java)
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passing this makes onMapReady the callback, and that is where googleMap is first set.
        getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setContentDescription(getString(R.string.location_selection_map_description))
        googleMap.setOnMapLoadedCallback(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnCameraIdleListener(this)

        // If the context is already gone, null is passed and the map keeps its default style.
        googleMap.setMapStyle(
            context?.let {
                MapStyleOptions.loadRawResourceStyle(
                    it, R.raw.style_json
                )
            }
        )

        // Jumps without animation, since there is no device fix yet.
        moveCamera(false, defaultLocation, DEFAULT_ZOOM)
        locationDelegate.onMapReady()
    }

    override fun onMapLoaded() {
        // The location lookup starts only once the map has loaded, so the animation to the fix
        // runs on a drawn map.
        getDeviceLocation(googleMap)
    }

    override fun onCameraIdle() {
        // For example, a rest at zoom 13 reports the centre; a rest at zoom 11, or the rest right
        // after a pin click, does not.
        if (googleMap.cameraPosition.zoom >= MIN_ZOOM_FOR_REQUEST && shouldReloadMarkers) {
            val centerLatLng = googleMap.cameraPosition.target
            // Used only as a coordinate holder; the provider name is empty.
            val centerLocation = Location("").apply {
                latitude = centerLatLng.latitude
                longitude = centerLatLng.longitude
            }
            locationDelegate.onLocationUpdate(centerLocation)

        }

        if (shouldShowToast) {
            Toast.makeText(context, "Try zooming in or clicking the search icon", Toast.LENGTH_LONG)
                .show()
        }

        shouldReloadMarkers = true
        shouldShowToast = false
    }

    override fun onStart() {
        super.onStart()
        // onStart can run before onMapReady, so the location refresh on return to the screen
        // happens only once the map exists.
        if (::googleMap.isInitialized) {
            getDeviceLocation(googleMap)
        }
    }

    private fun getLocationPermission(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * overrideDialogPreviouslyShown is only passed on to showLocationError: it is null from
     * onMapLoaded and onStart, and false from the location button.
     */
    fun getDeviceLocation(googleMap: GoogleMap, overrideDialogPreviouslyShown: Boolean? = null) {

        try {

            val hasLocationPermission = getLocationPermission(requireActivity())

            if (hasLocationPermission) {
                val locationResult = fusedLocationClient.lastLocation

                // Shows the device dot but hides the built-in button; myLocationButtonClicked is
                // the entry point instead.
                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = false


                locationResult.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        // Stored for getDistance, so pin distances are measured from this fix.
                        location = task.result!!

                        val latLng = LatLng(location.latitude, location.longitude)

                        locationDelegate.updateLatLong(latLng)

                        moveCamera(true, latLng, HAVE_PERMS_ZOOM)

                        locationViewModel.getAddressFromLocation(
                            locationDelegate, latLng
                        )
                    } else {

                        // A failed task or a null last location gets one more lookup; the second
                        // failure shows the error.
                        if (!retryAlreadyCalled) {
                            retryAlreadyCalled = true
                            getDeviceLocation(googleMap, overrideDialogPreviouslyShown)
                        } else {

                            locationDelegate.showLocationError(overrideDialogPreviouslyShown)

                        }

                    }
                }
            } else {
                locationDelegate.showPermissionError()
                // With the default arguments this animates to defaultLocation at DEFAULT_ZOOM.
                moveCamera(true)
            }
        } catch (e: SecurityException) {

        }

    }


    /**
     * Does nothing before onMapReady. animate chooses a smooth transition over an instant jump.
     */
    private fun moveCamera(
        animate: Boolean = false,
        location: LatLng = defaultLocation, zoom: Float = DEFAULT_ZOOM
    ) {
        if (!::googleMap.isInitialized) {
            return
        }
        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }
    }

    fun myLocationButtonClicked() {
        trackAnalyticsEvent(firebaseAnalytics, "k_s_f_m_l_pressed", null)

        val hasLocationPermission = getLocationPermission(requireActivity())
        if (hasLocationPermission) {

            if (::googleMap.isInitialized) {
                // false here is passed through to showLocationError if the lookup fails twice.
                getDeviceLocation(googleMap, false)
            } else {
                locationDelegate.showLocationError(false)
            }
        } else {

            // The result comes back in onRequestPermissionsResult, matched by requestCode.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                requestCode
            )
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        locationDelegate.updateBottomSheet(BOTTOM_SHEET_HIDDEN, null)
        trackAnalyticsEvent(
            firebaseAnalytics, "k_s_building_selected", null
        )

        // Clicking the pin that is already selected leaves the sheet hidden by the call above and
        // skips the rest. Returning true consumes the event, so the map's own marker behaviour
        // does not run.
        if (marker.tag as? Int == lastClickedTag) {
            return true
        }
        // Found by tag; null on the first selection or after a reload.
        val previouslyClickedMarker = markers.firstOrNull { marker ->
            marker.tag == lastClickedTag
        }
        previouslyClickedMarker?.setIcon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_map_pin_unselected
            )
        )
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_selected))

        // Matched on deliveryLocationId; null if no result has that id.
        val locationResult = kiosks.firstOrNull { kiosk ->
            marker.tag as? Int == kiosk.deliveryLocationId
        }

        val distance = getDistance(marker)

        locationDelegate.updateBottomSheet(
            BOTTOM_SHEET_HALF,
            locationResult,
            distance
        )

        shouldReloadMarkers = false

        // Zooms in but never out: zoom 16 stays 16, and zoom 12 becomes 14.
        var currentZoom = googleMap.cameraPosition.zoom
        if (!(currentZoom > MARKER_CLICK_ZOOM)) {
            currentZoom = MARKER_CLICK_ZOOM
        }

        moveCamera(true, marker.position, currentZoom)
        // Non-null cast: every pin from updateMap gets an Int tag.
        lastClickedTag = marker.tag as Int

        locationDelegate.updateBottomSheet(
            BOTTOM_SHEET_HALF,
            locationResult,
            distance
        )

        return true
    }

    private fun getDistance(marker: Marker?): Double {

        // Stays 0.0 when the marker is null or no device fix is known.
        var distance = 0.0
        marker?.let {
            val markerLocation = createLocationFromMarker(it)

            // Example: 2500 m / 1609.344 ≈ 1.553, times 10 ≈ 15.53, rounds to 16, giving 1.6.
            if (::location.isInitialized) {
                // Metres to miles, rounded to one decimal place
                distance = (location.distanceTo(markerLocation) / 1609.344 * 10).roundToLong() / 10.0
            }


        }

        return distance
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        inputCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Decides from the permissions as they stand now, not from grantResults. Success needs
        // fine or coarse location, and the first location entry ends the loop either way.
        if (inputCode == requestCode) {
            for (name in permissions) {

                if (name == Manifest.permission.ACCESS_FINE_LOCATION || name == Manifest.permission.ACCESS_COARSE_LOCATION) {

                    if (
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }

                    locationPermissionGranted = true

                    googleMap.isMyLocationEnabled = true
                    googleMap.uiSettings.isMyLocationButtonEnabled = false


                    val locationResult = fusedLocationClient.lastLocation
                    // Unlike getDeviceLocation, a null location is ignored with no retry. The fix
                    // goes to onLocationUpdate, and no address is looked up.
                    locationResult.addOnSuccessListener {
                        it?.let { location ->

                            this.location = location
                            moveCamera(
                                true,
                                LatLng(location.latitude, location.longitude),
                                HAVE_PERMS_ZOOM
                            )

                            locationDelegate.onLocationUpdate(location)
                        }

                    }
                    return
                }
            }
        }
    }

    fun updateMap(loadingState: LoadingState<List<LocationSearchResult>>) {

        when (loadingState) {

            is LoadingState.Loading -> {

            }
            is LoadingState.Loaded -> {

                // Removes every pin and resets the selection, so tags and icons start fresh for
                // the new list.
                googleMap.clear()
                markers.clear()
                lastClickedTag = null

                locationDelegate.updateBottomSheet(BOTTOM_SHEET_HIDDEN, null)

                kiosks = loadingState.payload

                kiosks.forEach { kiosk ->
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(kiosk.latitude, kiosk.longitude))

                    // addMarker can return null; that result then gets no entry in markers and
                    // cannot be selected.
                    val marker = googleMap.addMarker(markerOptions)
                    marker?.setIcon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_map_pin_unselected
                        )
                    )

                    // The tag links the pin to its result in onMarkerClick and to lastClickedTag.
                    marker?.tag = kiosk.deliveryLocationId
                    marker?.title = kiosk.locationName

                    marker?.let {
                        markers.add(it)
                    }

                }

                // reduce throws on an empty list, so auto-selection needs at least one pin.
                if (markers.isNotEmpty()) {
                    selectedPlace?.latLng?.let {

                        val location = createLocationFromLatLng(it)

                        selectClosestMarker(location)

                    }
                }
            }
            is LoadingState.Failed -> {
                // Assumes the host is a FoodsbyActivity, so it can show the error dialog.
                val activity = requireActivity() as FoodsbyActivity
                activity.showOKAlert("Map Error", loadingState.errorMessage.message, null)
            }
        }
    }

    fun onPlaceSelected(place: Place) {
        selectedPlace = place

        trackAnalyticsEvent(firebaseAnalytics, "k_s_poi_selected", null)


        place.latLng?.let {
            // Zoom 14 is at least MIN_ZOOM_FOR_REQUEST, so the idle after this animation reports
            // the new centre unless a pin click has just blocked it.
            moveCamera(true, it, MARKER_CLICK_ZOOM)
        }

    }

    private fun selectClosestMarker(placeSearchedLocation: Location) {

        var markerToSelect: Marker? = null

        // Cleared first, so a place is applied to only one load.
        selectedPlace = null

        // A pin replaces the running pick only if it is under 200 m and nearer. Example: A at 150
        // m, B at 90 m, C at 300 m gives B. The first pin starts as the pick even when it is
        // farther away, so the check below repeats the 200 m limit.
        markers.reduce { accMarker, currentMarker ->
            val accMarkerLocation = createLocationFromMarker(accMarker)
            val currentMarkerLocation = createLocationFromMarker(currentMarker)
            val distanceToAccMarker = placeSearchedLocation.distanceTo(accMarkerLocation)
            val distanceToCurrentMarker = placeSearchedLocation.distanceTo(currentMarkerLocation)
            if (distanceToCurrentMarker < 200f &&
                distanceToCurrentMarker < distanceToAccMarker
            ) {
                currentMarker
            } else {
                accMarker
            }
        }.also { closestMarker ->

            val closestMarkerLocation = createLocationFromMarker(closestMarker)
            val distanceToClosestMarker = placeSearchedLocation.distanceTo(closestMarkerLocation)

            if (distanceToClosestMarker < 200f) {
                markerToSelect = closestMarker
            }

        }

        markerToSelect?.let {


            view?.announceForAccessibility(getString(R.string.location_selection_marker_announcement))
            // Reuses onMarkerClick for the icon swap, bottom sheet and camera move, the same as a
            // user tap.
            onMarkerClick(markerToSelect!!)
        }
    }

    private fun createLocationFromMarker(marker: Marker): Location {
        // A coordinate-only Location with an empty provider, used just for distanceTo.
        val location = Location("")
        location.latitude = marker.position.latitude
        location.longitude = marker.position.longitude
        return location
    }

    private fun createLocationFromLatLng(latLng: LatLng): Location {
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }

    companion object {
        /**
         * Ties requestPermissions in myLocationButtonClicked to onRequestPermissionsResult.
         */
        const val requestCode = 7000
    }
}
