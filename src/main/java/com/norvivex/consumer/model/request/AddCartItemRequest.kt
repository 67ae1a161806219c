/*
 * Request body for adding a menu item to the cart: the item id, optional special instructions and
 * the list of modifiers, under Gson field names.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCartItemRequest (
        @SerializedName("MenuItemId") val menuItemId: Int,
        @SerializedName("SpecialInstructions") val specialInstructions: String?,
        @SerializedName("Modifiers") val modifiers: List<AddCartItemModifier>
) : Serializable
