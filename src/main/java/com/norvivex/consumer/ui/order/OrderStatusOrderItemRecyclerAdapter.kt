/*
 * Lists the contents of one pending order. The first three rows are the restaurant summary, the
 * order status and the delivery details, and after them comes one row for each entry in
 * pendingOrder.details.orderItems. The number of header rows is taken from the view-type enum, and
 * both getItemCount and onBindViewHolder use that number to turn positions into item indexes.
 * Holders are created by view type and bound by class, and the status and details holders get
 * their delegates when they are created.
 */
package com.norvivex.consumer.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.databinding.RecyclerviewDeliveryDetailsBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderItemBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderStatusBinding
import com.norvivex.consumer.databinding.RecyclerviewRestaurantSummaryBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.ui.view.delegate.OrderStatusDelegate
import com.norvivex.consumer.ui.view.holder.DeliveryDetailsViewHolder
import com.norvivex.consumer.ui.view.holder.OrderItemViewHolder
import com.norvivex.consumer.ui.view.holder.OrderStatusViewHolder
import com.norvivex.consumer.ui.view.holder.RestaurantSummaryViewHolder
import kotlin.collections.getOrNull

class OrderStatusOrderItemRecyclerAdapter(
    val delivery: Delivery,
    val pendingOrder: PendingOrder,
    private val deliveryDetailsDelegate: DeliveryDetailsDelegate,
    private val orderStatusDelegate: OrderStatusDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType and onCreateViewHolder both compare against these values. getHeaderCount
     * treats every entry except one as a header, so ORDER_ITEM must remain the only entry that is
     * not a header.
     */
    enum class OrderStatusViewTypes(val viewType: Int) {
        SUMMARY(0),
        STATUS(1),
        DETAILS(2),
        ORDER_ITEM(3);
        companion object {
            /**
             * Four entries give 3. Adding a header entry raises this count, but getItemViewType
             * still lists the header positions as fixed literals.
             */
            fun getHeaderCount(): Int { return OrderStatusViewTypes.entries.size - 1 }
        }
    }

    override fun getItemCount(): Int {
        // Two order items give five rows, and an empty item list still shows the three headers.
        return pendingOrder.details.orderItems.size + OrderStatusViewTypes.getHeaderCount()
    }

    override fun getItemViewType(position: Int): Int = when(position) {
        0 -> OrderStatusViewTypes.SUMMARY.viewType
        1 -> OrderStatusViewTypes.STATUS.viewType
        2 -> OrderStatusViewTypes.DETAILS.viewType
        else -> OrderStatusViewTypes.ORDER_ITEM.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RestaurantSummaryViewHolder) {
            holder.bindViewHolder(delivery)
        } else if (holder is OrderStatusViewHolder) {
            holder.bindViewHolder(pendingOrder)
        } else if (holder is DeliveryDetailsViewHolder) {
            holder.bindViewHolder(delivery, pendingOrder)
        } else {
            // Position 3 maps to orderItems[0]. When the index is out of range, getOrNull returns
            // null and the row is left unbound instead of throwing.
            val item = pendingOrder.details.orderItems.getOrNull(position - OrderStatusViewTypes.getHeaderCount())
            item?.let {
                (holder as OrderItemViewHolder).bindViewHolder(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OrderStatusViewTypes.SUMMARY.viewType) {
            val binding = RecyclerviewRestaurantSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RestaurantSummaryViewHolder(binding)
        }
        if (viewType == OrderStatusViewTypes.STATUS.viewType) {
            val binding = RecyclerviewOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderStatusViewHolder(binding, orderStatusDelegate)
        }
        if (viewType == OrderStatusViewTypes.DETAILS.viewType) {
            val binding = RecyclerviewDeliveryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeliveryDetailsViewHolder(binding, deliveryDetailsDelegate)
        }
        // Handles ORDER_ITEM and any view type not matched above.
        val binding = RecyclerviewOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }
}
