/*
 * Result of checking an order: whether it can proceed, plus any error.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderValid(
    @SerializedName("isProcessable")
    val isProcessable: Boolean,

    @SerializedName("error")
    val error: OrderError?
) : Serializable
