/*
 * Closed set of list rows: either one order history entry or a header title.
 */
package com.norvivex.consumer.ui.order.orderHistory

import com.norvivex.consumer.model.response.OrderHistory

sealed class OrderHistoryItem {
    data class History(val orderHistory: OrderHistory) : OrderHistoryItem()
    data class Header(val title: String) : OrderHistoryItem()
}
