package com.norvivex.consumer.utils

import com.norvivex.consumer.model.Delivery

/**
 * Orders a day's deliveries by their drop-off time, then by restaurant
 */
class DeliverySorter {
    fun sortDeliveries(deliveries: List<Delivery>): List<Delivery> =
        deliveries.sortedWith(compareBy({ it.date }, { it.restaurantName }))
}
