/*
 * Shows the saved cards and runs the add, select and delete flows against
 * ManagePaymentCardsViewModel. Adding a card takes four hops. Stripe's card form returns a payment
 * method id to onActivityResult, and createCard is called with it. createCardResult then delivers
 * that id with a setup intent, and the PaymentLauncher confirms the intent; a Completed result
 * reloads the list. Each LiveData handler sets the shared progress bar from whether its state is
 * Loading and sends failures to the same alert. Selecting a card only stores it through
 * PaymentPersistence.
 */
package com.norvivex.consumer.ui.payment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityManagePaymentCardsBinding
import com.norvivex.consumer.domain.PaymentPersistence
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.model.response.SetupIntentResponse
import com.norvivex.consumer.ui.checkout.CheckoutViewModel
import com.norvivex.consumer.ui.view.LoadingState
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.AddPaymentMethodActivityStarter

/**
 * The user's saved cards: add one (Stripe takes the card, a setup intent saves it), pick one, delete one
 */
class ManagePaymentCardsActivity : FoodsbyActivity("card_management_android_back_pressed") {

    companion object {
        fun intentFor(context: Context) = Intent(context, ManagePaymentCardsActivity::class.java)
    }

    /**
     * Built lazily on first access; the three closures supply the ViewModelStore, the factory and
     * the creation extras, in that order.
     */
    private val viewModel: ManagePaymentCardsViewModel by ViewModelLazy(
        ManagePaymentCardsViewModel::class,
        ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure(this),
        ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    private lateinit var binding: ActivityManagePaymentCardsBinding
    private lateinit var adapter: ManagePaymentCardsAdapter
    /**
     * Set in onCreate; its callback is the only place confirm results arrive.
     */
    private lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManagePaymentCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.user_profile_link_title_manage_cards)

        adapter = ManagePaymentCardsAdapter(firebaseAnalytics, ::onCardSelected, ::onCardDeletionRequested)
        binding.managePaymentCardRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.managePaymentCardRecyclerview.adapter = adapter

        val publishableKey = getString(R.string.stripe_publishable_key)
        // Created in onCreate because the launcher registers for an activity result, which must
        // happen before the activity starts. The null argument is the Stripe account id, so no
        // connected account is used. Any result other than Completed, such as Canceled or Failed,
        // shows the generic error.
        paymentLauncher = PaymentLauncher.create(this, publishableKey, null) { result ->
            if (result is PaymentResult.Completed) viewModel.loadPayments(true) else onFailure()
        }
        // Opens Stripe's card entry screen for cards only; its result comes back through
        // onActivityResult under REQUEST_CODE.
        binding.addNewPaymentMethod.setOnClickListener {
            AddPaymentMethodActivityStarter(this).startForResult(
                AddPaymentMethodActivityStarter.Args.Builder()
                    .setPaymentMethodType(PaymentMethod.Type.Card)
                    .setPaymentConfiguration(PaymentConfiguration(publishableKey))
                    .build()
            )
        }

        // Observers are attached after adapter and paymentLauncher exist, because the handlers use
        // both.
        watch(viewModel.paymentMethodsResult, ::onPaymentMethodsResult)
        watch(viewModel.createCardResult, ::onCreateCardResult)
        watch(viewModel.deleteCardResponse, ::onDeleteCardResponse)
    }

    /**
     * The unchecked cast lets one observer closure take any handler, so each handler must match
     * its LiveData's type. Observation follows this activity's lifecycle.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> watch(liveData: LiveData<T>, onChanged: (T) -> Unit) =
        liveData.observe(this, ManagePaymentCardsActivitySamAndroidxLifecycleObserverClosure0(onChanged as (Any?) -> Unit))

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. A null intent, a canceled or failed result, or a
        // payment method without an id leads to no createCard call, so nothing visible changes.
        if (requestCode == AddPaymentMethodActivityStarter.REQUEST_CODE && data != null) {
            val result = AddPaymentMethodActivityStarter.Result.fromIntent(data)
            (result as? AddPaymentMethodActivityStarter.Result.Success)?.paymentMethod?.id?.let(viewModel::createCard)
        }
    }

    /**
     * The alert's null listener means OK only dismisses it.
     */
    private fun onFailure() {
        binding.progressBar.isVisible = false
        showOKAlert(R.string.unknown_error, R.string.please_try_again_later, null)
    }

    /**
     * Stores the card's id and provider as the checkout payment method state; the list shown here
     * does not change.
     */
    private fun onCardSelected(paymentMethod: PaymentMethodResponse) {
        PaymentPersistence(this).setPaymentMethodState(
            CheckoutViewModel.PaymentMethodState(paymentMethod.id, paymentMethod.providerId)
        )
    }

    /**
     * Deletion waits for the user's OK. The message names the card by its last four digits, and
     * Cancel does nothing.
     */
    private fun onCardDeletionRequested(paymentMethod: PaymentMethodResponse) {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_card_title)
            .setMessage(getString(R.string.card_ending, paymentMethod.lastFourDigits()))
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteCard(paymentMethod) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Loading shows the bar. Loaded replaces the adapter's cards and shows the no-cards text when
     * the list is empty, and any other state leaves the list as it is.
     */
    private fun onPaymentMethodsResult(state: LoadingState<List<PaymentMethodResponse>>) {
        binding.progressBar.isVisible = state is LoadingState.Loading
        when (state) {
            is LoadingState.Loaded -> {
                adapter.cards = state.payload
                binding.noCardsTextView.isVisible = state.payload.isEmpty()
            }
            is LoadingState.Failed -> onFailure()
            else -> Unit
        }
    }

    // Stripe confirms the setup intent of the new card
    private fun onCreateCardResult(state: LoadingState<Pair<String, SetupIntentResponse>>) {
        binding.progressBar.isVisible = state is LoadingState.Loading
        // On Loaded the bar is hidden even though confirmation is still running. A null client
        // secret counts as a failure. Otherwise the payment method id (first) and the secret go to
        // the launcher, whose callback reloads the list on Completed.
        when (state) {
            is LoadingState.Loaded -> state.payload.second.clientSecret
                ?.let { paymentLauncher.confirm(ConfirmSetupIntentParams.create(state.payload.first, it)) }
                ?: onFailure()
            is LoadingState.Failed -> onFailure()
            else -> Unit
        }
    }

    /**
     * A finished delete reloads the list with loadPayments(false), whose list state then drives
     * the bar again.
     */
    private fun onDeleteCardResponse(state: LoadingState<PaymentMethodResponse>) {
        binding.progressBar.isVisible = state is LoadingState.Loading
        when (state) {
            is LoadingState.Loaded -> viewModel.loadPayments(false)
            is LoadingState.Failed -> onFailure()
            else -> Unit
        }
    }
}
