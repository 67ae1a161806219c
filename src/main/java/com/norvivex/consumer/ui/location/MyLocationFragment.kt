/*
 * Lists the user's saved locations and lets them delete one, pick one to persist, or add a new one
 * through the host's map screen. The host activity must implement MyLocationDelegate, which
 * supplies the current location id, navigation and error display. On view creation the fragment
 * builds the list adapter, wires both view models to the result handlers, then asks
 * DeliveryViewModel to save the current location id. A successful save triggers a fetch whose
 * result fills the adapter. A delete result removes a row by id, and a persisted selection
 * restarts the app.
 */
package com.norvivex.consumer.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentMyLocationBinding
import com.norvivex.consumer.extensions.triggerRestart
import com.norvivex.consumer.model.response.SavedLocationResponse
import com.norvivex.consumer.ui.MarginItemDecoration
import com.norvivex.consumer.ui.delivery.DeliveryViewModel
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.observe
import com.norvivex.consumer.ui.view.showOKAlert

class MyLocationFragment: FoodsbyFragment() {
    private lateinit var binding: FragmentMyLocationBinding
    private lateinit var myLocationAdaptor: MyLocationAdaptor
    private lateinit var myLocationDelegate: MyLocationDelegate
    private lateinit var deliveryViewModel: DeliveryViewModel
    private lateinit var locationViewModel: LocationViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is built before the view models, but its callbacks read deliveryViewModel and
     * locationViewModel only when a row is deleted or selected, so that order works. Observers are
     * registered before addSavedLocation runs, so its result reaches onAddLocationUpdate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupViewModels()

        // Throws ClassCastException if the host activity does not implement MyLocationDelegate;
        // the fragment depends on that interface for the location id, map navigation and error
        // dialogs.
        myLocationDelegate = activity as MyLocationDelegate

        // Setup click listener for Add Location Button
        binding.addNewLocationButton.setOnClickListener {
            // The spinner shown here is not hidden by any result handler; onResume hides it when
            // the user returns from the map.
            binding.myLocationProgressBar.visibility = View.VISIBLE
            myLocationDelegate.navToMap()
        }

