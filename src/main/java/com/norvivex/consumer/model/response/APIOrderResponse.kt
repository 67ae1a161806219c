/*
 * Wraps the JSON "Orders" array so Gson can parse it into a list.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIOrderResponse(

    @SerializedName("Orders")
    val orders: List<APIOrder>

) : Serializable
