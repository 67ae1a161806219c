/*
 * Looks up a home delivery location in two steps: the typed address is geocoded to coordinates,
 * then those coordinates and the address fields are sent on to find the serving location. Once
 * that location is found, its details screen is opened. Both steps report through
 * LocationViewModel LiveData, and lookingUp gates them. A found location or showError ends the
 * lookup and re-enables the button.
 */
package com.norvivex.consumer.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.HomeDeliveryFragmentBinding
import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.showOKAlert
import com.google.android.gms.maps.model.LatLng

/**
 * A home address form: the address is geocoded, then the home delivery location serving it is looked up
 */
class HomeDeliveryFragment : Fragment() {

    private lateinit var binding: HomeDeliveryFragmentBinding
    private val viewModel: LocationViewModel by viewModels()
    // only a lookup started from this screen leads on (not a result seen again after a rotation)
    private var lookingUp = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeDeliveryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeAddressTitle.setText(R.string.home_delivery_address_title)
        val address = arguments?.getStringArray(HomeDeliveryActivity.HOME_DELIVERY_ADDRESS_KEY)
        // Prefilled only on first creation, so text restored after recreation is not overwritten.
        // The array needs at least four entries, in the fields' order: street, city, state, zip.
        if (savedInstanceState == null && address != null) {
            listOf(binding.streetInputEditText, binding.cityInputEditText, binding.stateInputEditText, binding.zipInputEditText)
                .forEachIndexed { i, field -> field.setText(address[i].trim()) }
        }
        binding.addressButton.setOnClickListener { lookUpAddress() }
        viewModel.latLongResponse.observe(viewLifecycleOwner) { onCoordinates(it) }
        viewModel.locationResponse.observe(viewLifecycleOwner) { onLocation(it) }
    }

    /**
     * Null text becomes an empty string; other text is trimmed.
     */
    private fun field(text: CharSequence?) = text?.toString()?.trim().orEmpty()

    private fun lookUpAddress() {
        val required = getString(R.string.home_delivery_field_required)
        // State is optional. For street, city and zip, takeIf sets the error when the trimmed
        // field is empty and otherwise clears an earlier one.
        binding.streetInputLayout.error = required.takeIf { field(binding.streetInputEditText.text).isEmpty() }
        binding.cityInputLayout.error = required.takeIf { field(binding.cityInputEditText.text).isEmpty() }
        binding.zipInputLayout.error = required.takeIf { field(binding.zipInputEditText.text).isEmpty() }
        if (binding.streetInputLayout.error != null || binding.cityInputLayout.error != null || binding.zipInputLayout.error != null) {
            return
        }
        lookingUp = true
        // Stays disabled until the lookup ends, so a second tap cannot start a parallel one.
        binding.addressButton.isEnabled = false
        // Example: street 12 Main St, city Springfield, state IL and zip 62701 give 12 Main St,
        // Springfield, IL 62701. An empty state leaves two spaces between the last comma and the
        // zip.
        viewModel.fetchLongLatFromAddress(
            requireContext(),
            "${field(binding.streetInputEditText.text)}, ${field(binding.cityInputEditText.text)}, " +
                "${field(binding.stateInputEditText.text)} ${field(binding.zipInputEditText.text)}"
        )
    }

    /**
     * Loading is ignored. Coordinates start the second step with the fields as they read now, not
     * as they read when the lookup began; a failure ends the lookup.
     */
    private fun onCoordinates(loadingState: LoadingState<LatLng>) {
        if (!lookingUp) return
        when (loadingState) {
            is LoadingState.Loading -> {}
            is LoadingState.Loaded -> viewModel.fetchLocationResult(
                loadingState.payload.latitude, loadingState.payload.longitude, false,
                field(binding.streetInputEditText.text), field(binding.cityInputEditText.text),
                field(binding.stateInputEditText.text), field(binding.zipInputEditText.text)
            )
            is LoadingState.Failed -> showError(loadingState.errorMessage.message)
        }
    }

    /**
     * A found location ends the lookup before its details screen opens with the URL from the
     * arguments.
     */
    private fun onLocation(loadingState: LoadingState<LocationSearchResult>) {
        if (!lookingUp) return
        when (loadingState) {
            is LoadingState.Loading -> {}
            is LoadingState.Loaded -> {
                lookingUp = false
                binding.addressButton.isEnabled = true
                startActivity(
                    LocationDetailsActivity.intentFor(
                        true,
                        loadingState.payload.deliveryLocationId,
                        arguments?.getString(HomeDeliveryActivity.HOME_DELIVERY_URL_KEY),
                        requireContext()
                    )
                )
            }
            is LoadingState.Failed -> showError(loadingState.errorMessage.message)
        }
    }

    /**
     * Ends the lookup and re-enables the button so the user can correct the address and try again.
     */
    private fun showError(message: String) {
        lookingUp = false
        binding.addressButton.isEnabled = true
        showOKAlert(requireContext(), getString(R.string.location_selection_error), message, null)
    }
}
