/*
 * The four row kinds that RestaurantItemBase subclasses declare.
 */
package com.norvivex.consumer.ui.menu

enum class RestaurantItemType {
    RESTAURANT_ITEM_CATEGORY,
    RESTAURANT_ITEM,
    PAST_ORDER_HEADER,
    PAST_ORDER_ITEM
}
