/*
 * Shows an order's subtotal, delivery fee, discount and total, and when the info control is tapped
 * opens a dialog with a fuller breakdown that adds credit, coupon, tax, program and gift credit.
 * setOrderAccounting stores the figures and fills the summary rows. The tap handler later reads
 * that stored value, so until a non-null value has been set, a tap logs an exception and no dialog
 * appears. Every amount goes through the device's default currency format, and rows whose amount
 * is exactly zero are hidden.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.DialogCostSummaryInfoBinding
import com.norvivex.consumer.databinding.ViewOrderAccountingBinding
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.NumberFormat

class OrderAccountingView : FrameLayout {
    private val binding: ViewOrderAccountingBinding
    /**
     * Initialised from the view's context, which the superclass constructor has already set by the
     * time this property initializer runs.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Holds the last value passed to setOrderAccounting so the dialog, built later on a tap, shows
     * the same figures; null until then or after null is passed.
     */
    private var orderAccounting: OrderAccounting? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        // attachToRoot is true, so the inflated layout is already added as a child of this view
        // and needs no addView call.
        binding = ViewOrderAccountingBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.orderAccountingCostSummaryInfo.setOnClickListener {
            presentCostBreakdownModal()
        }
    }


    /**
     * Passing null shows zero in the four summary rows but leaves the discount row's visibility as
     * it was, and makes later taps log an exception instead of opening the dialog.
     */
    fun setOrderAccounting(orderAccounting: OrderAccounting?) {
        this.orderAccounting = orderAccounting
        if (orderAccounting == null) {
            zeroOutValues()
        } else {
            binding.orderAccountingSubtotalValue.text =
                getPriceString(orderAccounting.subTotal)
            binding.orderAccountingDeliveryFeeValue.text =
                getPriceString(orderAccounting.deliveryFee)
            binding.orderAccountingDiscountValue.text =
                getPriceString(orderAccounting.discountTotal)
            binding.orderAccountingTotalValue.text = getPriceString(orderAccounting.orderTotal)
            // A discount of exactly 0.0 hides the discount row; any other value, such as 2.5,
            // shows it.
            toggleVisibilityForValue(
                binding.orderAccountingDiscountViews,
                orderAccounting.discountTotal
            )
        }
    }

    private fun zeroOutValues() {
        binding.orderAccountingSubtotalValue.text =
            getPriceString(0.0)
        binding.orderAccountingDeliveryFeeValue.text =
            getPriceString(0.0)
        binding.orderAccountingDiscountValue.text =
            getPriceString(0.0)
        binding.orderAccountingTotalValue.text = getPriceString(0.0)
    }

    /**
     * The analytics event is chosen by the simple class name of the view's context, so it matches
     * only when that context is the activity itself rather than a wrapper around it.
     */
    private fun presentCostBreakdownModal() {
        val targetObjectName = context.javaClass.simpleName
        if (targetObjectName == "OrderStatusActivity") {
            trackAnalyticsEvent(firebaseAnalytics, "order_details_cost_summary_pressed", null)
        } else if (targetObjectName == "CheckoutActivity") {
            trackAnalyticsEvent(firebaseAnalytics, "checkout_cost_summary_pressed", null)
        } else {
            // The event name is built but not tracked
            val pressedEventName = context.javaClass.simpleName + "_cost_summary_pressed"
        }
        // The press event above is sent even when this check then returns early.
        if (orderAccounting == null) {
            CrashWrapper.logException(Throwable("We attempted to present the cost breakdown modal with no order"))
            return
        }
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.cost_summary_title)
        // A new breakdown layout is built for every dialog, so it always reflects the current
        // orderAccounting.
        alertDialogBuilder.setView(getModalView())
        // The builder's positive button also dismisses the dialog once this listener has run.
        alertDialogBuilder.setPositiveButton(R.string.cost_summary_done_button) { _, _ ->
            trackAnalyticsEvent(firebaseAnalytics, "cost_summary_done_pressed", null)
        }
        alertDialogBuilder.show()
        trackAnalyticsEvent(firebaseAnalytics, "cost_summary_screen_view", null)
    }

    /**
     * The returned layout is not attached to any parent, so the dialog can take it; the !! reads
     * below rely on the enclosing null check.
     */
    private fun getModalView(): View {
        val costSummaryInfoBinding =
            DialogCostSummaryInfoBinding.inflate(LayoutInflater.from(context))
        val root = costSummaryInfoBinding.root
        if (orderAccounting != null) {
            costSummaryInfoBinding.costSummarySubtotalValue.text =
                getPriceString(orderAccounting!!.subTotal)
            costSummaryInfoBinding.costSummaryDeliveryFeeValue.text =
                getPriceString(orderAccounting!!.deliveryFee)
            costSummaryInfoBinding.costSummaryCreditValue.text =
                getPriceString(orderAccounting!!.creditSubtotal ?: 0.0)
            costSummaryInfoBinding.costSummaryCouponLabel.text =
                root.context.getString(R.string.cost_summary_coupon_label, orderAccounting!!.couponCode)
            costSummaryInfoBinding.costSummaryCouponValue.text =
                getPriceString(orderAccounting!!.couponSubtotal ?: 0.0)
            costSummaryInfoBinding.costSummaryTaxValue.text =
                getPriceString(orderAccounting!!.taxSubtotal)
            costSummaryInfoBinding.costSummaryProgramLabel.text =
                orderAccounting!!.programName ?: "Program"
            val giftCredit = orderAccounting!!.giftCredit
            // Null and 0.0 both hide the gift credit row; unlike the other optional rows, the
            // label and value are toggled one by one rather than through a group view.
            if (giftCredit != null && giftCredit != 0.0) {
                costSummaryInfoBinding.giftCreditValue.text = getPriceString(giftCredit)
                costSummaryInfoBinding.giftCreditLabel.visibility = VISIBLE
                costSummaryInfoBinding.giftCreditValue.visibility = VISIBLE
            } else {
                costSummaryInfoBinding.giftCreditLabel.visibility = GONE
                costSummaryInfoBinding.giftCreditValue.visibility = GONE
            }
            costSummaryInfoBinding.costSummaryProgramValue.text =
                getPriceString(orderAccounting!!.programSubtotal ?: 0.0)
            costSummaryInfoBinding.costSummaryTotalValue.text =
                getPriceString(orderAccounting!!.orderTotal)
            // A null subtotal counts as 0.0 here, so the row is hidden: a null couponSubtotal
            // gives 0.0 and GONE, while 1.5 gives VISIBLE. The tax and total rows are never
            // hidden.
            toggleVisibilityForValue(
                costSummaryInfoBinding.costSummaryCouponViews,
                orderAccounting!!.couponSubtotal ?: 0.0
            )
            toggleVisibilityForValue(
                costSummaryInfoBinding.costSummaryCreditViews,
                orderAccounting!!.creditSubtotal ?: 0.0
            )
            toggleVisibilityForValue(
                costSummaryInfoBinding.costSummaryProgramViews,
                orderAccounting!!.programSubtotal ?: 0.0
            )
        }
        return root
    }

    /**
     * Uses the default locale's currency format, built on each call; in a US locale, for example,
     * 12.5 becomes "$12.50".
     */
    private fun getPriceString(price: Double): String {
        return NumberFormat.getCurrencyInstance().format(price)
    }

    /**
     * The test is exact equality, so even 0.001 keeps the view visible.
     */
    private fun toggleVisibilityForValue(view: View, valueToCheck: Double, ) {
        view.visibility = if (valueToCheck != 0.0) {
            VISIBLE
        } else {
            GONE
        }
    }
}
