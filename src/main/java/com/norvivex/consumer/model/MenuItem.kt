/*
 * Describes a menu item with its price, optional question items and selected answers; special
 * instructions and selected answers can still be changed after construction.
 */
package com.norvivex.consumer.model

import java.io.Serializable

@Deprecated("The new V2 endpoints return a MenuItemV2 object")
data class MenuItem(
    val MenuItemId: Int,
    val DisplayText: String,
    val Price: Double,
    val Description: String?,
    var SpecialInstructions: String?,
    val QuestionItems: Array<MenuItemQuestion>?,
    var SelectedAnswers: List<MenuItemAnswer>?
) : Serializable
