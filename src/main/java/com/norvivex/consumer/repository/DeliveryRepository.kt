package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.converter.DeliveryConverter
import com.norvivex.consumer.extensions.toDateOffset
import com.norvivex.consumer.extensions.invokeEndpoint
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.model.request.SavedLocationRequest
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.model.response.SavedLocationResponse
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.utils.CrashWrapper
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException

/**
 * Repository class that gets delivery location data from the API. Caches deliveries by days.
 */
class DeliveryRepository(
    val apiInterface: FoodsbyApi,
    private val api: CoroutinesApi,
    private val officeLocation: OfficeLocationRepository
) {
    private var deliveryLocationId: Int? = null
    private var location: KioskLocation? = null
    private val deliveryCache = DeliveryCache()

    /**
     * get the delivery object
     * @param dropoffId - the dropoff to get the delivery for
     * @param locationId - the delivery location to load the schedule for
     * @param dropoffDisplay - the display string of the dropoff
     * @param orderDay - the day to request the delivery schedule for
     */
    suspend fun getDelivery(
        dropoffId: Int,
        locationId: Int,
        dropoffDisplay: String?,
        orderDay: String?
    ): Delivery? {
        // Try the last known location first, then reload the location and try again
        location?.takeIf { it.deliveryLocationId == locationId }?.let {
            refreshCacheAndGetDelivery(locationId, it, dropoffId, dropoffDisplay, orderDay)
        }?.let { return it }
        return officeLocation.getKioskLocation(locationId).let { location ->
            this.location = location
            refreshCacheAndGetDelivery(locationId, location, dropoffId, dropoffDisplay, orderDay)
        }
    }

    private suspend fun refreshCacheAndGetDelivery(
        deliveryLocationId: Int,
        location: KioskLocation,
        dropoffId: Int,
        dropoffDisplay: String?,
        orderDay: String?
    ): Delivery? {
        getDeliveryDays(deliveryLocationId, orderDay, location, dropoffDisplay)
        return deliveryCache.findDelivery(dropoffId)
    }

    /**
     * load the delivery schedule, convert it into delivery days and cache them; null on error
     */
    private suspend fun getDeliveryDays(
        deliveryLocationId: Int,
        orderDay: String?,
        location: KioskLocation,
        dropoffDisplay: String?
    ): List<DeliveryDay>? =
        try {
            this.deliveryLocationId = deliveryLocationId
            this.location = location
            val schedule = getDeliverySchedule(deliveryLocationId, orderDay)
            val deliveryDays = DeliveryConverter(schedule, location, dropoffDisplay ?: "").convertToDeliveryDays().toMutableList()
            deliveryCache.overwriteCache(deliveryDays)
            deliveryDays
        } catch (e: Exception) {
            CrashWrapper.logException(e)
            null
        }

    private suspend fun getDeliverySchedule(locationId: Int, orderDay: String?) =
        api.deliverySchedule(locationId, orderDay ?: 0.toDateOffset(), 1)

    suspend fun createSavedLocation(savedLocationRequest: SavedLocationRequest): Result<Unit, String?> {
        return try {
            val result = api.createSavedLocation(savedLocationRequest)
            // A 409 response is treated as success as well.
            if (result.isSuccessful || result.code() == 409) {
                Success(Unit)
            } else Failure((result.code().toString()))

        } catch (e: HttpException) {
            val text = e.response()?.errorBody()?.toString()
            Failure(text)
        }
    }

    suspend fun getOrderDetails(orderId: Int): Result<APIOrderDetails, String?> {
        return try {
            val orderDetails = api.getOrderDetails(orderId)
            Success(orderDetails)
        } catch (e: HttpException) {
            val text = e.response()?.errorBody()?.toString()
            Failure(text)
        }
    }

    suspend fun getSavedLocations(): Result<List<SavedLocationResponse>, String> {
        return invokeEndpoint(Unit) { api.getSavedLocations() }
    }

    suspend fun deleteSavedLocation(savedLocationId: Int): Result<Unit, String> {
        return invokeEndpoint(savedLocationId) {
            api.deleteSavedLocation(it)
        }
    }
}
