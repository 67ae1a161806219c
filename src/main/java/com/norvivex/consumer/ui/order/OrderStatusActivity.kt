/*
 * Shows the status of delivery orders, either as a list of the orders at one dropoff or as a
 * single order, and handles the actions its fragments send back. One of two intentFor builders
 * packs the extras, and the lazily built view model factory reads them back. onCreate observes two
 * streams. deliveryResult drives the progress indicator, an error alert, or the choice between
 * OrderStatusListFragment and OrderStatusFragment. orderDetails swaps in the single-order fragment
 * after a pick from the list. The view model's selectedOrder decides which fragment shows and what
 * Back does; order-again, contact and cancel requests arrive through the delegate interfaces.
 */
package com.norvivex.consumer.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityOrderStatusBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.request.CancelOrderRequest
import com.norvivex.consumer.model.response.APIOrderDetails
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.checkout.rating.PromptForRatingDelegate
import com.norvivex.consumer.ui.checkout.rating.RatingPrompter
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.ui.view.delegate.PreorderAnalytics
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.EmailHelper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import kotlinx.coroutines.launch

class OrderStatusActivity :
    FoodsbyActivity("order_details_android_back_pressed"),
    OrderSelectedDelegate,
    DeliveryDetailsDelegate,
    PromptForRatingDelegate {

    /**
     * These keys are written by intentFor and read by the viewModels factory, so a key renamed on
     * one side only makes the other side fall back to its default.
     */
    companion object {
        private const val CART_INTENT_DROPOFF_DISPLAY_KEY = "DropoffDisplayArg"
        private const val CART_INTENT_LOCATION_ID_KEY = "locationIdArg"
        private const val LOCATION_ID_DEFAULT_VALUE = -1
        private const val ORDER_DATE_KEY = "OrderDateKey"
        private const val ORDER_ID_KEY = "OrderIdKey"
        /**
         * Public because other code may compare against these; -1 marks an id that the launching
         * intent never supplied.
         */
        const val ORDER_ID_DEFAULT_VALUE = -1
        const val DROPOFF_ID_DEFAULT_VALUE = -1
        private const val ORDER_STATUS_INTENT_DROPOFF_ID_KEY = "DropoffIdArg"

        /**
         * Intent for the orders of a dropoff
         */
        fun intentFor(
            dropoffId: Int,
            dropoffDisplay: String,
            locationId: Int,
            orderDate: String,
            context: Context
        ): Intent =
            Intent(context, OrderStatusActivity::class.java).also { orderStatusIntent ->
                    orderStatusIntent.putExtra(ORDER_STATUS_INTENT_DROPOFF_ID_KEY, dropoffId)
                    orderStatusIntent.putExtra(CART_INTENT_DROPOFF_DISPLAY_KEY, dropoffDisplay)
                    orderStatusIntent.putExtra(CART_INTENT_LOCATION_ID_KEY, locationId)
                    orderStatusIntent.putExtra(ORDER_DATE_KEY, orderDate)
                }

        /**
         * Intent for a single order
         */
        fun intentFor(
            orderId: Int,
            locationId: Int,
            dropoffDisplay: String,
            orderDate: String,
            context: Context,
            pendingOrder: PendingOrder? = null
        ): Intent =
            Intent(context, OrderStatusActivity::class.java).also { orderStatusIntent ->
                    orderStatusIntent.putExtra(ORDER_ID_KEY, orderId)
                    // A null pendingOrder is still put as an extra, and the factory's safe cast
                    // turns it back into null.
                    orderStatusIntent.putExtra(PendingOrder.intentKey, pendingOrder)
                    orderStatusIntent.putExtra(CART_INTENT_LOCATION_ID_KEY, locationId)
                    orderStatusIntent.putExtra(CART_INTENT_DROPOFF_DISPLAY_KEY, dropoffDisplay)
                    orderStatusIntent.putExtra(ORDER_DATE_KEY, orderDate)
                }
    }

    /**
     * Assigned first thing in onCreate; every later access relies on that order.
     */
    private lateinit var binding: ActivityOrderStatusBinding
    override lateinit var ratingPrompter: RatingPrompter

    /**
     * Built lazily, on first access of viewModel in onCreate. Each intent leaves some extras out
     * and defaults fill the gaps: a dropoff intent yields orderId -1 and pendingOrder null, while
     * a single-order intent yields dropoffId -1.
     */
    private val viewModel: OrderStatusViewModel by viewModels {
        val dropoffDisplay = intent.getStringExtra(CART_INTENT_DROPOFF_DISPLAY_KEY).orEmpty()
        val dropoffId = intent.getIntExtra(ORDER_STATUS_INTENT_DROPOFF_ID_KEY, DROPOFF_ID_DEFAULT_VALUE)
        val locationId = intent.getIntExtra(CART_INTENT_LOCATION_ID_KEY, LOCATION_ID_DEFAULT_VALUE)
        val orderId = intent.getIntExtra(ORDER_ID_KEY, ORDER_ID_DEFAULT_VALUE)
        val pendingOrder = intent.getSerializableExtra(PendingOrder.intentKey) as? PendingOrder
        val orderDate = intent.getStringExtra(ORDER_DATE_KEY).orEmpty()

        OrderStatusViewModel.Factory(application, dropoffDisplay, dropoffId, locationId, orderId, pendingOrder, orderDate)
    }

    /**
     * Holds the last single-order fragment this activity created, so a failed details refresh can
     * reach it; it stays null until one is shown, and the safe call then does nothing.
     */
    private var orderStatusFragment: OrderStatusFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_order_status_placeholder)

        // The prompter exists only when the view model has a display order, and it runs in the
        // view model's scope rather than the activity's lifecycle scope.
        viewModel.displayOrder?.let {
            ratingPrompter = RatingPrompter(this, userRepository, it, viewModel.viewModelScope)
            ratingPrompter.promptIfApplicable(supportFragmentManager)
        }

        viewModel.apply {
            orderDetails.observe(this@OrderStatusActivity) {
                onOrderDetailsUpdate(it)
            }

            deliveryResult.observe(this@OrderStatusActivity) {
                onDeliveryResultChanged(it)
            }
        }
    }

    /**
     * Loading shows progress. Loaded chooses the fragment and logs success. Failed shows an alert
     * whose OK closes the screen, and the failure is also sent to analytics.
     */
    fun onDeliveryResultChanged(result: LoadingState<Delivery>) {
        when (result) {
            is LoadingState.Loading -> {
                showProgress()
            }
            is LoadingState.Loaded -> {
                hideProgress()
                chooseAndPresentFragmentToDisplay()
                trackFetchSuccessAnalytics(result.payload)
            }
            is LoadingState.Failed -> {
                hideProgress()
                showOrderStatusLoadError(result.errorMessage.message)
                // The message may be null here; it becomes an empty string in the alert but goes
                // into the analytics map as it is.
                firebaseAnalytics.trackAnalyticsEvent("order_details_fetch_failed", mapOf("error_message" to result.errorMessage.message))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val delivery = (viewModel.deliveryResult.value as? LoadingState.Loaded)?.payload

        // If an order has been selected and there is an OrderList associated with it, clear the selected order and show the list
        // Otherwise, allow the back button press to pop the the stack
        if (delivery == null || viewModel.selectedOrder == null || delivery.orders.size <= 1) {
            super.onBackPressed()
        } else {
            // For example, with three orders and one selected, Back clears the selection and
            // slides the list back in instead of leaving the screen.
            viewModel.selectedOrder = null
            presentOrderStatusListFragment(true)
        }
    }

    /**
     * Reads dropoffId from the intent rather than the view model, so a screen opened for a single
     * order logs dropoffId = -1 next to the order's own dropoff id.
     */
    private fun showOrderStatusLoadError(message: String?) {
        val dropoffId = intent.getIntExtra(ORDER_STATUS_INTENT_DROPOFF_ID_KEY, DROPOFF_ID_DEFAULT_VALUE)
        val deliveryDropoffId = viewModel.displayOrder?.deliveryDropoffId
        CrashWrapper.logException(Throwable("Failed to load Order Status with order DeliveryDropoffId = $deliveryDropoffId and dropoffId = $dropoffId"))
        // Dismissing and then finishing means the only way out of the error is to leave this
        // screen.
        showOKAlert(
            title = getString(R.string.unknown_error),
            message = message.orEmpty(),
            listener = { dialog, _ ->
                dialog?.dismiss()
                finish()
            }
        )
    }

    private fun trackFetchSuccessAnalytics(delivery: Delivery) {
        // A single order is tracked as order_list_fetch_succeeded, multiple orders as order_details_fetch_succeeded
        if (delivery.orders.size == 1) {
            firebaseAnalytics.trackAnalyticsEvent("order_list_fetch_succeeded", null)
        } else {
            firebaseAnalytics.trackAnalyticsEvent("order_details_fetch_succeeded", null)
        }
    }

    private fun chooseAndPresentFragmentToDisplay() {
        when {
            // If we already have a selected order, present the single order status fragment to display it
            viewModel.selectedOrder != null -> presentOrderStatusFragment()

            // Otherwise, show the list of orders
            else -> presentOrderStatusListFragment()
        }
    }

    /**
     * Does nothing when no order is selected. Opened from the list it runs with animated true, so
     * the new fragment slides up while the old one fades out. The cast below requires
     * deliveryResult to already be Loaded.
     */
    private fun presentOrderStatusFragment(animated: Boolean = false) {
        viewModel.selectedOrder?.let { selectedOrder ->
            setAnalyticsName("order_details_android_back_pressed")
            supportActionBar?.title = getString(R.string.title_order_status, selectedOrder.orderId)
            val tr = supportFragmentManager.beginTransaction()

            if (animated) {
                tr.setCustomAnimations(R.animator.slide_in_up, android.R.anim.fade_out)
            }

            val delivery = (viewModel.deliveryResult.value as LoadingState.Loaded).payload

            val fragment = OrderStatusFragment.newInstance(delivery, selectedOrder)
            // Kept so onOrderDetailsUpdate can hide the accounting view if a later refresh fails.
            orderStatusFragment = fragment

            tr.replace(
                binding.orderStatusContentView.id,
                fragment
            )
            tr.commit()
        }
    }

    /**
     * The animated form is the reverse of the single-order slide: the list fades in while the
     * order slides down. Like presentOrderStatusFragment, it requires deliveryResult to be Loaded.
     */
    private fun presentOrderStatusListFragment(animated: Boolean = false) {
        setAnalyticsName("order_list_android_back_pressed")
        supportActionBar?.title = getString(R.string.title_order_activity)
        val tr = supportFragmentManager.beginTransaction()
        if (animated) {
            tr.setCustomAnimations(
                android.R.anim.fade_in, R.animator.slide_out_down
            )
        }

        val delivery = (viewModel.deliveryResult.value as LoadingState.Loaded).payload

        tr.replace(
            R.id.orderStatusContentView,
            OrderStatusListFragment.newInstance(delivery)
        )

        tr.commit()
    }

    /**
     * The activity does not set selectedOrder here. The single-order fragment appears only when
     * orderDetails later reports Loaded, and only if the view model has set selectedOrder by then.
     */
    override fun selectedOrder(order: PendingOrder) {
        viewModel.refreshOrderDetails(order)
    }

    /**
     * Loading is ignored, so a details refresh shows no progress indicator of its own.
     */
    fun onOrderDetailsUpdate(loadingState: LoadingState<APIOrderDetails>) {
        when (loadingState) {
            is LoadingState.Loading -> {}
            is LoadingState.Loaded -> presentOrderStatusFragment(true)
            is LoadingState.Failed -> orderStatusFragment?.hideOrderStatusAccountingView()
        }
    }

    override fun orderAgainTapped(delivery: Delivery) {
        firebaseAnalytics.trackAnalyticsEvent("order_details_order_more_pressed", null)

        // Either condition alone blocks reordering; only a delivery that is neither past cutoff
        // nor sold out opens its menu.
        if (delivery.isPastCutoff() || delivery.isSoldOut()) {
            showOrderSoldOutOrPastCutoff()
        } else {
            pushToMenuForDelivery(delivery)
        }
    }

    private fun showOrderSoldOutOrPastCutoff() {
        showOKAlert(R.string.bummer, R.string.menu_sold_out_or_past_cutoff, null)
    }

    private fun pushToMenuForDelivery(delivery: Delivery) {
        startActivity(
            MenuActivityNav.intentFor(
                delivery.restaurantId,
                delivery.dropoffId,
                delivery.restaurantId,
                delivery.deliveryLocation.deliveryLocationId,
                delivery.dropoffDisplay,
                delivery.date,
                delivery.menuId,
                this
            )
        )
    }

    override fun questionsTapped(delivery: Delivery, pendingOrder: PendingOrder) {
        firebaseAnalytics.trackAnalyticsEvent("order_details_contact_us_pressed", null)
        // The subject carries the order id so that the message identifies the order.
        EmailHelper(this).sendEmail(
            getString(R.string.user_profile_contact_us_email),
            getString(R.string.questions_email_subject, pendingOrder.orderId)
        )
    }

    /**
     * Nothing is sent until the user picks a reason. The dialog calls onSelection with that text,
     * and only then is a request built and its result observed.
     */
    override fun cancelOrder(orderId: Int, preorderAnalytics: PreorderAnalytics) {
        firebaseAnalytics.trackAnalyticsEvent("order_details_cancel_order_pressed", mapOf("order_is_preorder" to preorderAnalytics.valueForFirebase))
        val onSelection: (String) -> Unit = { reasonForCancellation ->
            val cancelOrderRequest = CancelOrderRequest(orderId, reasonForCancellation)
            observeOrderCancellation(cancelOrderRequest)
        }

        val cancellationBuilder = OrderCancellationDialogBuilder(this)
        cancellationBuilder.show(onSelection)
    }

    /**
     * Collection runs only while the activity is at least STARTED. It stops when the activity
     * drops below STARTED and starts again when it returns, and lifecycleScope cancels it when the
     * activity is destroyed.
     */
    private fun observeOrderCancellation(cancelOrderRequest: CancelOrderRequest) {
        lifecycleScope.launch {
            viewModel.cancelOrder(cancelOrderRequest)
                .flowWithLifecycle(this@OrderStatusActivity.lifecycle, Lifecycle.State.STARTED)
                .collect(OrderStatusActivityObserveOrderCancellationClosure1x1(this@OrderStatusActivity))
        }
    }
}
