/*
 * Models the rows of a restaurant menu list as a sealed hierarchy. Each subclass fixes its
 * RestaurantItemType in its constructor, so a list can tell menu items, categories, past orders
 * and the past-order header apart by type alone.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.model.response.APIPastOrder

sealed class RestaurantItemBase(val type: RestaurantItemType) {
    data class RestaurantItem(
        val title: String?,
        val subTitle: String?,
        val price: String?,
        val menuItemId: Int,
        val specialInstructions: String?,
        val lastItem: Boolean = false
    ) : RestaurantItemBase(RestaurantItemType.RESTAURANT_ITEM)
    
    data class PastOrderItem(
        val pastOrdersTitle: String?,
        val pastOrderPrice: String?,
        val pastOrder: APIPastOrder,
        var lastItem: Boolean = false
    ) : RestaurantItemBase(RestaurantItemType.PAST_ORDER_ITEM)
    
    class RestaurantItemCategory(
        val title: String?,
        val subTitle: String?
    ) : RestaurantItemBase(RestaurantItemType.RESTAURANT_ITEM_CATEGORY)

    class PastOrderHeader : RestaurantItemBase(RestaurantItemType.PAST_ORDER_HEADER)

}
