/*
 * Normalizes a mixed list into OrderHistoryItem rows, then lets each row's class choose a view
 * type, a holder and a binding. When rows is empty the count is padded to one, and that extra
 * position has no row, so getItemViewType reports EMPTY for it and onBindViewHolder skips it.
 * Order rows send the tapped order to the listener, and header rows are plain bold TextViews built
 * in code.
 */
package com.norvivex.consumer.ui.order.orderHistory.usecase

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.OrderListEmptyViewBinding
import com.norvivex.consumer.databinding.RecyclerviewOrderHistoryBinding
import com.norvivex.consumer.extensions.asUsCurrencyString
import com.norvivex.consumer.model.response.OrderHistory
import com.norvivex.consumer.model.response.orderLocalDate
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryItem
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryItemClick

import java.time.format.DateTimeFormatter

/**
 * Rows of the order history. Takes orders, or [OrderHistoryItem]s (orders under headers).
 * An empty list shows the empty view.
 */
class OrderHistoryAdapter(
    items: List<Any>,
    private val listener: OrderHistoryItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain OrderHistory values are wrapped as History. Anything that is neither type fails the
     * cast with ClassCastException when the adapter is built.
     */
    private val rows = items.map { it as? OrderHistoryItem ?: OrderHistoryItem.History(it as OrderHistory) }

    class HistoryViewHolder(private val binding: RecyclerviewOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: OrderHistory, listener: OrderHistoryItemClick) {
            binding.apply {
                orderHistoryStoreName.text = order.storeName
                // Abbreviated weekday and month, unpadded day, four-digit year; the names follow
                // the device's default locale.
                orderHistoryDateId.text = order.orderLocalDate.format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy"))
                // The dollar sign is added here, in front of whatever asUsCurrencyString returns.
                orderHistoryOrderTotal.text = "$${order.orderTotal.asUsCurrencyString()}"
                orderStatus.text = order.orderStatusText
                // The listener gets the order bound now, so a recycled holder reports the order it
                // currently shows.
                orderItem.setOnClickListener { listener.onOrderHistoryItemClick(order) }
            }
        }
    }

    class TextViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    class EmptyViewHolder(binding: OrderListEmptyViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.emptyText.setText(R.string.order_history_empty)
        }
    }

    /**
     * Zero rows give 1, so the placeholder has a position; three rows give 3 and no placeholder.
     */
    override fun getItemCount() = if (rows.isEmpty()) 1 else rows.size

    /**
     * Because rows holds no nulls, getOrNull yields null only at the placeholder position, and
     * that null maps to EMPTY.
     */
    override fun getItemViewType(position: Int) = when (rows.getOrNull(position)) {
        is OrderHistoryItem.History -> HISTORY
        is OrderHistoryItem.Header -> HEADER
        null -> EMPTY
    }

    /**
     * Any type other than HISTORY and HEADER, which here means EMPTY, gets the empty-view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HISTORY -> HistoryViewHolder(RecyclerviewOrderHistoryBinding.inflate(inflater, parent, false))
            // Header views get bold text on their current typeface and wide_vertical_margin
            // padding on all four sides.
            HEADER -> TextViewHolder(TextView(parent.context).apply {
                setTypeface(typeface, Typeface.BOLD)
                val padding = resources.getDimensionPixelSize(R.dimen.wide_vertical_margin)
                setPadding(padding, padding, padding, padding)
            })
            else -> EmptyViewHolder(OrderListEmptyViewBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder pair each row class with its
     * holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows.getOrNull(position)) {
            is OrderHistoryItem.History -> (holder as HistoryViewHolder).bind(row.orderHistory, listener)
            is OrderHistoryItem.Header -> (holder as TextViewHolder).textView.text = row.title
            // The placeholder needs no binding, since EmptyViewHolder sets its text once in init.
            null -> Unit
        }
    }

    /**
     * These view-type ids are shared by getItemViewType and onCreateViewHolder and must agree in
     * both.
     */
    private companion object {
        const val HISTORY = 0
        const val HEADER = 1
        const val EMPTY = 2
    }
}
