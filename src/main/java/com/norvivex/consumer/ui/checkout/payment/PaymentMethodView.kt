/*
 * Shows the user's payment methods at checkout as a list inside a FrameLayout that inflates its
 * own layout. Construction inflates the layout, looks up the child views, then wires the list to
 * an adapter, an empty-state observer and a separator decoration. Selecting an item is forwarded
 * from the adapter to a callback. Tapping the add-payment text notifies an optional delegate with
 * the current item count and then calls an optional callback.
 */
package com.norvivex.consumer.ui.checkout.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.utils.RecyclerEmptyObserver
import com.norvivex.consumer.utils.SeparatorDecoration

/**
 * Viewhandler to deal with user's payment methods
 */
class PaymentMethodView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // private vars
    private val layoutInflater = LayoutInflater.from(context)
    private val linearLayoutManager = LinearLayoutManager(context)
    private lateinit var paymentMethodSelected: (PaymentMethodResponse) -> Unit

    // This is a bound reference to onPaymentMethodSelected, so the adapter reaches the lambda only
    // when an item is selected. paymentMethodSelected may be assigned later, but it must be
    // assigned before any selection, or Kotlin throws UninitializedPropertyAccessException.
    private val adapter = PaymentMethodAdapter(::onPaymentMethodSelected)

    // view vars
    private val recyclerView: RecyclerView
    private val emptyView: TextView
    private val addPaymentView: TextView
    private val paymentMethodErrorText: TextView
    private lateinit var addNewCardRequested: () -> Unit
    private lateinit var checkoutDelegate: CheckoutDelegate

    init {
        // Attaching the layout to this view must come before the findViewById calls below, since
        // they search this view's children.
        layoutInflater.inflate(R.layout.view_payment_method, this, true)

        recyclerView = findViewById(R.id.checkoutPaymentMethodRecyclerview)
        emptyView = findViewById(R.id.checkoutNoPaymentCards)
        addPaymentView = findViewById(R.id.checkoutAddPaymentMethodTextView)
        paymentMethodErrorText = findViewById(R.id.paymentMethodErrorText)

        // This runs after the lookups because it uses recyclerView and emptyView.
        setupRecyclerview()

        addPaymentView.setOnClickListener {
            onAddPaymentClicked()
        }
    }

    // private functions

    private fun onPaymentMethodSelected(displayablePaymentMethod: PaymentMethodResponse) {
        paymentMethodSelected(displayablePaymentMethod)
    }

    private fun setupRecyclerview() {
        // show empty view texts if no data
        adapter.registerAdapterDataObserver(RecyclerEmptyObserver(recyclerView, emptyView))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        val itemDecoration = SeparatorDecoration(
            context, ContextCompat.getColor(context, R.color.grayE6E7E8),
            PAYMENT_DIVIDER_HEIGHT, PAYMENT_DIVIDER_INDENT, PAYMENT_DIVIDER_INDENT, true, true
        )
        recyclerView.addItemDecoration(itemDecoration)
    }

    private fun onAddPaymentClicked() {
        // The count is null only if no adapter is attached, and it is passed on as it is.
        val currentStatus = recyclerView.adapter?.itemCount
        // Each callback is optional, and if neither is set the click does nothing.
        if (::checkoutDelegate.isInitialized) checkoutDelegate.onAddCardClicked(currentStatus)
        if (::addNewCardRequested.isInitialized) addNewCardRequested()
    }
}

const val PAYMENT_DIVIDER_HEIGHT = 1f
const val PAYMENT_DIVIDER_INDENT = 16f
