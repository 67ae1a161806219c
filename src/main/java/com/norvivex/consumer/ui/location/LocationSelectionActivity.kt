/*
 * A map screen for choosing a delivery location. The map fragment reports through the
 * LocationMapDelegate methods: device location, GPS address, errors and the tapped pin. The
 * activity answers by passing each device location to the view model, feeding the view model's pin
 * list into the map, and filling or hiding the bottom sheet. An address search is geocoded by
 * LocationViewModel and handed to the map fragment. Selecting the sheet's pin returns at once,
 * forwards the details screen's result, or just opens the details screen, depending on how this
 * screen was started.
 */
package com.norvivex.consumer.ui.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityLocationSelectionBinding
import com.norvivex.consumer.model.HomeAddressModel
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.ui.view.LoadingState
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

/**
 * The map of delivery locations: pins near the camera, search, my location, home delivery, and the bottom sheet of a
 * tapped pin that leads to the location's details
 */
class LocationSelectionActivity : FoodsbyActivity("k_s_android_back_pressed"), LocationMapDelegate {

    private lateinit var binding: ActivityLocationSelectionBinding
    private lateinit var mapFragment: LocationMapFragment
    /**
     * Created on first access, in onMapReady or onLocationUpdate.
     */
    private val viewModel: LocationSelectionViewModel by ViewModelLazy(
        LocationSelectionViewModel::class,
        LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure2(this),
        LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure(this),
        LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )
    private val locationViewModel: LocationViewModel by viewModels()
    private var deferredDeepLinkUrl: String? = null
    /**
     * The last pin reported by updateBottomSheet, kept even when the sheet hides for another
     * state; selectKiosk does nothing while it is null.
     */
    private var selectedKiosk: LocationSearchResult? = null
    private var gpsAddress: HomeAddressModel? = null
    /**
     * These flags limit each error to one showing per activity instance, unless showLocationError
     * is told otherwise.
     */
    private var locationErrorShown = false
    private var permissionErrorShown = false
    // passes the details screen's chosen location back to this screen's caller
    private val detailsContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue27365B)
        deferredDeepLinkUrl = intent.getStringExtra(LOCATION_SELECTION_URL_KEY)

        // After recreation the fragment manager has already restored the map fragment, so that one
        // is reused rather than a second one added.
        mapFragment = supportFragmentManager.findFragmentById(R.id.locationSelectionContent) as? LocationMapFragment
            ?: LocationMapFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.locationSelectionContent, it).commit()
            }

        binding.searchButton.setOnClickListener { showSearch() }
        binding.myLocationButton.setOnClickListener { mapFragment.myLocationButtonClicked() }
        binding.homeDeliveryButton.setText(R.string.location_home_delivery)
        binding.homeDeliveryButton.setOnClickListener {
            startActivity(HomeDeliveryActivity.intentFor(gpsAddress, deferredDeepLinkUrl, this))
        }
        binding.viewBottomSheet.bottomSheetButton.setText(R.string.location_bottom_sheet_select)
        binding.viewBottomSheet.bottomSheetButton.setOnClickListener { selectKiosk() }
        binding.viewBottomSheet.root.visibility = View.GONE

        locationViewModel.latLongResponse.observe(this) { onSearchResult(it) }
    }

    /**
     * Blank input is ignored; the coordinates arrive later in onSearchResult.
     */
    private fun showSearch() {
        val input = EditText(this).apply { setHint(R.string.location_search_hint) }
        AlertDialog.Builder(this)
            .setView(input)
            .setPositiveButton(android.R.string.search_go) { _, _ ->
                val address = input.text.toString()
                if (address.isNotBlank()) {
                    locationViewModel.fetchLongLatFromAddress(this, address)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Coordinates go to the map fragment as a Place; a failure shows its message.
     */
    private fun onSearchResult(loadingState: LoadingState<LatLng>) {
        when (loadingState) {
            is LoadingState.Loading -> {}
            is LoadingState.Loaded -> mapFragment.onPlaceSelected(Place(loadingState.payload))
            is LoadingState.Failed ->
                showOKAlert(getString(R.string.location_selection_error), loadingState.errorMessage.message, null)
        }
    }

    /**
     * Example: started with id 42, pin 42 ends with an empty OK result. Started with no id by a
     * caller expecting a result, pin 7 opens details with false and forwards their result.
     * Otherwise details open with true above this screen.
     */
    private fun selectKiosk() {
        val kiosk = selectedKiosk ?: return
        if (kiosk.deliveryLocationId == intent.getIntExtra(LOCATION_SELECTION_LOCATION_ID_KEY, -1)) {
            // the location already chosen: nothing to change
            setResult(RESULT_OK, Intent())
            finish()
        } else if (callingActivity != null && intent.getIntExtra(LOCATION_SELECTION_LOCATION_ID_KEY, -1) == -1) {
            // no location yet (onboarding): the choice goes back to the caller, nothing is stored
            detailsContract.launch(LocationDetailsActivity.intentFor(false, kiosk.deliveryLocationId, deferredDeepLinkUrl, this))
        } else {
            startActivity(LocationDetailsActivity.intentFor(true, kiosk.deliveryLocationId, deferredDeepLinkUrl, this))
        }
    }

    override fun onMapReady() {
        // the map fragment's updateMap, which returns nothing
        @Suppress("UNCHECKED_CAST")
        val updateMap = LocationSelectionActivityOnMapReadyClosure(mapFragment)
            as (LoadingState<List<LocationSearchResult>>) -> Unit
        // LiveData hands its latest value to a new observer at once, so a pin list set before the
        // map was ready still reaches it.
        viewModel.getKiosks().observe(this, LocationSelectionActivitySamAndroidxLifecycleObserverClosure0(updateMap))
    }

    /**
     * Kept only to prefill the home delivery form; null leaves that form empty.
     */
    override fun updateGpsAddress(address: HomeAddressModel?) {
        gpsAddress = address
    }

    override fun updateLatLong(latLong: LatLng?) {
        // the map fragment keeps the device location and measures distances itself
    }

    override fun onLocationUpdate(location: Location?) {
        // A null location requests nothing; the value getKiosks returns is not used here.
        location?.let { viewModel.getKiosks(it) }
    }

    override fun showLocationError(overrideDialogPreviouslyShown: Boolean?) {
        // Null falls back to the flag: the first null shows the dialog and later ones do not.
        // False shows it again, and true suppresses it without setting the flag.
        if (!(overrideDialogPreviouslyShown ?: locationErrorShown)) {
            locationErrorShown = true
            showOKAlert(R.string.location_selection_error, R.string.location_unavailable, null)
        }
    }

    override fun showPermissionError() {
        if (!permissionErrorShown) {
            permissionErrorShown = true
            Toast.makeText(this, R.string.location_permission_off, Toast.LENGTH_LONG).show()
        }
    }

    override fun updateBottomSheet(state: String, kiosk: LocationSearchResult?, distance: Double?) {
        selectedKiosk = kiosk
        val sheet = binding.viewBottomSheet
        // The sheet and the home delivery prompt swap places. The sheet shows only for
        // BOTTOM_SHEET_HALF with a pin, and every other case brings the prompt back.
        if (state != BOTTOM_SHEET_HALF || kiosk == null) {
            sheet.root.visibility = View.GONE
            binding.lookingForHomeLayout.visibility = View.VISIBLE
            return
        }
        sheet.bottomSheetTitle.text = kiosk.locationName
        sheet.bottomSheetAddress1.text = kiosk.deliveryLine1
        sheet.bottomSheetAddress2.text = kiosk.lastLine
        // A null or zero distance leaves the line blank; 1.5, for example, goes through the
        // location_distance format.
        sheet.bottomSheetDistance.text =
            if ((distance ?: 0.0) > 0) getString(R.string.location_distance, distance) else ""
        // Pickup instructions win; dropoff instructions show only when there are none.
        sheet.bottomSheetParagraph.text = kiosk.pickupInstructions ?: kiosk.dropoffInstructions
        sheet.root.visibility = View.VISIBLE
        binding.lookingForHomeLayout.visibility = View.GONE
    }

    companion object {
        private const val LOCATION_SELECTION_LOCATION_ID_KEY = "LOCATION_SELECTION_LOCATION_ID_KEY"
        private const val LOCATION_SELECTION_URL_KEY = "LOCATION_SELECTION_URL_KEY"

        /**
         * A null location id is stored as -1, which selectKiosk reads as no location chosen yet.
         */
        fun intentFor(locationId: Int?, url: String?, context: Context): Intent =
            Intent(context, LocationSelectionActivity::class.java)
                .putExtra(LOCATION_SELECTION_LOCATION_ID_KEY, locationId ?: -1)
                .putExtra(LOCATION_SELECTION_URL_KEY, url)
    }
}
