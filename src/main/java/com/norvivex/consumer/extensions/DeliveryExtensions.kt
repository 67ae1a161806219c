/*
 * Converts an API delivery into the app's Delivery for a scheduled day and location, filling
 * missing values with fallbacks.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.response.APIDelivery
import com.norvivex.consumer.repository.data.KioskLocation
import java.util.Calendar
import java.util.Date

/**
 * The delivery of a scheduled day at the location
 */
fun APIDelivery.toDelivery(date: Date, location: KioskLocation): Delivery {
    // A missing dropoffDate falls back to the scheduled date, and cutoffDate then falls back to
    // dropoff. With both missing, all three dates equal date.
    val dropoff = dropoffDate?.toPrecisionDate() ?: date
    // dayOfTheWeek comes from date, not dropoff, in Calendar's range of 1 (Sunday) to 7
    // (Saturday).
    return Delivery(
        id = id,
        dropoffId = dropoffId,
        restaurantId = storeId,
        restaurantName = restaurantName ?: "",
        restaurantLogoUrlString = logoUrl ?: "",
        restaurantPhoneNumber = null,
        dayOfTheWeek = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK),
        date = dropoff,
        cutoffDate = cutoffDate?.toPrecisionDate() ?: dropoff,
        deliveryLocation = location,
        orderCount = 0,
        maxWeight = maxWeight,
        weightLeft = weightLeft,
        isNewRestaurantAtLocation = isNewRestaurantAtLocation,
        dropoffDisplay = dropoffDisplay,
        menuId = menuId
    )
}
