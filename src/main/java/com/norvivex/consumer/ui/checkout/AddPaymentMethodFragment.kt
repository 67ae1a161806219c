/*
 * Validates a card form and asks the Stripe SDK to make a payment method from it. The method's id
 * goes to CheckoutViewModel.confirmSetupIntent, and the Loaded params that come back on the
 * confirmSetupIntent stream go to PaymentLauncher.confirm. setupFailed is shared by every step. A
 * failure in any of them sets it through onAddCardFailed, and while it is set a Loaded
 * addCardResponse does not pop the screen. Each new tap clears it. The observers and the launcher
 * are registered in onCreate with the fragment as owner, so they can fire while no view exists.
 */
package com.norvivex.consumer.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentAddPaymentMethodBinding
import com.norvivex.consumer.extensions.digitsOnly
import com.norvivex.consumer.extensions.setOnSingleClickListener
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.showOKAlert
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult

/**
 * A card form: Stripe makes a payment method of the card, which a setup intent then saves for the user
 */
class AddPaymentMethodFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentAddPaymentMethodBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this instance to this fragment. It is therefore separate from the
     * CheckoutViewModel that CheckoutFragment creates.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private lateinit var paymentLauncher: PaymentLauncher
    private var setupFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate because the launcher registers for an activity result, which has to
        // happen before the fragment starts. Any result other than Completed counts as a failure.
        paymentLauncher = PaymentLauncher.create(this, getString(R.string.stripe_publishable_key), null) { result ->
            if (result !is PaymentResult.Completed) onAddCardFailed()
        }
        checkoutViewModel.confirmSetupIntent.observe(this) {
            // Only a Loaded payload is confirmed; Loading and Failed on this stream are ignored
            // here.
            if (it is LoadingState.Loaded) paymentLauncher.confirm(it.payload)
        }
        checkoutViewModel.addCardResponse.observe(this) {
            // A Loaded response pops the screen only if no step has failed since the last tap.
            when (it) {
                is LoadingState.Loaded -> if (!setupFailed) findNavController().popBackStack()
                is LoadingState.Failed -> onAddCardFailed()
                else -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.add_payment_method)
        binding.placeOrderButtonTextCheckout.setOnSingleClickListener { addCard() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // The field's text, or null with an error shown when it is blank
    private fun required(field: TextInputEditText, layout: TextInputLayout): String? {
        // Blank input sets the layout's error and returns null; filled input clears any earlier
        // error.
        val text = field.text.toString().trim()
        layout.error = if (text.isBlank()) getString(R.string.add_card_required) else null
        return text.ifBlank { null }
    }

    private fun addCard() {
        binding.apply {
            // All five fields are checked before the return below, so every blank field shows its
            // error at once, not only the first.
            val name = required(fullNameEditTextAddPayment, fullNameTextInputAddPayment)
            val number = required(creditCardNumberEditTextAddPayment, creditCardNumberTextInputAddPayment)
            val month = required(expiredMonthEditTextAddPayment, expiredMonthTextInputAddPayment)
            val year = required(expiredYearEditTextAddPayment, expiredYearTextInputAddPayment)
            val cvv = required(cvvEditTextAddPayment, cvvTextInputAddPayment)
            if (name == null || number == null || month == null || year == null || cvv == null) return

            // Only the card number's digits are kept, so spaces or dashes are dropped. A month or
            // year that is not a number is passed as null. The ZIP is not required and may be
            // empty.
            val params = PaymentMethodCreateParams.create(
                PaymentMethodCreateParams.Card(number.digitsOnly(), month.toIntOrNull(), year.toIntOrNull(), cvv),
                PaymentMethod.BillingDetails(
                    address = Address.Builder().setPostalCode(billingZipEditTextAddPayment.text.toString().trim()).build(),
                    name = name
                )
            )
            // The flag is reset on each attempt so that an earlier failure cannot block this one.
            // The button stays disabled until a failure re-enables it or the screen pops.
            setupFailed = false
            placeOrderButtonTextCheckout.isEnabled = false
            Stripe(requireContext(), getString(R.string.stripe_publishable_key))
                .createPaymentMethod(params, callback = object : ApiResultCallback<PaymentMethod> {
                    override fun onSuccess(result: PaymentMethod) {
                        // A payment method without an id is handled as a failure.
                        result.id?.let { checkoutViewModel.confirmSetupIntent(it) } ?: onAddCardFailed()
                    }

                    override fun onError(e: Exception) = onAddCardFailed()
                })
        }
    }

    private fun onAddCardFailed() {
        setupFailed = true
        // The binding and context are null-checked because callbacks can arrive after the view or
        // fragment is gone; in that case only setupFailed changes.
        _binding?.placeOrderButtonTextCheckout?.isEnabled = true
        context?.let { showOKAlert(it, R.string.unknown_error, R.string.add_card_error, null) }
    }
}
