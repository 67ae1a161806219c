/*
 * Callbacks that a map screen's host implements to receive map readiness, the GPS address and
 * coordinates, location updates, location or permission errors, and bottom sheet changes.
 */
package com.norvivex.consumer.ui.location

import android.location.Location

import com.norvivex.consumer.model.HomeAddressModel
import com.norvivex.consumer.model.response.LocationSearchResult
import com.google.android.gms.maps.model.LatLng

interface LocationMapDelegate {
    fun onMapReady()
    fun updateGpsAddress(address: HomeAddressModel?)
    fun updateLatLong(latLong: LatLng?)
    fun onLocationUpdate(location: Location?)
    fun showLocationError(overrideDialogPreviouslyShown: Boolean?)
    fun showPermissionError()
    fun updateBottomSheet(state: String, kiosk: LocationSearchResult?, distance: Double? = null)
}
