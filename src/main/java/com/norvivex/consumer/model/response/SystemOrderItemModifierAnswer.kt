/*
 * Holds one modifier answer read by Gson and builds its label with any extra price.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat

data class SystemOrderItemModifierAnswer(
    @SerializedName("AnswerId") val answerId: Int,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("DisplayText") val displayText: String
) : Serializable {
    fun getNameAndPrice(): String {
        // Only a price of exactly zero shows the text alone; 1.5 in a US default locale gives
        // "Text (+$1.50)".
        return if (price == 0.0) displayText
        else "$displayText (+${NumberFormat.getCurrencyInstance().format(price)})"
    }
}
