/*
 * Groups a view type with an optional title, description, sub-menu item and past order.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.model.response.APIPastOrder
import com.norvivex.consumer.model.response.APISubMenuItem

/**
 * The properties are read-only, and only type is required because the other properties default to
 * null.
 */
class MenuItemViewModel(
    val type: MenuViewType,
    val title: String? = null,
    val description: String? = null,
    val menuItem: APISubMenuItem? = null,
    val pastOrder: APIPastOrder? = null
)
