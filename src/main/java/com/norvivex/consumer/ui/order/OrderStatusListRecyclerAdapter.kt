/*
 * Shows one delivery as a scrolling list: a restaurant summary row at position 0, a delivery
 * details row at position 1, then one tappable row for each entry in delivery.orders.
 * getItemViewType maps each position to a view type, and onCreateViewHolder inflates the matching
 * binding and holder. onBindViewHolder fills the holder from delivery and skips past the two
 * header rows when it looks up an order. Tapping an order row hands that row's PendingOrder to
 * orderSelectedDelegate.
 */
package com.norvivex.consumer.ui.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.RecyclerviewDeliveryDetailsBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderStatusLinkBinding
import com.norvivex.consumer.databinding.RecyclerviewRestaurantSummaryBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.ui.view.holder.DeliveryDetailsViewHolder
import com.norvivex.consumer.ui.view.holder.RestaurantSummaryViewHolder

/**
 * Row count and binding read delivery.orders directly, so the list always reflects that
 * collection's current contents.
 */
class OrderStatusListRecyclerAdapter(val delivery: Delivery, private val deliveryDetailsDelegate: DeliveryDetailsDelegate, private val orderSelectedDelegate: OrderSelectedDelegate, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder compares against these integers, so they must stay distinct. DETAILS is
     * never tested by name and is handled by the fallback branch.
     */
    enum class OrderStatusListViewTypes(val viewType: Int) {
        SUMMARY(0),
        DETAILS(1),
        ORDER(2)
    }

    override fun getItemCount(): Int {
        // Two header rows come before the orders. Three orders give five rows, and an empty order
        // list still shows the summary and details rows.
        return delivery.orders.size + 2
    }

    /**
     * Positions 0 and 1 are fixed headers, and every position from 2 onward is an order row.
     */
    override fun getItemViewType(position: Int): Int = when(position) {
        0 -> OrderStatusListViewTypes.SUMMARY.viewType
        1 -> OrderStatusListViewTypes.DETAILS.viewType
        else -> OrderStatusListViewTypes.ORDER.viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == OrderStatusListViewTypes.SUMMARY.viewType) {
            val binding = RecyclerviewRestaurantSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RestaurantSummaryViewHolder(binding)
        }

        if (viewType == OrderStatusListViewTypes.ORDER.viewType) {
            val binding = RecyclerviewOrderStatusLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderStatusHolder(binding)
        }

        // Every view type other than SUMMARY and ORDER ends up here, DETAILS included.
        val binding = RecyclerviewDeliveryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryDetailsViewHolder(binding, deliveryDetailsDelegate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch checks the holder's class, not the position, and any holder that is not one of
        // the first two classes is cast to DeliveryDetailsViewHolder.
        if (holder is OrderStatusHolder) {
            // Subtracting 2 removes the header rows, so position 4 binds delivery.orders[2].
            holder.bindPendingOrder(delivery.orders[position - 2], orderSelectedDelegate, context)
        } else if (holder is RestaurantSummaryViewHolder) {
            holder.bindViewHolder(delivery)
        } else {
            (holder as DeliveryDetailsViewHolder).bindViewHolder(delivery, null, true, true)
        }
    }

    class OrderStatusHolder(val binding: RecyclerviewOrderStatusLinkBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * These fields are set only in bindPendingOrder, and onClick reads them, so a holder has
         * to be bound before it is clicked.
         */
        lateinit var order: PendingOrder
        lateinit var delegate: OrderSelectedDelegate
        lateinit var context: Context

        init {
            // The listener is registered once for each holder. Because onClick reads the order
            // from the last bind, a recycled holder sends the row it currently shows.
            binding.root.setOnClickListener(this)
        }

        fun bindPendingOrder(order: PendingOrder, delegate: OrderSelectedDelegate, context: Context) {
            this.order = order
            this.delegate = delegate
            this.context = context
            binding.orderNumberTv.text = context.getString(R.string.order_status_link_text, order.orderId)
            // A total of 12.5 is shown as "$12.50".
            binding.orderPriceTv.text = String.format("$%.2f", order.details.orderTotal)
        }

        override fun onClick(v: View) {
            delegate.selectedOrder(order)
        }
    }
}
