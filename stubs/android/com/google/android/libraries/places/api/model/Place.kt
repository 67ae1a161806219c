// Stand-in for Google Places' Place (a remote service that can't be had here); only the members the app calls.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/**
 * Built straight from a LatLng. The SDK's Place is abstract and made with Place.builder().
 */
class Place(val latLng: LatLng?)
