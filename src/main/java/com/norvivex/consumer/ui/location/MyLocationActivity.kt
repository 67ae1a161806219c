/*
 * Waits for the view model to load the user's selected location, then adds MyLocationFragment. It
 * also serves as that fragment's MyLocationDelegate: opening the map, giving the current location
 * id and showing error dialogs.
 */
package com.norvivex.consumer.ui.location

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ContentMyLocationBinding
import com.norvivex.consumer.ui.view.LoadingState

/**
 * Hosts the saved locations list once the user's selected location is known
 */
class MyLocationActivity : FoodsbyActivity("my_location_android_back_pressed"), MyLocationDelegate {

    private val viewModel: LocationDetailsViewModel by viewModels {
        LocationDetailsViewModel.Factory(LocationDetailsActivity.DISPLAY_USERS_SELECTED_LOCATION, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ContentMyLocationBinding.inflate(layoutInflater).root)
        setTitle(R.string.user_profile_link_title_my_locatiom)

        // The container check prevents a second fragment when Loaded is delivered again, for
        // example after recreation, when the fragment manager has already restored the first.
        viewModel.selectedLocation.observe(this) { loadingState ->
            when (loadingState) {
                is LoadingState.Loading -> {}
                is LoadingState.Loaded -> if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.fragment, MyLocationFragment()).commit()
                }
                is LoadingState.Failed -> showError(R.string.sorry, R.string.load_location_details_default_message, null)
            }
        }
    }

    override fun navToMap() {
        // The map gets this screen's location id and no URL, so tapping a pin with that same id
        // there just returns.
        startActivity(LocationSelectionActivity.intentFor(getLocationId(), null, this))
    }

    /**
     * Falls back to the DISPLAY_USERS_SELECTED_LOCATION constant while kioskLocation is null.
     */
    override fun getLocationId(): Int =
        viewModel.kioskLocation?.deliveryLocationId ?: LocationDetailsActivity.DISPLAY_USERS_SELECTED_LOCATION

    override fun showError(title: Int, message: Int, listener: DialogInterface.OnClickListener?) =
        showOKAlert(title, message, listener)

    companion object {
        fun intentFor(context: Context): Intent = Intent(context, MyLocationActivity::class.java)
    }
}
