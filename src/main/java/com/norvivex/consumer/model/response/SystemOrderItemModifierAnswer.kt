package com.norvivex.consumer.model.response

import java.io.Serializable
import java.text.NumberFormat

data class SystemOrderItemModifierAnswer(
    val AnswerId: Int,
    val ItemName: String,
    val Price: Double,
    val DisplayText: String
) : Serializable {
    fun getNameAndPrice(): String {
        return if (Price == 0.0) DisplayText
        else "$DisplayText (+${NumberFormat.getCurrencyInstance().format(Price)})"
    }
}
