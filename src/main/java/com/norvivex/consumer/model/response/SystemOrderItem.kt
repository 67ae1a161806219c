/*
 * Holds one order line that Gson fills from capitalised JSON keys; being Serializable lets the
 * whole item be written out at once.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The last two fields are var with defaults, so callers may leave them out of construction and set
 * them later.
 */
data class SystemOrderItem(
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("OrderItemId") val orderItemId: Int,
    @SerializedName("SpecialInstructions") val specialInstructions: String?,
    @SerializedName("DisplayText") val displayText: String,
    @SerializedName("Modifiers") var modifiers: List<SystemOrderItemModifier> = arrayListOf(),
    @SerializedName("MenuItemId") var menuItemId: Int = 0
) : Serializable
