/*
 * Backs the restaurant menu screen: each public method starts a coroutine in viewModelScope that
 * calls one or more injected repositories and publishes the outcome as a LoadingState on a
 * LiveData field tagged with requestInitiatorId. refreshHeader chains two requests, resolving a
 * dropoff id first and then fetching the cart for that id. refreshMenu fetches past orders,
 * popular items and the menu, then flattens them into one list for the screen. The repositories
 * are lateinit and are only filled by the injection in init, so every method depends on that
 * having run.
 */
package com.norvivex.consumer.ui.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.extensions.toMenuLocationData
import com.norvivex.consumer.model.FavoriteItem
import com.norvivex.consumer.model.response.APIMenu
import com.norvivex.consumer.model.response.APIPastOrder
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.repository.FavoritesRepository
import com.norvivex.consumer.repository.MenuRepository
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import com.natpryce.failureOrNull
import com.natpryce.valueOrNull
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * menuId scopes the favorites, past-order, popular-item and menu requests; the cart and
 * add-to-cart calls take their ids as arguments instead.
 */
class MenuViewModel(val deliveryId: Int, val menuId: Int, application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var checkoutRepository: CheckoutRepository
    @Inject
    lateinit var favoritesRepository: FavoritesRepository
    @Inject
    lateinit var menuRepository: MenuRepository
    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * The class's simple name, passed with every LoadingState so observers can tell which
     * requester produced a value.
     */
    private val requestInitiatorId = this.javaClass.simpleName

    val dropoffData = MutableLiveData<LoadingState<DisplayRestaurantHeader>>()
    val menuData = MutableLiveData<LoadingState<List<RestaurantItemBase>>>()
    val itemsInCart = MutableLiveData<LoadingState<String>>()
    val orderId = MutableLiveData<LoadingState<Int>>()
    val previousItemAddedToCart = MutableLiveData<LoadingState<Unit>>()
    val dropoffId = MutableLiveData<LoadingState<Int>>()
    val favoriteItems = MutableLiveData<LoadingState<Array<FavoriteItem>>>()
    /**
     * A plain field rather than LiveData, so nothing is notified when it changes; it is updated
     * only when a cart fetch succeeds and otherwise keeps its last value.
     */
    var cartItemCount = 0

    init {
        // Fills the lateinit repositories; any method called before this would throw
        // UninitializedPropertyAccessException.
        Injector.netComponent.inject(this)
    }

    fun favoriteItems() {
        viewModelScope.launch {
            val favoriteItemsResult = favoritesRepository.getFavoriteItems(menuId)

            if (favoriteItemsResult is Success) {
                favoriteItems.value = LoadingState.Loaded(favoriteItemsResult.value, requestInitiatorId)
            } else if (favoriteItemsResult is Failure) {
                // A Failure whose reason is null is reported with an empty message rather than
                // being dropped.
                favoriteItems.value = LoadingState.Failed(ErrorMessage(favoriteItemsResult.failureOrNull() ?: "", null), requestInitiatorId)
            }
        }
    }

    fun refreshHeader(id: Int, dropoffString: String) {
        // Set synchronously before the coroutine starts, so observers see Loading immediately,
        // even before the first network call.
        itemsInCart.value = LoadingState.Loading(requestInitiatorId)

        viewModelScope.launch {
            val dropoffIdResult = menuRepository.getDropoffId(id)
            // Set from the raw result whether it succeeded or failed; the conversion decides what
            // a failed header looks like.
            dropoffData.value = dropoffIdResult.toMenuLocationData(getApplication(), dropoffString)

            if (dropoffIdResult is Success) {
                dropoffId.value = LoadingState.Loaded(dropoffIdResult.value.dropoffId, requestInitiatorId)

                // Runs only after the dropoff id is known, because the cart lookup needs that id;
                // the two calls are therefore sequential.
                val fetchCartResult = menuRepository.fetchCart(dropoffIdResult.value.dropoffId)
                if (fetchCartResult is Success) {
                    cartItemCount = fetchCartResult.value.orderItems.size
                    // The count is passed twice, once to choose the plural form and once as the
                    // format argument; for example, 3 order items yield the "items" plural string
                    // formatted with 3.
                    itemsInCart.value = LoadingState.Loaded(getApplication<Application>().resources.getQuantityString(R.plurals.items, fetchCartResult.value.orderItems.size, fetchCartResult.value.orderItems.size), requestInitiatorId)
                    orderId.value = LoadingState.Loaded(fetchCartResult.value.orderId, requestInitiatorId)
                } else if (fetchCartResult is Failure) {
                    // A failure at either step marks both itemsInCart and orderId as failed;
                    // dropoffId is only ever written on success, so it keeps any earlier value.
                    itemsInCart.value = LoadingState.Failed(ErrorMessage(fetchCartResult.reason.toString()) { }, requestInitiatorId)
                    orderId.value = LoadingState.Failed(ErrorMessage(fetchCartResult.reason.toString()) { }, requestInitiatorId)
                }
            } else if (dropoffIdResult is Failure) {
                itemsInCart.value = LoadingState.Failed(ErrorMessage(dropoffIdResult.reason.toString()) { }, requestInitiatorId)
                orderId.value = LoadingState.Failed(ErrorMessage(dropoffIdResult.reason.toString()) { }, requestInitiatorId)
            }
        }
    }

    fun refreshMenu() {
        viewModelScope.launch {
            // Past orders and the menu are fetched concurrently; popular items are requested only
            // after past orders arrive, while the menu may still be loading.
            val fetchPastOrdersDeferred = async { menuRepository.fetchPastOrders(menuId) }
            val fetchMenuDeferred = async { menuRepository.fetchMenu(menuId) }

            val fetchPastOrdersResult = fetchPastOrdersDeferred.await()
            val fetchPopularItemsResult = menuRepository.fetchPopularItems(menuId)
            val fetchMenuResult = fetchMenuDeferred.await()

            // menuData is always set to Loaded; a failed request only removes its section from the
            // list.
            val menuDataList = toMenuDataList(fetchPastOrdersResult, fetchMenuResult, fetchPopularItemsResult)
            menuData.value = LoadingState.Loaded(menuDataList, this.javaClass.simpleName)
        }
    }

    fun addPreviousItemToCart(dropoffId: Int, pastOrderId: Int) {
        viewModelScope.launch {
            val addPrevOrderResult = orderRepository.addPreviousOrderToCart(dropoffId, pastOrderId)
            if (addPrevOrderResult is Success) {
                previousItemAddedToCart.value = LoadingState.Loaded(Unit, requestInitiatorId)
            } else if (addPrevOrderResult is Failure) {
                previousItemAddedToCart.value = LoadingState.Failed(ErrorMessage(addPrevOrderResult.reason.toString()) { }, requestInitiatorId)
            }
        }
    }

    /**
     * Builds the flat list in a fixed order: past orders under one header, then popular items,
     * then each submenu's category followed by its items.
     */
    private fun toMenuDataList(previousOrders: Result<Array<APIPastOrder>, String?>, menu: Result<APIMenu, String?>, popularItems: Result<List<Int>, String>?): List<RestaurantItemBase> {
        val list = mutableListOf<RestaurantItemBase>()
        val formatter = NumberFormat.getCurrencyInstance()

        if (previousOrders is Success && previousOrders.value.isNotEmpty()) {
            list.add(RestaurantItemBase.PastOrderHeader())

            previousOrders.value.forEach { previousOrder ->
                list.add(RestaurantItemBase.PastOrderItem(previousOrder.itemName, formatter.format(previousOrder.price), previousOrder))
            }

            // The list is non-empty here, so its last entry is the final past order; flagging it
            // with lastItem marks where that section ends.
            val lastItem = list[list.size - 1]
            if (lastItem is RestaurantItemBase.PastOrderItem) {
                list[list.size - 1] = lastItem.copy(lastItem = true)
            }
        }

        if (menu is Success) {
            // A null, failed or empty popular result leaves the popular section out entirely.
            val popularItemIds = popularItems?.valueOrNull() ?: emptyList()

            // The header is shown whenever popular ids exist, even if none match the menu
            if (popularItemIds.isNotEmpty()) {
                list.add(RestaurantItemBase.RestaurantItemCategory("Popular items", ""))

                // Matches keep the menu's own order, not the order of popularItemIds, and an id
                // appearing in several submenus is added once per occurrence.
                menu.value.subMenus.flatMap { it.menuItems }.filter {
                    popularItemIds.contains(it.id)
                }.forEach { item ->
                    list.add(RestaurantItemBase.RestaurantItem(item.name, item.description, formatter.format(item.price), item.id, ""))
                }
            }

            menu.value.subMenus.forEach { category ->
                list.add(RestaurantItemBase.RestaurantItemCategory(category.name, category.description))

                category.menuItems.forEach { item ->
                    list.add(RestaurantItemBase.RestaurantItem(item.name, item.description, formatter.format(item.price), item.id, ""))
                }

                // If a category has no items, the last entry is its header, so nothing is flagged;
                // for example, an empty "Drinks" submenu adds only its category row.
                val lastMenuItem = list[list.size - 1]
                if (lastMenuItem is RestaurantItemBase.RestaurantItem) {
                    list[list.size - 1] = lastMenuItem.copy(lastItem = true)
                }
            }
        }

        return list
    }
}
