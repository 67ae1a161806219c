/*
 * Describes one order line in the cart as Gson parses it: the base menu item, its modifiers with
 * their subtotal, the full subtotal and any special instructions.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CartOrderItem(
    @SerializedName("OrderItemId") val orderItemId: Int,
    @SerializedName("FullSubTotal") val fullSubTotal: Double,
    @SerializedName("MenuItem") val menuItem: CartMenuItem,
    @SerializedName("Modifiers") val modifiers: List<CartMenuModifier>,
    @SerializedName("ModifierSubTotal") val modifierSubTotal: Double,
    @SerializedName("SpecialInstructions") val specialInstructions: String
) : Serializable