        // Starts the load chain: a Loaded addLocation result calls fetchSavedLocations, and that
        // result fills the list in onSavedLocationsUpdate.
        deliveryViewModel.addSavedLocation(myLocationDelegate.getLocationId())
    }

    override fun onResume() {
        super.onResume()
        // Clears the spinner that the add-location button left visible before navigating to the
        // map.
        binding.myLocationProgressBar.visibility = View.INVISIBLE
    }

    /**
     * Each view model needs constructor arguments, so an inline factory builds it. Passing this
     * fragment as owner scopes both instances to the fragment, and a recreated view gets the same
     * instances.
     */
    private fun setupViewModels() {
        activity?.let { activity ->
            deliveryViewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <U: ViewModel> create(modelClass: Class<U>): U {
                        @Suppress("UNCHECKED_CAST")
                        return DeliveryViewModel(null, application = activity.application) as U
                    }
                }
            ).get(DeliveryViewModel::class.java)
            observe(deliveryViewModel.addLocation, this::onAddLocationUpdate)
            observe(deliveryViewModel.savedLocations, this::onSavedLocationsUpdate)
            observe(deliveryViewModel.deletedLocation, this::onDeletedLocationUpdate)

            locationViewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <U: ViewModel> create(modelClass: Class<U>): U {
                        @Suppress("UNCHECKED_CAST")
                        return LocationViewModel(application = activity.application) as U
                    }
                }
            ).get(LocationViewModel::class.java)
            observe(locationViewModel.locationPersisted, this::onLocationPersisted)
        }
    }

    /**
     * The Loaded payload is ignored and only causes a refetch of the whole list. Failures use an
     * OK alert on the activity rather than the delegate's showError, and the spinner is not
     * touched in any branch.
     */
    fun onAddLocationUpdate(loadingState: LoadingState<Int>) {
        when(loadingState) {
            // Nothing to do while loading
            is LoadingState.Loading -> {}
            // If update is a success, fetch saved locations
            is LoadingState.Loaded -> deliveryViewModel.fetchSavedLocations()
            // If it is an error, show error message
            is LoadingState.Failed -> {
                activity?.showOKAlert(
                    R.string.location_selection_error,
                    R.string.location_selection_unable_to_save,
                    null
                )
            }
        }
    }

    /**
     * Loaded hides the spinner before restarting, so the new selection only takes effect once the
     * app restarts.
     */
    fun onLocationPersisted(loadingState: LoadingState<Unit>) {
        when(loadingState) {
            // If we're loading, show the loading spinner
            is LoadingState.Loading -> binding.myLocationProgressBar.visibility = View.VISIBLE
            // If we completed, hide the loading spinner, then restart the app
            is LoadingState.Loaded -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                activity?.let {
                    it.triggerRestart()
                }
            }
            // If it is an error, hide the loading spinner, then show a "Location Selection" error
            is LoadingState.Failed -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                myLocationDelegate.showError(
                    R.string.location_selection_error,
                    R.string.saved_locations_unable_persist,
                    null
                )
            }
        }
    }

    /**
     * The Loaded payload is the id of the deleted location, and the adapter removes the row with
     * that id without a refetch.
     */
    fun onDeletedLocationUpdate(loadingState: LoadingState<Int>) {
        when(loadingState) {
            // If we're loading, show the loading spinner
            is LoadingState.Loading -> binding.myLocationProgressBar.visibility = View.VISIBLE
            // If we deleted, hide the loading spinner and remove the location from the list
            is LoadingState.Loaded -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                val id = loadingState.payload
                myLocationAdaptor.removeItem(id)
            }
            // If it is an error, hide the loading spinner, then show a "Location Selection" error
            is LoadingState.Failed -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                myLocationDelegate.showError(
                    R.string.location_selection_error,
                    R.string.saved_locations_unable_delete,
                    null
                )
            }
        }
    }

    /**
     * The Loaded list replaces the adapter's data. The delegate's current location id is passed
     * along with it, so the adapter gets both on every update.
     */
    fun onSavedLocationsUpdate(loadingState: LoadingState<List<SavedLocationResponse>>) {
        when(loadingState) {
            // If we're loading, show the loading spinner
            is LoadingState.Loading -> binding.myLocationProgressBar.visibility = View.VISIBLE
            // If we loaded, hide the loading spinner and show saved locations
            is LoadingState.Loaded -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                val locations = loadingState.payload
                myLocationAdaptor.updateData(locations, myLocationDelegate.getLocationId())
            }
            // If it is an error, hide the loading spinner, then show a "Location Selection" error
            is LoadingState.Failed -> {
                binding.myLocationProgressBar.visibility = View.INVISIBLE
                myLocationDelegate.showError(
                    R.string.location_selection_error,
                    R.string.saved_locations_unable_fetch,
                    null
                )
            }
        }
    }

    /**
     * Wires row deletes to deleteSavedLocation and drop-down selections to persistLocation, whose
     * results come back through onDeletedLocationUpdate and onLocationPersisted. getDimension
     * returns pixels as a float, and toInt truncates it, so 12.75 becomes 12. Nothing is set up if
     * the fragment has no activity.
     */
    private fun setupRecyclerView() {
        activity?.let { activity ->
            binding.myLocationsRecyclerView.run {
                layoutManager = LinearLayoutManager(activity)

                myLocationAdaptor = MyLocationAdaptor(
                    onDelete = { id ->
                        deliveryViewModel.deleteSavedLocation(id)
                    },
                    onDropDownSelection = { locationInfo ->
                        locationViewModel.persistLocation(locationInfo)
                    }
                )

                adapter = myLocationAdaptor

                addItemDecoration(
                    MarginItemDecoration(
                        resources.getDimension(R.dimen.card_spacing).toInt()
                    )
                )
            }
        }
    }
}
