/*
 * Describes one item of a past order, with optional special instructions and modifiers of
 * unspecified type.
 */
package com.norvivex.consumer.repository.data

data class HistoricalOrderItem(val SpecialInstructions: String?, val ItemName: String,
val DisplayText: String, val Modifiers: List<Any>)
