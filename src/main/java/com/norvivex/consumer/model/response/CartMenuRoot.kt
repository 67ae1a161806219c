/*
 * Wraps one CartMenuItem under the JSON key MenuItem, as a modifier answer.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CartMenuRoot(
    @SerializedName("MenuItem") val menuItem: CartMenuItem
) : Serializable
