/*
 * Reports a delete click on the order item with this id.
 */
package com.norvivex.consumer.ui.view.delegate

interface OrderItemViewHolderDeleteItemDelegate {
    fun respondToDeleteItemClick(orderItemId: Int)
}
