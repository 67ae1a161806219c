/*
 * Loads a kiosk's delivery schedule for a day and publishes it as a DeliveryDay through LiveData,
 * plus add, list and delete calls for saved locations. fetchDeliveryForDate starts a chain: the
 * schedule goes to fetchFavorites, then configureDeliveryDay, which builds the day and has
 * enhanceDeliveryDay add order counts and statuses from the non-canceled orders for that date.
 * deliveryToday and favorites hold the intermediate results of that chain. Every call runs in
 * viewModelScope, so unfinished work stops when the ViewModel is cleared.
 */
package com.norvivex.consumer.ui.delivery

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.extensions.toDateOffset
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.extensions.toDelivery
import com.norvivex.consumer.extensions.toOffset
import com.norvivex.consumer.extensions.toPrecisionDate
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.model.DeliveryStatus
import com.norvivex.consumer.model.FavoriteCount
import com.norvivex.consumer.model.request.SavedLocationRequest
import com.norvivex.consumer.model.response.APIDeliverySchedule
import com.norvivex.consumer.model.response.OrderDay
import com.norvivex.consumer.model.response.SavedLocationResponse
import com.norvivex.consumer.repository.DeliveryRepository
import com.norvivex.consumer.repository.FavoritesRepository
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * When location is null, configureDeliveryDay returns early, so a successful fetch never updates
 * deliveryDay.
 */
