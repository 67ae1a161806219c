/*
 * Shows a scrollable list for a single Delivery passed in through the fragment arguments.
 * newInstance stores the Delivery in a Bundle, and onCreate reads it back and casts the host
 * activity to both delegate interfaces. onCreateView then builds the view binding, a vertical
 * linear layout manager and an adapter from those pieces. onStart logs a screen-view event when
 * analytics is available.
 */
package com.norvivex.consumer.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.databinding.FragmentOrderStatusListBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.utils.trackAnalyticsEvent

class OrderStatusListFragment : FoodsbyFragment() {

    private lateinit var binding: FragmentOrderStatusListBinding
    private lateinit var delivery: Delivery
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerAdapter: OrderStatusListRecyclerAdapter
    private lateinit var orderSelectedDelegate: OrderSelectedDelegate
    private lateinit var deliveryDetailsDelegate: DeliveryDetailsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Requires the arguments set by newInstance; without them delivery is never assigned
            // and reading it in onCreateView throws.
            delivery = it.getSerializable(DELIVERY_ARG_KEY) as Delivery
        }
        // The host activity must implement both OrderSelectedDelegate and DeliveryDetailsDelegate,
        // or these casts throw ClassCastException.
        orderSelectedDelegate = activity as OrderSelectedDelegate
        deliveryDetailsDelegate = activity as DeliveryDetailsDelegate
    }

    override fun onStart() {
        super.onStart()
        // Nothing is logged when firebaseAnalytics is null.
        firebaseAnalytics?.let {
            trackAnalyticsEvent(it, "order_list_screen_view", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderStatusListBinding.inflate(inflater)
        layoutManager = LinearLayoutManager(context)
        binding.orderStatusListRecyclerView.layoutManager = layoutManager
        // Relies on onCreate having run first, since delivery and both delegates are only assigned
        // there.
        recyclerAdapter = OrderStatusListRecyclerAdapter(delivery, deliveryDetailsDelegate, orderSelectedDelegate, requireContext())
        binding.orderStatusListRecyclerView.adapter = recyclerAdapter
        return binding.root
    }

    companion object {
        private const val DELIVERY_ARG_KEY = "DELIVERY_ARG_KEY"

        fun newInstance(delivery: Delivery) =
            OrderStatusListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DELIVERY_ARG_KEY, delivery)
                }
            }
    }
}
