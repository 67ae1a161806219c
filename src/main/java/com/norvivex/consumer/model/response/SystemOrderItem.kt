package com.norvivex.consumer.model.response

import java.io.Serializable

data class SystemOrderItem(
    val ItemName: String,
    val Price: Double,
    val OrderItemId: Int,
    val SpecialInstructions: String?,
    val DisplayText: String,
    var Modifiers: List<SystemOrderItemModifier> = arrayListOf(),
    var MenuItemId: Int = 0
) : Serializable
