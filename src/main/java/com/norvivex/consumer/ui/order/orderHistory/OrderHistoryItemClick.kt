/*
 * Callback that receives the order history entry behind a clicked item.
 */
package com.norvivex.consumer.ui.order.orderHistory

import com.norvivex.consumer.model.response.OrderHistory

interface OrderHistoryItemClick {
    fun onOrderHistoryItemClick(order: OrderHistory)
}