class DeliveryViewModel(val location: KioskLocation?, application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var deliveryRepository: DeliveryRepository
    @Inject
    lateinit var favoritesRepository: FavoritesRepository
    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * Tag attached to every LoadingState this class emits.
     */
    private val requestInitiatorId = javaClass.simpleName
    private val deliveryToday = MutableLiveData<LoadingState<Array<APIDeliverySchedule>>>()
    private val favorites = MutableLiveData<LoadingState<Array<FavoriteCount>>>()

    val savedLocations = MutableLiveData<LoadingState<List<SavedLocationResponse>>>()
    val addLocation = MutableLiveData<LoadingState<Int>>()
    val deletedLocation = MutableLiveData<LoadingState<Int>>()
    val deliveryDay = MutableLiveData<LoadingState<DeliveryDay>>()

    init {
        // Fills the lateinit repositories; any fetch made before this would throw
        // UninitializedPropertyAccessException.
        val netComponent = Injector.netComponent
        netComponent.inject(this)
    }

    /**
     * A failed schedule request fails both deliveryToday and deliveryDay, so observers of
     * deliveryDay still see the error.
     */
    fun fetchDeliveryForDate(locationId: Int, dayOffset: Int, numberOfDays: Int = 1) {
        val day = dayOffset.toDateOffset()
        viewModelScope.launch {
            val response = orderRepository.deliverySchedule(locationId, day, numberOfDays)
            if (response is Success) {
                val deliveries = response.value
                deliveryToday.value = LoadingState.Loaded(deliveries, requestInitiatorId)
                // The menu ids of every delivery in every returned schedule become fetchFavorites'
                // locationIds argument.
                val menus = deliveries.flatMap { it.deliveries }.map { it.menuId }
                fetchFavorites(menus.toTypedArray(), deliveryToday.value)
            } else if (response is Failure) {
                deliveryToday.value = LoadingState.Failed(ErrorMessage(response.failureOrNull()?.toString() ?: "", null), requestInitiatorId)
                deliveryDay.value = LoadingState.Failed(ErrorMessage(response.failureOrNull()?.toString() ?: "", null), requestInitiatorId)
            }
        }
    }
    private fun fetchFavorites(locationIds: Array<Int>, deliveries: LoadingState<Array<APIDeliverySchedule>>?) {
        viewModelScope.launch {
            val response = favoritesRepository.getFavoriteCounts(locationIds)
            when (response) {
                is Success -> {
                    favorites.value = LoadingState.Loaded(response.value, requestInitiatorId)
                    configureDeliveryDay(deliveries, favorites.value)
                }
                is Failure -> {
                    // A failed favorites request counts as loaded with no counts, so the delivery
                    // day is still built.
                    favorites.value = LoadingState.Loaded(emptyArray(), requestInitiatorId)
                    configureDeliveryDay(deliveries, favorites.value)
                }
            }
        }

    }
    private suspend fun configureDeliveryDay(deliveries: LoadingState<Array<APIDeliverySchedule>>?, favorites: LoadingState<Array<FavoriteCount>>?) {
        // Each guard below returns without emitting anything, so deliveryDay keeps its last value.
        if (deliveries !is LoadingState.Loaded) return
        if (favorites !is LoadingState.Loaded) return
        val kiosk = location ?: return

        val favoriteCounts = favorites.payload
        // Only the first schedule is used, even when numberOfDays is greater than 1.
        val delivery = deliveries.payload.firstOrNull() ?: return
        // If the schedule has no day, the current time is used.
        val ephemeralDate = delivery.day?.toPrecisionDate() ?: Date()
        val dayOffset = ephemeralDate.toOffset()
        val mappedDeliveries = delivery.deliveries.map { it.toDelivery(ephemeralDate, kiosk) }

        // The list of favorite counts is stored as given, without matching it to deliveries.
        val mockDay = DeliveryDay(ephemeralDate, dayOffset, mappedDeliveries, favoriteCounts.toList())
        // Runs inside the same coroutine, so deliveryDay is set only after the order lookup
        // finishes or fails.
        val correctedDay = enhanceDeliveryDay(mockDay)
        deliveryDay.value = LoadingState.Loaded(correctedDay, requestInitiatorId)
    }

    fun addSavedLocation(locationId: Int) {
        viewModelScope.launch {
            val request = SavedLocationRequest(locationId, null)
            val createResponse = deliveryRepository.createSavedLocation(request)
            if (createResponse is Success) {
                addLocation.value = LoadingState.Loaded(locationId, requestInitiatorId)
            } else if (createResponse is Failure) {
                // On failure, the message holds the requested location id rather than the error.
                addLocation.value = LoadingState.Failed(ErrorMessage(locationId.toString(), null), requestInitiatorId)
            }
        }
    }
    fun fetchSavedLocations() {
        viewModelScope.launch {
            val response = deliveryRepository.getSavedLocations()

            if (response is Success) {
                savedLocations.value = LoadingState.Loaded(response.value, requestInitiatorId)
            } else if (response is Failure) {
                savedLocations.value = LoadingState.Failed(ErrorMessage(response.failureOrNull()?.toString() ?: "", null), requestInitiatorId)
            }
        }
    }
    fun deleteSavedLocation(savedLocationId: Int) {
        viewModelScope.launch {
            val response = deliveryRepository.deleteSavedLocation(savedLocationId)
            if (response is Success) {
                // Emits the id that was passed in, not a value from the response.
                deletedLocation.value = LoadingState.Loaded(savedLocationId, requestInitiatorId)
            } else if (response is Failure) {
                deletedLocation.value = LoadingState.Failed(ErrorMessage(response.failureOrNull()?.toString() ?: "", null), requestInitiatorId)
            }
        }
    }

    /**
     * Returns null on any result other than Success; enhanceDeliveryDay then leaves the day
     * unchanged.
     */
    private suspend fun getDeliveryDayData(day: String, locationId: String): OrderDay? {
        when (val response = orderRepository.loadOrderByDate(day, locationId)) {
            is Success -> {
                val orderDay = response.value
                // Canceled orders are dropped, so they add nothing to counts or status.
                val filteredDay = orderDay.orders.filterNot { it.canceled }
                return orderDay.copy(orders = filteredDay)
            }
            else -> return null
        }
    }
    private suspend fun enhanceDeliveryDay(deliveryDay: DeliveryDay): DeliveryDay {
        // The location id comes from the first delivery only and is used to look up orders for all
        // deliveries.
        val locationId = deliveryDay.deliveries.firstOrNull()?.deliveryLocation?.deliveryLocationId ?: return deliveryDay
        val dayData = getDeliveryDayData(deliveryDay.date.toDateString(), locationId.toString()) ?: return deliveryDay
        val regroupedDeliveries = deliveryDay.deliveries.map { delivery ->
            val order = dayData.orders.firstOrNull { it.deliveryDropoffId == delivery.dropoffId }
            // Counts all remaining orders whose dropoff matches; for example, three orders with
            // dropoff 7 give orderCount 3, while the status comes from the first of them.
            val quantity = dayData.orders.filter { it.deliveryDropoffId == delivery.dropoffId }.size
            // orderState must exactly match a DeliveryStatus constant name. With no matching order
            // the empty string is passed, valueOf throws, and the status becomes null.
            val status = try { DeliveryStatus.valueOf(order?.orderState ?: "") } catch (ex: IllegalArgumentException) { null }
            delivery.copy(orderCount = quantity, deliveryStatus = status)
        }
        return deliveryDay.copy(deliveries = regroupedDeliveries)
    }

}
