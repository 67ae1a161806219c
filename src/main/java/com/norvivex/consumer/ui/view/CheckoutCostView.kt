/*
 * Shows the checkout cost area: a place-order button, a progress indicator and an order accounting
 * view, all inflated from one layout. It has three visual states. Loading disables the button,
 * blanks its label and fades the spinner in. Loaded enables the button and shows the invoice.
 * Error disables the button, clears the accounting view and logs the message. A
 * LoadingStateThrottler is given the three internal handlers that set these states, and a button
 * click switches to loading before running the caller-supplied requestActionFromButton.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.utils.CrashWrapper

class CheckoutCostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Takes the handlers in the order loaded, error, loading.
     */
    private val loadingStateThrottler: LoadingStateThrottler<FullCartResponse>

    private val progressIndicator: ProgressBar
    private val orderAccountingView: OrderAccountingView
    private val checkoutPlaceOrderButton: Button
    /**
     * The label is kept here because the loading state blanks the button text, and enable and
     * disable restore it from this value.
     */
    private var buttonText: String = context.getString(R.string.place_order_button_title)

    /**
     * Must be set before the first click, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestActionFromButton: () -> Unit

    init {
        View.inflate(context, R.layout.view_checkout_cost, this)

        progressIndicator = findViewById(R.id.checkoutCostProgressBar)
        orderAccountingView = findViewById(R.id.checkoutCostOrderAccountingView)
        checkoutPlaceOrderButton = findViewById(R.id.checkoutCostPlaceOrderButton)

        // The callback is read on each click, so a later assignment is picked up.
        checkoutPlaceOrderButton.setOnClickListener {
            // Disabling first means further taps are ignored until enableCheckout or
            // disableCheckout runs again.
            preventCheckoutWhileLoading()
            requestActionFromButton()
        }

        loadingStateThrottler = LoadingStateThrottler<FullCartResponse>(
            ::onLoaded,
            ::onError,
            ::onLoading
        )
    }

    fun disableCheckout() {
        checkoutPlaceOrderButton.isEnabled = false
        checkoutPlaceOrderButton.text = buttonText
        progressIndicator.fadeOut()
    }

    fun enableCheckout() {
        checkoutPlaceOrderButton.isEnabled = true
        checkoutPlaceOrderButton.text = buttonText
        progressIndicator.fadeOut()
    }

    fun preventCheckoutWhileLoading() {
        checkoutPlaceOrderButton.isEnabled = false
        checkoutPlaceOrderButton.text = ""
        progressIndicator.fadeIn()
    }

    internal fun onLoading() {
        preventCheckoutWhileLoading()
    }

    internal fun onLoaded(fullCartResponse: FullCartResponse) {
        enableCheckout()
        orderAccountingView.setOrderAccounting(fullCartResponse.invoice)
    }

    internal fun onError(errorMessage: ErrorMessage) {
        disableCheckout()
        // Null replaces whatever invoice the accounting view was given by an earlier load.
        orderAccountingView.setOrderAccounting(null)
        CrashWrapper.log("CheckoutCostView onError called with errorMessage: ${errorMessage.message}", "CheckoutCostView")
    }
}
