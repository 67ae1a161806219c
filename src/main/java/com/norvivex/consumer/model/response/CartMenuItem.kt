/*
 * Describes a menu item in the cart and builds its label, adding the price as a surcharge.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.NumberFormat

data class CartMenuItem(
    @SerializedName("MenuItemId") val menuItemId: Int,
    @SerializedName("ItemName") val itemName: String?,
    @SerializedName("DisplayText") val displayText: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Price") val price: Double
) : Serializable {
    fun getCartMenuDisplay(): String {
        var display = displayText.orEmpty()
        // Only a positive price is shown; for example, Large at 1.5 in a US locale becomes Large
        // (+ $1.50).
        if (price > 0) {
            display += " (+ ${NumberFormat.getCurrencyInstance().format(price)})"
        }
        return display
    }
}
