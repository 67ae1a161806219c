/*
 * RecyclerView holder for a pending order's status row. from inflates the layout against the
 * parent and wraps it with the delegate, and bindViewHolder hands each order plus that delegate to
 * orderStatusView.
 */
package com.norvivex.consumer.ui.view.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.databinding.RecyclerviewOrderStatusBinding
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.OrderStatusDelegate

class OrderStatusViewHolder(
    private val binding: RecyclerviewOrderStatusBinding,
    private val delegate: OrderStatusDelegate
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, delegate: OrderStatusDelegate): OrderStatusViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding =
                RecyclerviewOrderStatusBinding.inflate(inflater, parent, false)
            return OrderStatusViewHolder(binding, delegate)
        }
    }

    fun bindViewHolder(pendingOrder: PendingOrder) {
        binding.orderStatusView.configureFor(pendingOrder, delegate)
    }
}
