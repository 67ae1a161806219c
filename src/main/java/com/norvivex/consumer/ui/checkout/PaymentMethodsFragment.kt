/*
 * Shows the checkout's current card above a list of the other saved cards, and handles picking,
 * deleting and adding cards. Its data comes from CheckoutViewModel LiveData observed from
 * onCreate. The current card and the card list arrive separately and are kept in
 * currentPaymentMethodId and paymentMethods, and showPaymentMethods rebuilds the screen from both
 * whenever either changes. Setup intent parameters from the view model are confirmed through
 * Stripe's PaymentLauncher, whose completion fetches the cards again.
 */
package com.norvivex.consumer.ui.checkout

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.R
import com.norvivex.consumer.api.WalletApi
import com.norvivex.consumer.databinding.FragmentPaymentMethodsBinding
import com.norvivex.consumer.extensions.setOnSingleClickListener
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.checkout.payment.PaymentMethodAdapter
import com.norvivex.consumer.ui.view.LoadingState
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import javax.inject.Inject

/**
 * The current card and the other saved cards: pick one, delete the current one or add a new one
 */
class PaymentMethodsFragment : Fragment() {

    @Inject
    lateinit var walletApi: WalletApi

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentPaymentMethodsBinding? = null
    private val binding get() = _binding!!

    private lateinit var checkoutViewModel: CheckoutViewModel
    private lateinit var paymentLauncher: PaymentLauncher
    private val paymentMethodAdapter = PaymentMethodAdapter(::onPaymentMethodSelected)

    /**
     * Long.MIN_VALUE means no current card yet: no id matches it, so showPaymentMethods hides the
     * top card and lists every method.
     */
    private var currentPaymentMethodId = Long.MIN_VALUE
    private var paymentMethods = emptyList<PaymentMethodResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            checkoutViewModel = ViewModelProvider(this, PaymentMethodsFragmentOnCreateLambdaInlinedWithViewModelClosure2x1(it))
                .get(CheckoutViewModel::class.java)
            // These observers are added before paymentLauncher is assigned. That works because
            // LiveData delivers to this owner only once it is started, which is after onCreate.
            checkoutViewModel.apply {
                currentPaymentMethod.watch(::onCurrentPaymentMethodUpdated)
                unselectedPaymentMethods.watch(::onPaymentMethodsUpdated)
                selectedCardDeleted.watch(::onSelectedCardDeleted)
                confirmSetupIntent.watch(PaymentMethodsFragmentOnCreateClosure1x2x4(this@PaymentMethodsFragment))
            }
        }
        // The callback ignores the payment result, so the cards are reloaded whatever the outcome.
        paymentLauncher = PaymentLauncher.create(this, getString(R.string.stripe_publishable_key), null) {
            checkoutViewModel.fetchPaymentMethods()
        }
    }

    /**
     * Uses the fragment as the lifecycle owner; the cast to (Any?) -> Unit only widens the
     * callback's type to fit the observer wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<T>.watch(onChanged: (T) -> Unit) =
        observe(this@PaymentMethodsFragment, PaymentMethodsFragmentSamAndroidxLifecycleObserverClosure0(onChanged as (Any?) -> Unit))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.payment_methods_title)

        binding.additionalCreditCardsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentMethodAdapter
        }
        // The dialog's message is the current card's label; OK deletes the card whose id was last
        // loaded as current.
        binding.deleteSelectedCardImage.setOnSingleClickListener {
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.delete_card_title)
                .setMessage(binding.lastFourCreditCardCheckoutPaymentNethods.text)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    checkoutViewModel.deleteSelectedPaymentMethod(currentPaymentMethodId)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        binding.addAdditonalItemsButton.setOnSingleClickListener {
            findNavController().navigate(PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToAddPaymentMethodFragment())
        }
        // Runs on every view creation, so coming back from the add-card screen reloads the cards.
        checkoutViewModel.fetchPaymentMethods()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onPaymentMethodSelected(paymentMethod: PaymentMethodResponse) {
        checkoutViewModel.selectPaymentMethod(
            CheckoutViewModel.PaymentMethodState(paymentMethod.id, paymentMethod.providerId)
        )
        // Leaves at once after storing the selection, returning to the screen that opened this
        // one.
        findNavController().popBackStack()
    }

    // The current card on top, the others in the list
    private fun showPaymentMethods() {
        // Example: ids 3, 7 and 9 with current id 7 show the top card and list 3 and 9; with
        // current id 5 the top card is hidden and all three are listed.
        binding.currentPaymentMethodPaymentMethods.isVisible = paymentMethods.any { it.id == currentPaymentMethodId }
        paymentMethodAdapter.setData(paymentMethods.filter { it.id != currentPaymentMethodId })
    }

    private fun onCurrentPaymentMethodUpdated(paymentState: LoadingState<PaymentMethodResponse>) {
        // Loading shows the spinner and Loaded or Failed hides it; only Loaded changes the current
        // card.
        binding.paymentMethodsProgressBar.isVisible = paymentState is LoadingState.Loading
        if (paymentState is LoadingState.Loaded) {
            currentPaymentMethodId = paymentState.payload.id
            binding.lastFourCreditCardCheckoutPaymentNethods.text =
                getString(R.string.card_ending, paymentState.payload.lastFourDigits())
            showPaymentMethods()
        }
    }

    private fun onPaymentMethodsUpdated(paymentMethodsState: LoadingState<List<PaymentMethodResponse>>) {
        // Only Loaded is handled; Loading and Failed leave the spinner and the list as they are.
        if (paymentMethodsState is LoadingState.Loaded) {
            binding.paymentMethodsProgressBar.isVisible = false
            paymentMethods = paymentMethodsState.payload
            showPaymentMethods()
        }
    }

    private fun onSelectedCardDeleted(deletedState: LoadingState<Long>) {
        binding.paymentMethodsProgressBar.isVisible = deletedState is LoadingState.Loading
        // A failed delete shows a generic error; a successful one changes nothing here.
        if (deletedState is LoadingState.Failed) {
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.unknown_error)
                .setMessage(R.string.please_try_again_later)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    internal fun onConfirmSetupIntent(setupIntentState: LoadingState<ConfirmSetupIntentParams>) {
        // Loading and Failed states are ignored.
        if (setupIntentState is LoadingState.Loaded) paymentLauncher.confirm(setupIntentState.payload)
    }
}
