package com.norvivex.consumer.model.response

import java.io.Serializable

data class SystemOrderItemModifier(
    val Depth: Int,
    val OrderItemModifierId: Int,
    var Answers: List<SystemOrderItemModifierAnswer> = arrayListOf()
) : Serializable
