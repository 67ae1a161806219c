/*
 * Callback raised when a pending order's status is tapped.
 */
package com.norvivex.consumer.ui.view.delegate

import com.norvivex.consumer.repository.data.PendingOrder

interface OrderStatusDelegate {
    fun orderStatusTapped(pendingOrder: PendingOrder)
}
