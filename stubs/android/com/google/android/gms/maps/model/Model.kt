// Stand-in for Google Maps' model types (a renderer that can't be had here); only the members the app calls.
package com.google.android.gms.maps.model

import android.content.Context

/**
 * Values stay as given; the real LatLng clamps latitude to ±90 and wraps longitude into [-180,
 * 180).
 */
data class LatLng(val latitude: Double, val longitude: Double)

class CameraPosition(val target: LatLng, val zoom: Float)

data class BitmapDescriptor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
}

class Marker(val position: LatLng) {
    var title: String? = null
    var tag: Any? = null
    private var shownIcon: BitmapDescriptor? = null
    val icon: BitmapDescriptor? get() = shownIcon

    fun setIcon(icon: BitmapDescriptor?) {
        shownIcon = icon
    }
}

class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
