/*
 * Shows the status of one pending order. The fragment receives a Delivery and a PendingOrder
 * through its arguments and builds a view model keyed on the order id to load order details. It
 * lists the order's items in a RecyclerView above an accounting view. onCreate must run before
 * onCreateView, because the adapter needs the two arguments and the host's delivery-details
 * delegate that onCreate sets. Loading states from the view model toggle the progress indicator
 * and the accounting view, and a tap on the order status opens a help alert.
 */
package com.norvivex.consumer.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.FragmentOrderStatusBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.OrderAccounting
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.ui.view.delegate.OrderStatusDelegate
import com.norvivex.consumer.ui.view.observe
import com.norvivex.consumer.utils.SeparatorDecoration
import com.norvivex.consumer.utils.trackAnalyticsEvent
import javax.inject.Inject

class OrderStatusFragment: FoodsbyFragment(), OrderStatusDelegate {

    // region Properties

    companion object {

        // region Constants

        private const val DELIVERY_ARG_KEY: String = "DELIVERY_ARG_KEY"
        private const val PENDING_ORDER_ARG_KEY: String = "PENDING_ORDER_ARG_KEY"

        // endregion

        // region Static Methods

        fun newInstance(delivery: Delivery, pendingOrder: PendingOrder): OrderStatusFragment {
            val orderStatusFragment = OrderStatusFragment()

            // Both objects are stored as Serializable under the private keys that onCreate reads
            // back, so they survive the system recreating the fragment.
            val args = Bundle()
            args.putSerializable(DELIVERY_ARG_KEY, delivery)
            args.putSerializable(PENDING_ORDER_ARG_KEY, pendingOrder)

            orderStatusFragment.arguments = args
            return orderStatusFragment
        }

        // endregion
    }

    // endregion

    // region Injected Properties

    @Inject
    lateinit var orderRepository: OrderRepository

    // endregion

    // region Instance Properties

    lateinit var pendingOrder: PendingOrder

    /**
     * Like pendingOrder, this is assigned only in onCreate from the arguments; without arguments
     * both stay uninitialised, and the first read throws UninitializedPropertyAccessException.
     */
    lateinit var delivery: Delivery

    private lateinit var binding: FragmentOrderStatusBinding

    private lateinit var deliveryDetailsDelegate: DeliveryDetailsDelegate

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var orderStatusOrderItemRecyclerAdapter: OrderStatusOrderItemRecyclerAdapter

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because the view model factory below reads the lateinit
        // orderRepository.
        Injector.netComponent.inject(this)

        val args = arguments
        if (args != null) {
            // The casts throw if a key is missing or holds an object of another type.
            delivery = args.getSerializable(DELIVERY_ARG_KEY) as Delivery
            pendingOrder = args.getSerializable(PENDING_ORDER_ARG_KEY) as PendingOrder
        }

        // The hosting activity must implement DeliveryDetailsDelegate, otherwise this cast throws
        // when the fragment is created.
        deliveryDetailsDelegate = activity as DeliveryDetailsDelegate

        activity?.let { fragmentActivity ->
            val orderStatusViewModelOld = ViewModelProvider(this, object : ViewModelProvider.Factory {
                // The cast to T holds because this factory is only asked for
                // OrderStatusViewModelOld, at the lookup below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return OrderStatusViewModelOld(
                        pendingOrder.orderId,
                        orderRepository,
                        fragmentActivity.application
                    ) as T
                }
            })[OrderStatusViewModelOld::class.java]

            // Sends every order-details loading state from the view model into
            // onOrderDetailsUpdate.
            observe(this, orderStatusViewModelOld.orderDetails, ::onOrderDetailsUpdate)
        }
    }

    override fun onStart() {
        super.onStart()

        // When firebaseAnalytics is null, no screen-view event is sent.
        firebaseAnalytics?.let { firebaseAnalytics ->
            trackAnalyticsEvent(firebaseAnalytics, "order_details_screen_view", null)
        }
    }

    // endregion

    // region Observers

    internal fun onOrderDetailsUpdate(loadingState: LoadingState<out OrderAccounting>) {
        // Loaded and Failed are matched with star projections because the type argument is erased
        // at runtime, and Loaded is then cast to the parameter's declared bound. A state that
        // matches none of the three branches changes nothing.
        when {
            loadingState is LoadingState.Loading -> {
                showProgress()
            }
            loadingState is LoadingState.Loaded<*> -> {
                hideProgress()
                binding.orderStatusAccountingView.visibility = View.VISIBLE

                @Suppress("UNCHECKED_CAST")
                val loaded = loadingState as LoadingState.Loaded<OrderAccounting>
                binding.orderStatusAccountingView.setOrderAccounting(loaded.payload)
            }
            loadingState is LoadingState.Failed<*> -> {
                hideProgress()

                // GONE rather than INVISIBLE, so the accounting view takes no space after a
                // failure.
                binding.orderStatusAccountingView.visibility = View.GONE
            }
        }
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here; the returned root is attached by the
        // fragment machinery.
        binding = FragmentOrderStatusBinding.inflate(layoutInflater, container, false)

        linearLayoutManager = LinearLayoutManager(context)
        binding.orderStatusRecyclerView.layoutManager = linearLayoutManager

        // The adapter takes the arguments set in onCreate, the host's delivery-details delegate,
        // and this fragment as the OrderStatusDelegate for status taps.
        orderStatusOrderItemRecyclerAdapter = OrderStatusOrderItemRecyclerAdapter(delivery, pendingOrder, deliveryDetailsDelegate, this)
        binding.orderStatusRecyclerView.adapter = orderStatusOrderItemRecyclerAdapter

        // The colour comes from resources and the height from the shared hairline constant, and
        // the same indent constant is passed for both indent arguments.
        val separatorDecoration = SeparatorDecoration(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.grayE6E7E8),
            ORDER_STATUS_HAIRLINE_DIVIDER_HEIGHT,
            ORDER_STATUS_DIVIDER_INDENT,
            ORDER_STATUS_DIVIDER_INDENT,
            false,
            true,
            listOf(0, 1)
        )
        binding.orderStatusRecyclerView.addItemDecoration(separatorDecoration)

        return binding.root
    }

    // endregion

    // region OrderStatusDelegate

    override fun orderStatusTapped(pendingOrder: PendingOrder) {
        // Every tap shows the same fixed help title and body, with no listener for dismissal.
        showOKAlert(R.string.order_status_help_title, R.string.order_status_help_body, null)
    }

    // endregion

    fun hideOrderStatusAccountingView() {
        // Reads binding, so call this only after onCreateView has run.
        binding.orderStatusAccountingView.visibility = View.GONE
    }
}
