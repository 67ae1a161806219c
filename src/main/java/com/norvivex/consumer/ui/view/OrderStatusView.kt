/*
 * Displays a pending order's status text and forwards taps on its help area to a delegate. Reading
 * pendingOrder or delegate before configureFor has run throws, because both are lateinit. Each
 * call to configureFor replaces the click listener, so only the latest order and delegate receive
 * taps.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norvivex.consumer.databinding.ViewOrderStatusBinding
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.OrderStatusDelegate
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

class OrderStatusView : LinearLayout {
    private val binding: ViewOrderStatusBinding
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // Both are set in configureFor
    lateinit var pendingOrder: PendingOrder
    lateinit var delegate: OrderStatusDelegate

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        binding = ViewOrderStatusBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    fun configureFor(pendingOrder: PendingOrder, delegate: OrderStatusDelegate) {
        this.pendingOrder = pendingOrder
        this.delegate = delegate
        // The listener captures the parameters rather than the properties, and it logs the
        // analytics event before notifying the delegate.
        this.binding.orderStatusHelpLayout.setOnClickListener {
            trackAnalyticsEvent(firebaseAnalytics, "order_details_order_status_pressed", null)
            delegate.orderStatusTapped(pendingOrder)
        }
        this.binding.orderStatusTv.text = (pendingOrder.status)
    }
}
