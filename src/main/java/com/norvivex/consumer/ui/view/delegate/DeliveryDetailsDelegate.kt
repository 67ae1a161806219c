/*
 * Callbacks a delivery details view raises for reordering, for cancelling with a preorder
 * analytics flag, and for asking questions.
 */
package com.norvivex.consumer.ui.view.delegate

import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.PendingOrder

interface DeliveryDetailsDelegate {
    fun orderAgainTapped(delivery: Delivery)
    fun cancelOrder(
        orderId: Int,
        preorderAnalytics: PreorderAnalytics,
    )
    fun questionsTapped(delivery: Delivery, pendingOrder: PendingOrder)
}
