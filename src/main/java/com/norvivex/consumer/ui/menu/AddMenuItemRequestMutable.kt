/*
 * Top level of the nested Serializable add-item data: item id, nullable instructions and a list of
 * modifier groups.
 */
package com.norvivex.consumer.ui.menu

import java.io.Serializable

data class AddMenuItemRequestMutable(
    var menuItemId: Int,
    var specialInstructions: String?,
    var modifiers: List<AddMenuItemModifierMutable>
) : Serializable
