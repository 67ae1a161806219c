/*
 * Wraps the JSON "PastOrders" array so Gson can parse it into past orders.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIPastOrderResponse(

    @SerializedName("PastOrders")
    val pastOrders: List<APIPastOrder>

) : Serializable
