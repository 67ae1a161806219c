/*
 * Wraps one order item id, which Gson serializes under the name OrderItemId.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveItemFromCartRequest(
    @SerializedName("OrderItemId")
    val orderItemId: Int,
) : Serializable
