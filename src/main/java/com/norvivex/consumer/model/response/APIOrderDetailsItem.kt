/*
 * Holds one ordered item as Gson reads it from a JSON response: its prices, display text, special
 * instructions, menu item id and a nullable list of modifier questions.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The modifier, question and answer types it nests also implement Serializable, so serializing an
 * item carries its full modifier tree.
 */
data class APIOrderDetailsItem(

    @SerializedName("OrderItemId")
    val id: Int,

    @SerializedName("Price")
    val price: Double,

    @SerializedName("ModifierSubTotal")
    val modifierSubTotal: Double,

    @SerializedName("FullSubTotal")
    val fullSubTotal: Double,

    @SerializedName("DisplayText")
    val displayText: String?,

    @SerializedName("SpecialInstructions")
    val specialInstructions: String?,

    @SerializedName("MenuItemId")
    val menuItemId: Int,

    @SerializedName("Modifiers")
    val modifiers: List<APIOrderDetailsItemModifier>?

) : Serializable
