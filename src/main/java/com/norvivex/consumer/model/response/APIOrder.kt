/*
 * Summarizes one Gson-decoded order with a nullable APIOrderStatus and the dropoff id, which is
 * read from "DeliveryDropoffId" just like APIDelivery.dropoffId.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class APIOrder(
    @SerializedName("OrderId") val orderId: Int,
    @SerializedName("OrderDate") val orderDate: String?,
    @SerializedName("OrderTotal") val orderTotal: Double,
    @SerializedName("OrderStatus") val orderStatus: APIOrderStatus?,
    @SerializedName("DeliveryDropoffId") val dropoffId: Int
) : Serializable
