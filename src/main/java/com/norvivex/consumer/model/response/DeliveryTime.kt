/*
 * Describes one delivery slot, keeping dropoff date and times as Strings. Unlike the cart and
 * checkout responses, it is not Serializable.
 */
package com.norvivex.consumer.model.response

data class DeliveryTime(
    val DeliveryId: Int,
    val DeliveryLocationId: Int,
    val DeliveryName: String,
    val DeliveryTimeId: Int,
    val DropoffDateTime: String,
    val DropoffDelivery: String,
    val DropoffTime: String,
    val InZone: Boolean,
    val IsPending: Boolean,
    val MenuId: Int
)
