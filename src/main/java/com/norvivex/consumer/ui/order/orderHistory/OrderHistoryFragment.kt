/*
 * Shows the order history split into Upcoming and Past orders sections, lets the user open an
 * order's status screen and asks the view model for more history. onViewCreated starts the fetch,
 * then collects the view model's ResultState flow while the fragment's lifecycle is at least
 * STARTED. Each Success rebuilds the whole list and adapter from the delivered orders and uses the
 * pair's Boolean to show or hide the load-more button. Taps on rows come back through
 * OrderHistoryItemClick and start OrderStatusActivity.
 */
package com.norvivex.consumer.ui.order.orderHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.databinding.ActivityOrderHistoryBinding
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.extensions.toPrecisionDate
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.OrderHistory
import com.norvivex.consumer.model.response.orderLocalDate
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.consumer.ui.order.orderHistory.usecase.OrderHistoryAdapter

import java.time.LocalDate
import java.util.Calendar

import kotlinx.coroutines.launch

class OrderHistoryFragment : FoodsbyFragment(), OrderHistoryItemClick {

    private lateinit var binding: ActivityOrderHistoryBinding
    private val viewModel: OrderHistoryViewModel by viewModels()
    companion object {
        fun newInstance(): OrderHistoryFragment {

            val args = Bundle()

            val fragment = OrderHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE keeps the button's layout space, and the first Success decides whether it
        // becomes visible or GONE.
        binding.loadMoreOrders.visibility = View.INVISIBLE
        binding.loadMoreOrders.setOnClickListener {
            viewModel.fetchMoreHistory()
        }
        viewModel.fetchOrderHistory()
        loadOrderHistory()
    }

    private fun loadOrderHistory() {
        lifecycleScope.launch {
            viewModel.orderHistoryState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    onOrderHistoryUpdate(it)
                }
        }
    }

    private fun setupOrderHistory(history: List<OrderHistory>) {
        val mappedHistory = mutableListOf<OrderHistoryItem>()
        val now = LocalDate.now()
        // Both filters keep this order, so each section lists the newest order first.
        val sortedHistory = history.sortedByDescending { it.orderLocalDate }
        // An order dated today counts as upcoming, and one from yesterday goes under Past orders.
        val upcomingOrders = sortedHistory.filter { it.orderLocalDate >= now }
        val pastOrders = sortedHistory.filter { it.orderLocalDate < now }

        // A header is added only when its section has orders, so an empty history gives an empty
        // list with no headers.
        if (upcomingOrders.isNotEmpty()) {
            mappedHistory.add(OrderHistoryItem.Header("Upcoming"))
            mappedHistory.addAll(upcomingOrders.map { OrderHistoryItem.History(it) })
        }

        if (pastOrders.isNotEmpty()) {
            mappedHistory.add(OrderHistoryItem.Header("Past orders"))
            mappedHistory.addAll(pastOrders.map { OrderHistoryItem.History(it) })
        }

        // A new adapter is built on every Success, and this fragment is passed in as the row click
        // handler.
        val adapter = OrderHistoryAdapter(mappedHistory, this)
        binding.orderHistoryRecyclerView.adapter = adapter
        binding.orderHistoryRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onOrderHistoryItemClick(order: OrderHistory) {
        startActivity(
            requireContext().let {
                OrderStatusActivity.intentFor(
                    order.orderId,
                    order.locationId,
                    order.storeName,
                    (order.orderDate.toPrecisionDate() ?: Calendar.getInstance().time).toDateString(),
                    it
                )
            }
        )
    }

    /**
     * Loading shows the spinner, Failed only hides it without showing a message, and any other
     * state does nothing.
     */
    internal fun onOrderHistoryUpdate(
        resultState: ResultState<Pair<List<OrderHistory>, Boolean>>
    ) = when (resultState) {
        is ResultState.Loading -> {
            binding.orderHistoryProgress.visibility = View.VISIBLE
        }
        is ResultState.Failed -> {
            binding.orderHistoryProgress.visibility = View.GONE
        }
        is ResultState.Success -> {
            setupOrderHistory(resultState.data.first)
            // A true second value keeps load-more visible, and false removes it from the layout.
            binding.loadMoreOrders.visibility = if (!resultState.data.second) View.GONE else View.VISIBLE
            binding.orderHistoryProgress.visibility = View.GONE
        }
        else -> { }
    }
}
