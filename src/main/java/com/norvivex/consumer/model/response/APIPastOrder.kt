/*
 * One past order read by Gson: its id, name and price, plus the line items listed under the
 * "OrderItems" key.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIPastOrder(

    @SerializedName("OrderId")
    val orderId: Int,

    @SerializedName("ItemName")
    val itemName: String?,

    @SerializedName("Price")
    val price: Double,

    @SerializedName("OrderItems")
    val orderItems: List<APIPastOrderItem>

) : Serializable
