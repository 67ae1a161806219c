/*
 * Shows the user's past orders in a vertical list and opens the status screen for a tapped order.
 * onCreate inflates the layout, hides the load-more button, asks the view model to fetch history,
 * then collects the view model's state flow while the activity is at least started. Each Success
 * builds a new adapter from the list it carries and shows load-more only when the pair's Boolean
 * is true. Loading and Failed only toggle the progress bar and log. Tapping load-more calls
 * fetchMoreHistory, and its result comes back through the same flow.
 */
package com.norvivex.consumer.ui.order.orderHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityOrderHistoryBinding
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.extensions.toPrecisionDate
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.model.response.OrderHistory
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.consumer.ui.order.orderHistory.usecase.OrderHistoryAdapter
import java.util.Calendar
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderHistoryActivity : FoodsbyActivity(sectionName = "order_history_android_back_pressed"), OrderHistoryItemClick {

    companion object {
        fun intentFor(context: Context): Intent {
            return Intent(context, OrderHistoryActivity::class.java)
        }
    }

    private val viewModel: OrderHistoryViewModel by viewModels()

    private lateinit var binding: ActivityOrderHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.orderListToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // INVISIBLE keeps the button's layout space until the first Success switches it to VISIBLE
        // or GONE.
        binding.loadMoreOrders.visibility = View.INVISIBLE
        binding.loadMoreOrders.setOnClickListener {
            viewModel.fetchMoreHistory()
        }
        viewModel.fetchOrderHistory()
        loadOrderHistory()
    }

    private fun loadOrderHistory() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the activity drops below STARTED and
            // restarts when it returns, so views are not updated while the activity is stopped.
            viewModel.orderHistoryState
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        onOrderHistoryUpdate(it)
                    }
        }
    }

    /**
     * Called on every Success, so the adapter and layout manager are replaced each time rather
     * than the existing adapter being updated.
     */
    private fun setupOrderHistory(orderHistoryList: List<OrderHistory>) {
        val adapter = OrderHistoryAdapter(orderHistoryList, this)
        binding.orderHistoryRecyclerView.adapter = adapter
        binding.orderHistoryRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun onOrderHistoryItemClick(order: OrderHistory) {
        Timber.d("Selected Order Item")
        val orderId = order.orderId
        val locationId = order.locationId
        val storeName = order.storeName
        // When toPrecisionDate returns null, the current time is passed instead, so the status
        // screen always gets a date string.
        val date = order.orderDate.toPrecisionDate() ?: Calendar.getInstance().time
        startActivity(OrderStatusActivity.intentFor(
                orderId,
                locationId,
                storeName,
                date.toDateString(),
                this
        ))
    }

    /**
     * The Boolean in the pair decides only whether the load-more button shows.
     */
    internal fun onOrderHistoryUpdate(resultState: ResultState<Pair<List<OrderHistory>, Boolean>>) {
        when (resultState) {
            is ResultState.Loading -> {
                val progressBar = findViewById<ProgressBar>(R.id.order_history_progress)
                progressBar.visibility = View.VISIBLE
                Timber.d("Loading Order History")
            }
            is ResultState.Success -> {
                Timber.d("Loaded Order History")
                setupOrderHistory(resultState.data.first)
                // For example, Success(list, true) shows the button, while Success(list, false)
                // removes it with GONE so it takes no space.
                binding.loadMoreOrders.visibility = when (resultState.data.second) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                val progressBar = findViewById<ProgressBar>(R.id.order_history_progress)
                progressBar.visibility = View.GONE
            }
            is ResultState.Failed -> {
                // On failure the spinner is hidden, but the list and load-more button keep their
                // previous state.
                val progressBar = findViewById<ProgressBar>(R.id.order_history_progress)
                progressBar.visibility = View.GONE
                Timber.e("Failed to load Order History")
            }
        }
    }
}
