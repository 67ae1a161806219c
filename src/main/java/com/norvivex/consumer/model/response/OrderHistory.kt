/*
 * Holds one order-history summary row, mapped by Gson from JSON and Java-serializable.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * orderDate must be ISO local date-time text for the orderLocalDate extension to parse it.
 */
data class OrderHistory (
    @SerializedName("OrderId" ) val orderId      : Int,
    @SerializedName("OrderDate" ) val orderDate    : String,
    @SerializedName("OrderStatus" ) val orderStatus  : OrderStatus,
    @SerializedName("OrderStatusText" ) val orderStatusText  : String,
    @SerializedName("StoreName" ) val storeName    : String,
    @SerializedName("LocationId") val locationId: Int,
    @SerializedName("OrderTotal" ) val orderTotal  : Double,
) : Serializable
