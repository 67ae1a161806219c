/*
 * A line item inside a past order, keeping only its nullable display text and special
 * instructions.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIPastOrderItem(

    @SerializedName("DisplayText")
    val displayText: String?,

    @SerializedName("SpecialInstructions")
    val specialInstructions: String?

) : Serializable
