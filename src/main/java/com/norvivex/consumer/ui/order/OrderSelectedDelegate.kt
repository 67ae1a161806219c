/*
 * Callback an order list uses to report which pending order was chosen.
 */
package com.norvivex.consumer.ui.order

import com.norvivex.consumer.repository.data.PendingOrder

interface OrderSelectedDelegate {
    fun selectedOrder(order: PendingOrder)
}
