// Stand-in for Google Maps' fragment and map (a renderer that can't be had here); only the members the app calls.
// The map draws nothing: it keeps the camera and the markers, and a test clicks a marker through clickMarker.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        map = GoogleMap(view)
        waiting.forEach(::deliver)
        waiting.clear()
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (map != null) deliver(callback) else waiting += callback
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post {
            map?.let {
                callback.onMapReady(it)
                it.loaded()
            } ?: waiting.add(callback)
        }
    }
}

class GoogleMap internal constructor(private val view: View) {
    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    private val shownMarkers = mutableListOf<Marker>()
    val markers: List<Marker> get() = shownMarkers
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    var mapStyle: MapStyleOptions? = null
        private set
    /**
     * A plain flag here; the real GoogleMap's setter throws SecurityException when the app lacks a
     * location permission.
     */
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    private var isLoaded = false
    private var loadedCallback: OnMapLoadedCallback? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var cameraIdleListener: OnCameraIdleListener? = null

    fun setContentDescription(description: String?) {
        view.contentDescription = description
    }

    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        // Answers true for any style, even JSON that cannot be parsed, where the real map returns
        // false when it finds problems in the style.
        return true
    }

    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        loadedCallback = callback
        if (isLoaded) loaded()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    internal fun loaded() {
        isLoaded = true
        loadedCallback?.onMapLoaded()
        loadedCallback = null
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        Handler(Looper.getMainLooper()).post { cameraIdleListener?.onCameraIdle() }
    }

    /**
     * Moves the camera at once, where the real map animates the move over time before the camera
     * goes idle.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options.position ?: return null)
        shownMarkers += marker
        return marker
    }

    fun clear() = shownMarkers.clear()

    /** What a tap on a marker does: the click listener answers it. */
    fun clickMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false
}

class UiSettings {
    var isMyLocationButtonEnabled = true
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}
