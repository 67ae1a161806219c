/*
 * Shows one kiosk location's details and lets the user confirm it or go and pick another. The view
 * model loads the location from the intent's id and exposes three loading-state streams, which
 * onCreate observes: the location itself, the result of adding it as a saved location, and the
 * result of persisting the selection. Confirming runs addSavedLocation, then
 * selectLocationInternal, which either persists first or goes straight to returnSelectedLocation.
 * That method ends the flow by returning a result, calling triggerRestart or opening a stored deep
 * link, then finishes. Changing launches LocationSelectionActivity and closes this screen when
 * that screen returns data.
 */
package com.norvivex.consumer.ui.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.api.link.DeepLink
import com.norvivex.consumer.databinding.ActivityLocationDetailsBinding
import com.norvivex.consumer.extensions.triggerRestart
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.trackAnalyticsEvent
import timber.log.Timber

class LocationDetailsActivity :
    FoodsbyActivity("location_details_android_back_pressed") {
    /**
     * Assigned in onCreate before anything reads it, so every view access after inflation is safe
     * to make.
     */
    private lateinit var binding: ActivityLocationDetailsBinding
    /**
     * Read from the intent in onCreate; it is passed on to the selection screen and, when present,
     * opened after saving instead of calling triggerRestart.
     */
    private var deferredDeepLinkUrl: String? = null

    /**
     * The factory reads the extras on first access, the first observe in onCreate. A missing id
     * falls back to DISPLAY_USERS_SELECTED_LOCATION, and a missing flag falls back to false.
     */
    private val viewModel: LocationDetailsViewModel by viewModels {
        LocationDetailsViewModel.Factory(
            intent.getIntExtra(LOCATION_DETAILS_LOCATION_ID_KEY, DISPLAY_USERS_SELECTED_LOCATION),
            intent.getBooleanExtra(LOCATION_DETAILS_PERSIST_SELECTED_LOCATION_KEY, false)
        )
    }

    // Closes this screen once the location selection screen returns a result.
    private val locationContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // A result with no data intent, such as backing out of the selection screen,
                // leaves this screen open.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.myLocationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue27365B)
        // Starts fully transparent; displayContent fades it in only after the location has loaded.
        binding.locationDetailsContent.alpha = 0F
        binding.locationDetailsImage.setColorFilter(
            ContextCompat.getColor(this, R.color.blue00A4B3)
        )
        binding.locationInstructionsImage.setColorFilter(
            ContextCompat.getColor(this, R.color.blue00A4B3)
        )
        deferredDeepLinkUrl = intent.getStringExtra(LOCATION_DETAILS_URL_KEY)
        // Stays hidden until displayContent has set its label and click handler, so it cannot be
        // pressed before a location exists.
        binding.locationButton.visibility = View.GONE

        viewModel.selectedLocation.observe(this) {
            onSelectedLocationLoadChanged(it)
        }

        viewModel.addLocationResponse.observe(this) {
            onLocationAdded(it)
        }

        viewModel.locationPersistenceResponse.observe(this) {
            onLocationPersistenceChanged(it)
        }
    }

    /**
     * Follows persisLocation; only success moves on to returnSelectedLocation, while failure
     * leaves the user here with an alert.
     */
    private fun onLocationPersistenceChanged(loadingState: LoadingState<Unit>) {
        when (loadingState) {
            is LoadingState.Loading -> showProgress()
            is LoadingState.Loaded -> {
                hideProgress()
                returnSelectedLocation()
            }
            is LoadingState.Failed -> {
                hideProgress()
                showOKAlert(
                    message = R.string.save_location_default_message,
                    title = R.string.sorry,
                    listener = null
                )
            }
        }
    }

    private fun onSelectedLocationLoadChanged(loadingState: LoadingState<KioskLocation>) {
        when (loadingState) {
            is LoadingState.Loading -> showProgress()
            is LoadingState.Loaded -> {
                hideProgress()
                displayContent(loadingState.payload)
                trackAnalyticsEvent(
                    firebaseAnalytics,
                    "select_location_details_succeeded",
                    null
                )
            }
            is LoadingState.Failed -> {
                hideProgress()
                showOKAlert(
                    message = R.string.load_location_details_default_message,
                    title = R.string.sorry,
                    listener = null
                )
                trackAnalyticsEvent(
                    firebaseAnalytics,
                    "select_location_details_failed",
                    mapOf(Pair("error_message", loadingState.errorMessage.message))
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        trackAnalyticsEvent(
            firebaseAnalytics,
            "location_details_screen_view",
            null
        )
    }
    /**
     * Loading only logs and shows no progress. Both success and failure, after the alert is
     * dismissed, continue to selectLocationInternal, so failing to save the location does not
     * block choosing it.
     */
    private fun onLocationAdded(loadingState: LoadingState<Int>) {
        when (loadingState) {
            is LoadingState.Loading -> Timber.d("Location Added is loading")
            is LoadingState.Loaded -> {
                Toast.makeText(this, "Location is saved", Toast.LENGTH_SHORT).show()
                selectLocationInternal()
            }
            is LoadingState.Failed -> showOKAlert(
                title = R.string.location_selection_error,
                message = R.string.location_selection_unable_to_save,
                listener = { _, _ -> selectLocationInternal() }
            )
        }
    }

    private fun displayContent(kioskLocation: KioskLocation) {
        binding.locationName.text = kioskLocation.name
        binding.locationAddress.text = kioskLocation.street
        binding.locationInstructions.text = kioskLocation.pickupInstructions
        // A null and an empty string both hide the instructions block and its title together.
        val hidePickupInstructions = kioskLocation.pickupInstructions.isNullOrEmpty()
        binding.pickupDetails.visibility = when (hidePickupInstructions) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding.pickupTitle.visibility = when (hidePickupInstructions) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // The label and the click handler below both branch on isInSelectMode, so the text always
        // matches the action: Confirm selects, and Change opens the selection screen.
        binding.locationButton.text =
            when (viewModel.isInSelectMode) {
                true -> {
                    getString(R.string.location_button_confirm)
                }
                false -> {
                    getString(R.string.location_button_change)
                }
            }
        binding.locationButton.setOnClickListener {
            when (viewModel.isInSelectMode) {
                true -> {
                    selectLocation()
                }
                false -> {
                    changeLocation()
                }
            }
        }
        binding.locationButton.isClickable = true
        binding.locationButton.visibility = View.VISIBLE
        hideProgress()
        // Fades the content from 0 to 1 over 333 ms; setListener(null) clears any listener still
        // attached to the shared animator.
        binding.locationDetailsContent.animate()
            .alpha(1F)
            .setDuration(333)
            .setListener(null)
    }

    private fun persistLocation() {
        viewModel.persisLocation()
    }

    /**
     * There are three exits. A screen started for a result that does not persist gets RESULT_OK
     * with the location. Otherwise, with no stored URL, triggerRestart is called; with one, the
     * link is opened. callingActivity is non-null only when this screen was started for a result.
     */
    private fun returnSelectedLocation() {
        if (callingActivity != null && !viewModel.persistSelectedLocation) {
            // a caller with no location yet (onboarding) takes the chosen one back
            setResult(RESULT_OK, Intent().putExtra(KioskLocation.KIOSK_LOCATION_INTENT, viewModel.kioskLocation))
        } else if (deferredDeepLinkUrl == null) {
            triggerRestart()
        } else {
            // CLEAR_TASK with NEW_TASK makes the link's screen replace the whole task rather than
            // stack on top of this one.
            DeepLink(deferredDeepLinkUrl!!, this.firebaseAnalytics)
                .getLinkType(true)
                .launch(this, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Runs after every branch, so this screen never stays open once a location has been
        // returned.
        finish()
    }

    private fun selectLocation() {
        viewModel.addSavedLocation()
    }

    /**
     * Records the event only when a location is loaded; the persist flag then picks between saving
     * first or returning at once.
     */
    private fun selectLocationInternal() {
        viewModel.kioskLocation?.let {
            trackAnalyticsEvent(
                firebaseAnalytics,
                "location_details_select_location_pressed",
                mapOf(Pair("location_id", it.deliveryLocationId))
            )
        }

        when (viewModel.persistSelectedLocation) {
            true -> persistLocation()
            false -> returnSelectedLocation()
        }
    }

    /**
     * Does nothing until a location has loaded; it passes the current id and any pending URL on to
     * the selection screen.
     */
    private fun changeLocation() {
        viewModel.kioskLocation?.let {
            val intent =
                LocationSelectionActivity.intentFor(
                    it.deliveryLocationId, deferredDeepLinkUrl, this
                )
            locationContract.launch(intent)
        }
    }

    companion object {
        private const val LOCATION_DETAILS_LOCATION_ID_KEY =
            "LOCATION_SELECTION_ACTIVITY_LOCATION_ID_INTENT_KEY"
        private const val LOCATION_DETAILS_PERSIST_SELECTED_LOCATION_KEY =
            "LOCATION_DETAILS_ACTIVITY_PERSIST_SELECTED_LOCATION_INTENT_KEY"
        private const val LOCATION_DETAILS_URL_KEY = "LOCATION_DETAILS_URL_KEY"
        /**
         * Sentinel id that makes the view model show the user's current selection instead of a
         * specific location.
         */
        const val DISPLAY_USERS_SELECTED_LOCATION = -1
        /**
         * The defaults match the fallbacks the view model factory reads, so omitting an argument
         * behaves the same as omitting the extra.
         */
        fun intentFor(
            shouldPersistLocation: Boolean? = false,
            locationId: Int? = DISPLAY_USERS_SELECTED_LOCATION,
            url: String? = null,
            context: Context
        ): Intent {
            val intent = Intent(context, LocationDetailsActivity::class.java)
            intent.putExtra(LOCATION_DETAILS_PERSIST_SELECTED_LOCATION_KEY, shouldPersistLocation)
            intent.putExtra(LOCATION_DETAILS_LOCATION_ID_KEY, locationId)
            intent.putExtra(LOCATION_DETAILS_URL_KEY, url)
            return intent
        }
    }
}
