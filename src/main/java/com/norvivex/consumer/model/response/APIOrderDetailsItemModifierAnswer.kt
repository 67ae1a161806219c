/*
 * One answer under a modifier question, holding its price and nullable display text from the JSON.
 */
package com.norvivex.consumer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIOrderDetailsItemModifierAnswer(

    @SerializedName("Price")
    val price: Double,

    @SerializedName("DisplayText")
    val displayText: String?

) : Serializable
