/*
 * Request body for adding a menu item, which Gson writes with capitalized keys;
 * specialInstructions may be null, but modifiers must be non-null.
 */
package com.norvivex.consumer.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddMenuItemRequest(
    @SerializedName("MenuItemId")
    val menuItemId: Int,
    @SerializedName("SpecialInstructions")
    val specialInstructions: String?,
    @SerializedName("Modifiers")
    val modifiers: List<AddMenuItemModifier>
) : Serializable
