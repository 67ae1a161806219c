package com.norvivex.consumer.ui.main.subscriptions

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivitySubscriptionsBinding
import com.norvivex.consumer.databinding.DialogSubscriptionsBinding
import com.norvivex.consumer.model.SubscriptionOfferCombinedResponse
import com.norvivex.consumer.model.SubscriptionResponse
import com.norvivex.consumer.model.SubscriptionStatus
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.trackAnalyticsEvent

/**
 * Free-delivery subscription: subscribe with a card, change the card, cancel
 */
class SubscriptionsActivity : FoodsbyActivity("subscriptions_SV") {

    private lateinit var binding: ActivitySubscriptionsBinding

    private val viewModel: SubscriptionsViewModel by viewModels {
        viewModelFactory { initializer { SubscriptionsViewModel(firebaseAnalytics) } }
    }

    private var subscription: SubscriptionResponse? = null
    private var paymentMethods = listOf<PaymentMethodResponse>()

    private val isSubscribed get() = subscription?.status == SubscriptionStatus.SUBSCRIBED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.user_profile_link_title_free_delivery)

        viewModel.subscriptionsData.observe(this, SubscriptionsActivityOnCreateClosure2x1(this))
        viewModel.paymentMethods.observe(this, SubscriptionsActivityOnCreateClosure2x2(this))

        val content = binding.contentSubscriptions
        content.subscriptionsButton.setOnClickListener {
            viewModel.selectedPaymentMethod?.let {
                showProgress()
                viewModel.subscribe(it.providerId)
            }
        }
        content.subscriptionsCancelButton.setOnClickListener { showCancelDialog() }
        content.currentSubscriptionPaymentMethod.setOnClickListener { choosePaymentMethod() }

        showProgress()
        viewModel.getSubscriptionsData()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    internal fun onSubscriptionsUpdate(state: LoadingState<SubscriptionOfferCombinedResponse>) {
        when (state) {
            is LoadingState.Loading -> showProgress()
            is LoadingState.Failed -> {
                hideProgress()
                showOKAlert(getString(R.string.user_profile_link_title_free_delivery), state.errorMessage.message) { _, _ ->
                    state.errorMessage.action?.invoke()
                }
            }
            is LoadingState.Loaded -> {
                hideProgress()
                subscription = state.payload.subscription
                showSubscription(state.payload)
            }
        }
    }

    internal fun onPaymentMethodUpdated(state: LoadingState<List<PaymentMethodResponse>>) {
        paymentMethods = (state as? LoadingState.Loaded)?.payload ?: return
        if (viewModel.selectedPaymentMethod == null) {
            viewModel.selectedPaymentMethod = paymentMethods.find { it.providerId == subscription?.paymentMethodId }
                ?: paymentMethods.firstOrNull()
        }
        showPaymentMethod()
    }

    private fun showSubscription(data: SubscriptionOfferCombinedResponse) {
        val content = binding.contentSubscriptions
        val offer = data.offer.offer?.takeIf { data.offer.ineligibilityReason == null }
        val current = subscription
        if (isSubscribed && current != null) {
            content.subscriptionsInfoTitle.setText(R.string.subscriptions_subscribed_title)
            content.subscriptionsInfoText.text = getString(
                R.string.subscriptions_subscribed_info, current.getFormattedSubscriptionFee(), current.getPaymentDate() ?: ""
            )
        } else {
            content.subscriptionsInfoTitle.setText(R.string.subscriptions_offer_title)
            content.subscriptionsInfoText.text = offer?.let { getString(R.string.subscriptions_offer_info, it.subscriptionFee) }
                ?: getString(R.string.subscriptions_ineligible)
        }
        content.subscriptionsButton.visibility = if (!isSubscribed && offer != null) View.VISIBLE else View.GONE
        content.subscriptionsCancelButton.visibility = if (isSubscribed) View.VISIBLE else View.GONE
        showPaymentMethod()
    }

    private fun showPaymentMethod() {
        val content = binding.contentSubscriptions
        val method = viewModel.selectedPaymentMethod
        content.lastFourCreditCardNumberCheckout.text = method?.let { getString(R.string.card_ending, it.lastFourDigits()) }
        content.addLabelCheckout.visibility = if (method == null) View.VISIBLE else View.GONE
        content.changeLabelCheckout.visibility = if (paymentMethods.size > 1) View.VISIBLE else View.GONE
        content.subscriptionsButton.isEnabled = method != null
    }

    private fun choosePaymentMethod() {
        if (paymentMethods.isEmpty()) return
        val names = paymentMethods.map { it.nickname ?: getString(R.string.card_ending, it.lastFourDigits()) }
        AlertDialog.Builder(this).setItems(names.toTypedArray()) { _, which ->
            val method = paymentMethods[which]
            viewModel.selectedPaymentMethod = method
            showPaymentMethod()
            if (isSubscribed && method.providerId != subscription?.paymentMethodId) {
                viewModel.newPaymentMethod = method
                showProgress()
                viewModel.updateSubscription()
            }
        }.show()
    }

    private fun showCancelDialog() {
        val dialogBinding = DialogSubscriptionsBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.subscriptionsModalTitle.setText(R.string.cancel_subscription)
        dialogBinding.subscriptionsModalSubtitle.setText(R.string.subscriptions_cancel_subtitle)
        dialogBinding.subscriptionsModalDescription.setText(R.string.subscriptions_cancel_description)
        dialogBinding.subscriptionsModalConfirmButton.setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent(
                "subscriptionCancelRequested", mapOf("reason" to dialogBinding.subscriptionModalReason.text.toString())
            )
            dialog.dismiss()
            showProgress()
            viewModel.cancelSubscription()
        }
        dialogBinding.subscriptionsModalDismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
