/*
 * Flattens a pending order into the ids and status a ticket needs.
 */
package com.norvivex.consumer.model.request.ticket

import com.norvivex.consumer.repository.data.PendingOrder

data class TicketOrder (
    val id: Long,
    val status: String,
    val store: String,
    val location: String
){
    /**
     * Converts orderId with toLong and turns the store and delivery-location ids into strings.
     */
    constructor(order: PendingOrder) : this(
        id = order.orderId.toLong(),
        status = order.status,
        store = order.storeId.toString(),
        location = order.details.deliveryLocationId.toString()
    )
}
