/*
 * Shows a restaurant menu with a header, a list of menu and past-order items, and a cart button,
 * all fed by a MenuViewModel through observed LoadingState values. The view is built first; then
 * setupViewModels creates the view model once, using ids from the host activity (which must
 * implement MenuActivityDelegate), and subscribes the on…Update handlers. onResume asks the view
 * model to reload favorites, header and menu. Tapping a menu item opens item customization. Adding
 * a past order to the cart leads to the cart screen once that load finishes. The orderId field is
 * written by one observer and read by both navigations.
 */
package com.norvivex.consumer.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentMenuNavBinding
import com.norvivex.consumer.extensions.glide
import com.norvivex.consumer.extensions.notifyObserver
import com.norvivex.consumer.model.FavoriteItem
import com.norvivex.consumer.ui.MarginItemDecoration
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.observe
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class MenuNavFragment : Fragment() {

    private lateinit var menuViewModel: MenuViewModel
    private lateinit var binding: FragmentMenuNavBinding
    internal lateinit var menuDelegate: MenuActivityDelegate
    private lateinit var menuItemAdapter: MenuNavRecyclerViewAdapter

    /**
     * Stays -1 until onOrderIdUpdate gets a Loaded value, so navigation before that passes -1 as
     * the order id.
     */
    internal var orderId = -1 // Updated from the view model's order id

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuNavBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        binding.cartFab.setOnClickListener {
            // With an empty cart the button shows a toast instead of opening the cart.
            if (menuViewModel.cartItemCount > 0) {
                navigateToCart()
            } else {
                (activity as MenuActivityDelegate).showToast(getString(R.string.no_items_in_cart))
            }
        }

        // Hidden until onItemsInCartUpdate receives its first Loaded state.
        binding.cartFab.visibility = View.INVISIBLE
        setupViewModels()
    }

    override fun onResume() {
        super.onResume()

        // Favorites are requested before the menu because onMenuItemsUpdate reads the favorites'
        // current value when the menu arrives.
        menuViewModel.favoriteItems()
        menuViewModel.refreshHeader(menuDelegate.getDropOffId(), menuDelegate.getDropoffDisplay())
        menuViewModel.refreshMenu()
    }

    private fun setupViewModels() {
        // When the view is created again for the same fragment instance, the existing view model
        // is kept. Its current values are re-sent so the new binding gets filled. orderId and
        // previousItemAddedToCart are not re-sent.
        if (!::menuViewModel.isInitialized) {
            val activity = activity
            if (activity != null) {
                menuDelegate = activity as MenuActivityDelegate
                // The factory gets the delivery and menu ids from the delegate, so the activity
                // must provide them before the first view is created.
                val viewModelFactory = MenuNavFragmentSetupViewModelsLambdaInlinedWithViewModelClosure3x1(
                    menuDelegate.getDeliveryId(), menuDelegate.getMenuId(), activity
                )

                menuViewModel = ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)

                observe(menuViewModel.dropoffData, ::onDropoffUpdate)
                observe(menuViewModel.menuData, ::onMenuItemsUpdate)
                observe(menuViewModel.itemsInCart, ::onItemsInCartUpdate)
                observe(menuViewModel.orderId, ::onOrderIdUpdate)
                observe(menuViewModel.previousItemAddedToCart, ::onAddedToCart)
            }
        } else {
            // ViewModels already set -> retrigger observers
            menuViewModel.dropoffData.notifyObserver()
            menuViewModel.menuData.notifyObserver()
            menuViewModel.itemsInCart.notifyObserver()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        val recyclerView = binding.menuRecyclerView
        recyclerView.layoutManager = layoutManager
        menuItemAdapter = MenuNavRecyclerViewAdapter(
            { restaurantMenuItem ->
                val navController = recyclerView.findNavController()
                // Navigates only while this fragment is the current destination. A second tap
                // during a transition would otherwise run the action from another destination,
                // which Navigation rejects with an exception.
                if (navController.currentDestination?.id == R.id.menuFragmentNav) {
                    val menuItemId = restaurantMenuItem.menuItemId
                    // Null title, price or subtitle are passed on as empty strings.
                    val title = restaurantMenuItem.title ?: ""
                    val priceLabel = restaurantMenuItem.price ?: ""
                    val menuDescription = restaurantMenuItem.subTitle ?: ""
                    val dropoffId = menuDelegate.getDropOffId()
                    val orderId = orderId
                    val deliveryId = menuDelegate.getDeliveryId()
                    navController.navigate(
                        MenuNavFragmentDirections.actionMenuNavFragmentToItemCustomizationFragment(
                            menuItemId, title, priceLabel, menuDescription, dropoffId, orderId, deliveryId
                        )
                    )
                }
            },
            { pastOrderItem ->
                activity?.let {
                    // Runs only while the fragment is attached to an activity; the result arrives
                    // later through onAddedToCart.
                    menuViewModel.addPreviousItemToCart(menuDelegate.getDropOffId(), pastOrderItem.pastOrder.orderId)
                }
            }
        )
        recyclerView.adapter = menuItemAdapter

        //set designed margins for recyclerview cards
        recyclerView.addItemDecoration(MarginItemDecoration(
            (recyclerView.resources.getDimension(R.dimen.card_spacing).toInt())
        ))
    }

    /**
     * Completes the past-order flow: once the view model reports the items were added, the cart
     * opens.
     */
    internal fun onAddedToCart(loadingState: LoadingState<Unit>) {
        if (loadingState is LoadingState.Loaded) {
            navigateToCart()
        }
    }

    internal fun onOrderIdUpdate(loadingState: LoadingState<Int>) {
        if (loadingState is LoadingState.Loaded) {
            orderId = loadingState.payload
        }
    }

    internal fun onItemsInCartUpdate(loadingState: LoadingState<String>) {
        // The progress bar shows cart loading. The button only becomes visible on success; on
        // failure it keeps its previous visibility.
        when (loadingState) {
            is LoadingState.Loading -> {
                binding.menuProgressBar.visibility = View.VISIBLE
            }
            is LoadingState.Failed -> {
                binding.menuProgressBar.visibility = View.INVISIBLE
            }
            is LoadingState.Loaded -> {
                binding.menuProgressBar.visibility = View.INVISIBLE
                binding.cartFab.visibility = View.VISIBLE

                // An extended button is shrunk first, and the new label is set and the button
                // extended again in the shrink callback, so the label change happens while
                // collapsed. A collapsed button gets the label and extends at once. Exceptions
                // thrown by shrink are ignored, which leaves the label unchanged.
                if (binding.cartFab.isExtended) {
                    // Update the label once the shrink animation has finished
                    try {
                        binding.cartFab.shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {
                            override fun onShrunken(extendedFab: ExtendedFloatingActionButton) {
                                // Use non-breaking spaces in the label
                                binding.cartFab.text = loadingState.payload.replace(" ", "\u00A0")
                                binding.cartFab.extend()
                            }
                        })
                    } catch(e: Exception) { }
                } else {
                    // Use non-breaking spaces in the label
                    binding.cartFab.text = loadingState.payload.replace(" ", "\u00A0")
                    binding.cartFab.extend()
                }
            }
        }
    }

    internal fun onDropoffUpdate(loadingState: LoadingState<DisplayRestaurantHeader>) {
        if (loadingState is LoadingState.Loaded) {
            val data = loadingState.payload

            val imageView = binding.menuRestaurantImage
            imageView.glide(data.logoUrl,
                R.drawable.restaurant_placeholder,
                R.drawable.restaurant_placeholder)
            // The SPANNABLE buffer type keeps any spans inside deliveryString.
            binding.menuDeliveryText.setText(data.deliveryString, TextView.BufferType.SPANNABLE)
            // The restaurant name becomes the host activity's title, and only while the fragment
            // is attached.
            activity?.title = data.restaurantName
        }
    }

    internal fun onMenuItemsUpdate(loadingState: LoadingState<List<RestaurantItemBase>>) {
        if (loadingState is LoadingState.Loaded) {
            // If favorites have not loaded, for example still Loading or Failed, the adapter
            // receives an empty array and shows no favorites.
            val loadedFavorites = menuViewModel.favoriteItems.value // Fetched previous to getting menu
            var favoriteItems = emptyArray<FavoriteItem>()
            if (loadedFavorites is LoadingState.Loaded) {
                favoriteItems = loadedFavorites.payload
            }

            menuItemAdapter.updateData(loadingState.payload, favoriteItems)
        }
    }

    private fun navigateToCart() {
        if (activity != null) {
            // The controller is looked up from the cart button's view. The same
            // current-destination check as for item taps stops repeat navigation, for example when
            // the past-order flow and a button tap both trigger it.
            val navController = Navigation.findNavController(binding.cartFab)
            if (navController.currentDestination?.id == R.id.menuFragmentNav) {
                val orderId = orderId
                val dropoffId = menuDelegate.getDropOffId()
                val deliveryId = menuDelegate.getDeliveryId()
                // Passes the current orderId (possibly -1) and the delegate's dropoff and delivery
                // ids to the cart screen.
                navController.navigate(MenuNavFragmentDirections.actionMenuFragmentNavToCartFragmentV2(orderId, dropoffId, deliveryId))
            }
        }
    }

}
