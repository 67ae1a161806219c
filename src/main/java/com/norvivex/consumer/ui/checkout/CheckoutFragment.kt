/*
 * Drives the checkout screen for the delivery whose id comes from the navigation args. In onCreate
 * it creates a CartViewModel and a CheckoutViewModel scoped to this fragment and observes their
 * LiveData with the fragment as lifecycle owner. The internal handlers below turn each
 * LoadingState into view changes. onViewCreated wires the buttons and then asks the checkout view
 * model for the user, payment methods and full cart. When the full cart loads, the cart view model
 * is forced to reload, and its invoice fills the totals. Placing an order may first save edited
 * contact info and then calls checkout. A card payment returns as ConfirmPaymentIntentParams for
 * PaymentLauncher, whose result goes back to the view model. A loaded checkout opens the order
 * status screen and finishes the activity.
 */
package com.norvivex.consumer.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.wallet.PaymentDataRequest
import com.natpryce.Success
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentCheckoutBinding
import com.norvivex.consumer.extensions.asUsCurrencyString
import com.norvivex.consumer.extensions.digitsOnly
import com.norvivex.consumer.extensions.setOnSingleClickListener
import com.norvivex.consumer.extensions.toPendingOrders
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.checkout.Invoice
import com.norvivex.consumer.model.checkout.StoredCurrencyUsage
import com.norvivex.consumer.model.response.CheckoutResponse
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.cart.CartInvoice
import com.norvivex.consumer.ui.cart.CartViewModel
import com.norvivex.consumer.ui.menu.MenuActivityDelegate
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.consumer.ui.view.CheckoutUserInfo
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.showOKAlert
import com.norvivex.consumer.utils.GooglePayHelpers
import com.norvivex.consumer.validator.watcher.PhoneFormatTextWatcher
import com.norvivex.consumer.viewmodel.UserViewModel
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.launch

class CheckoutFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments; deliveryId keys the cart, coupon, credit and gift
     * calls below.
     */
    private val args: CheckoutFragmentArgs by NavArgsLazy(
        CheckoutFragmentArgs::class,
        CheckoutFragmentSpecialInlinedNavArgsClosure(this)
    )

    /**
     * Created lazily on first access.
     */
    private val userViewModel: UserViewModel by createViewModelLazy(
        UserViewModel::class,
        CheckoutFragmentSpecialInlinedViewModelsDefaultClosure2(CheckoutFragmentSpecialInlinedViewModelsDefaultClosure(this))
    )

    private var _binding: FragmentCheckoutBinding? = null
    /**
     * Non-null access to the view, valid only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!

    private lateinit var cartViewModel: CartViewModel
    /**
     * Assigned inside activity?.let in onCreate, so it stays unset if no activity is attached;
     * reading it then throws.
     */
    internal lateinit var checkoutViewModel: CheckoutViewModel
    private lateinit var menuDelegate: MenuActivityDelegate
    private lateinit var paymentLauncher: PaymentLauncher

    // Set when the contact fields are edited, cleared once the profile is saved
    internal var shouldUpdateUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MenuActivityDelegate, or this cast throws. It supplies
        // the dropoff, location and date used after checkout, and it handles the Google Pay
        // hand-off.
        menuDelegate = activity as MenuActivityDelegate
        activity?.let {
            // Both view models are scoped to this fragment, not to the activity, so their state
            // survives each recreation of the view.
            cartViewModel = ViewModelProvider(this, CheckoutFragmentOnCreateLambdaInlinedWithViewModelClosure4x1(it))
                .get(CartViewModel::class.java)
            cartViewModel.cartInvoice.watch(CheckoutFragmentOnCreateClosure1x2x1(this))

            checkoutViewModel = ViewModelProvider(this, CheckoutFragmentOnCreateLambdaInlinedWithViewModelClosure4x2(it))
                .get(CheckoutViewModel::class.java)
            checkoutViewModel.apply {
                userData.watch(CheckoutFragmentOnCreateClosure1x4x1(this@CheckoutFragment))
                currentPaymentMethod.watch(CheckoutFragmentOnCreateClosure1x4x2(this@CheckoutFragment))
                invoice.watch(CheckoutFragmentOnCreateClosure1x4x3(this@CheckoutFragment))
                gift.watch(CheckoutFragmentOnCreateClosure1x4x4(this@CheckoutFragment))
                creditApplied.watch(CheckoutFragmentOnCreateClosure1x4x5(this@CheckoutFragment))
                giftApplied.watch(CheckoutFragmentOnCreateClosure1x4x6(this@CheckoutFragment))
                checkoutStatus.watch(CheckoutFragmentOnCreateClosure1x4x7(this@CheckoutFragment))
                couponApplied.watch(CheckoutFragmentOnCreateClosure1x4x8(this@CheckoutFragment))
                couponValidation.watch(CheckoutFragmentOnCreateClosure1x4x9(this@CheckoutFragment))
                fullCart.watch(CheckoutFragmentOnCreateClosure1x4x10(this@CheckoutFragment))
                confirmPaymentIntent.watch(CheckoutFragmentOnCreateClosure1x4x11(this@CheckoutFragment))
                isAbleToUseGooglePay.watch(CheckoutFragmentOnCreateClosure1x4x12(this@CheckoutFragment))
            }
        }

        // Stripe confirms the card payment; its outcome completes or fails the checkout
        paymentLauncher = PaymentLauncher.create(this, getString(R.string.stripe_publishable_key), null) { result ->
            checkoutViewModel.handleStripeResponse(
                if (result is PaymentResult.Completed) StripeIntent.Status.Succeeded else null
            )
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so the observers stay registered while the
     * view is destroyed and recreated. The cast erases T, so each lambda must accept the stream's
     * actual value type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<T>.watch(onChanged: (T) -> Any?) =
        observe(this@CheckoutFragment, CheckoutFragmentSamAndroidxLifecycleObserverClosure0(onChanged as (Any?) -> Unit))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.checkout_title)

        binding.apply {
            // Formats the phone number as it is typed; only its digits are sent on checkout.
            contactInfoPhoneNumber.addTextChangedListener(
                PhoneFormatTextWatcher(contactInfoPhoneNumberInputLayout, contactInfoPhoneNumber)
            )
            // Any text change sets the flag, including setText calls, which is why
            // loadFragmentState restores the flag after its own setText calls.
            listOf(contactInfoFirstName, contactInfoLastName, contactInfoPhoneNumber).forEach {
                it.doAfterTextChanged { shouldUpdateUser = true }
            }
            // Both stay hidden until the payment method and Google Pay availability states arrive.
            currentPaymentMethod.isVisible = false
            googlePayButton.root.isVisible = false

            applyCouponCheckout.setOnSingleClickListener {
                // The coupon is trimmed, while credit and gift amounts are sent exactly as typed.
                checkoutViewModel.applyCoupon(couponEditTextCheckout.text.toString().trim(), args.deliveryId)
            }
            removeCouponCheckout.setOnSingleClickListener { checkoutViewModel.removeCoupon(args.deliveryId) }
            applyUpdateCreditCheckout.setOnSingleClickListener {
                checkoutViewModel.applyCredit(creditEditTextCheckout.text.toString(), args.deliveryId)
            }
            applyUpdateGiftCheckout.setOnSingleClickListener {
                checkoutViewModel.applyGift(giftEditTextCheckout.text.toString(), args.deliveryId)
            }
            currentPaymentMethod.setOnSingleClickListener {
                navigate(CheckoutFragmentDirections.actionCheckoutFragmentV2ToPaymentMethodsFragment())
            }
            addPaymentLabelAddPayment.setOnSingleClickListener {
                navigate(CheckoutFragmentDirections.actionCheckoutFragmentV2ToAddPaymentMethodFragment())
            }
            costSummaryInfo.setOnClickListener { showCostSummary() }
            googlePayButton.payWithGoogle.setOnClickListener { payWithGoogle() }
            placeOrderButtonTextCheckout.setOnSingleClickListener { placeOrder() }
        }

        // Observed with viewLifecycleOwner, so these are removed in onDestroyView and added again
        // for each new view.
        checkoutViewModel.isCheckoutButtonEnabled.observe(viewLifecycleOwner) {
            binding.placeOrderButtonTextCheckout.isEnabled = it
        }
        // A free order needs no card
        checkoutViewModel.paymentMethodVisibility.observe(viewLifecycleOwner) {
            binding.PaymentMethodsLabelCheckout.isVisible = it
            binding.paymentMethodCovered.isVisible = !it
        }

        // These run on every view creation, so returning from the payment method screens fetches
        // the user, cards and cart again.
        checkoutViewModel.fetchCurrentUser()
        checkoutViewModel.fetchPaymentMethods()
        checkoutViewModel.fetchFullCart(args.deliveryId)
        loadUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keep what was typed for when the view comes back
        checkoutViewModel.contactInfo.apply {
            // binding is still valid here because _binding is cleared only after these reads.
            // contactInfo belongs to the view model, so it outlives this view.
            putString(FIRST_NAME_KEY, binding.contactInfoFirstName.text.toString())
            putString(LAST_NAME_KEY, binding.contactInfoLastName.text.toString())
            putString(PHONE_KEY, binding.contactInfoPhoneNumber.text.toString())
            putBoolean(SHOULD_UPDATE_USER_KEY, shouldUpdateUser)
        }
        _binding = null
    }

    internal fun loadUser() {
        // Collects only while the view is at least STARTED, restarting on each start, and ends
        // with the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.getUser
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(CheckoutFragmentLoadUserClosure1x1(this@CheckoutFragment))
        }
    }

    /**
     * Puts back the contact info typed before the view was last destroyed
     */
    internal fun loadFragmentState() {
        // Each field is set only if a value was saved. The flag is read last because the setText
        // calls above trigger the watchers that set it to true; a missing flag reads as false.
        checkoutViewModel.contactInfo.apply {
            getString(FIRST_NAME_KEY)?.let { binding.contactInfoFirstName.setText(it) }
            getString(LAST_NAME_KEY)?.let { binding.contactInfoLastName.setText(it) }
            getString(PHONE_KEY)?.let { binding.contactInfoPhoneNumber.setText(it) }
            shouldUpdateUser = getBoolean(SHOULD_UPDATE_USER_KEY)
        }
    }

    private fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    private fun placeOrder() {
        // Ignores taps while a checkout is already in flight.
        if (checkoutViewModel.isCheckingOut) return
        val info = CheckoutUserInfo(
            binding.contactInfoFirstName.text.toString().trim(),
            binding.contactInfoLastName.text.toString().trim(),
            binding.contactInfoPhoneNumber.text.toString().digitsOnly()
        )
        // The profile is saved only when it was edited and all three fields are filled. Checkout
        // proceeds with the typed info in either case, and the update runs alongside it rather
        // than before it.
        if (shouldUpdateUser && info.firstName.isNotBlank() && info.lastName.isNotBlank() && info.phoneNumber.isNotBlank()) {
            viewLifecycleOwner.lifecycleScope.launch {
                userViewModel.updateUser(info.firstName, info.lastName, info.phoneNumber)
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(CheckoutFragmentUpdateUserClosure1x1(this@CheckoutFragment))
            }
        }
        checkoutViewModel.checkout(info)
    }

    /**
     * Null unless the cart invoice is Loaded, so the cost summary and Google Pay do nothing until
     * the totals are known.
     */
    private fun loadedCartInvoice() = (cartViewModel.cartInvoice.value as? LoadingState.Loaded)?.payload

    private fun showCostSummary() {
        val invoice = loadedCartInvoice() ?: return
        navigate(
            CheckoutFragmentDirections.actionCheckoutFragmentToCostSummaryFragment(
                invoice.subTotal, invoice.deliveryFee, invoice.taxSubTotal, invoice.total,
                invoice.formattedDiscount, invoice.serviceFee, invoice.totalTaxService, false
            )
        )
    }

    private fun payWithGoogle() {
        val invoice = loadedCartInvoice() ?: return
        // Without a payment client secret the tap is ignored. The amount sent is unformattedTotal,
        // such as "12.50", not the "$" string.
        val clientSecret = invoice.clientSecret ?: return
        val request = GooglePayHelpers.paymentDataRequestJson(
            invoice.unformattedTotal,
            GooglePayHelpers.cardPaymentMethodJson(requireContext())
        )
        menuDelegate.payWithGoogle(PaymentDataRequest.fromJson(request.toString()), clientSecret)
    }

    private fun showError(message: String) {
        // A blank message shows no dialog.
        if (message.isNotBlank()) showOKAlert(requireContext(), getString(R.string.unknown_error), message, null)
    }

    internal fun onCartInvoiceUpdated(invoiceState: LoadingState<CartInvoice>) {
        if (invoiceState !is LoadingState.Loaded) return
        val cartInvoice = invoiceState.payload
        binding.apply {
            subtotalValueCheckout.text = cartInvoice.subTotal
            deliveryFeeValueCheckout.text = cartInvoice.deliveryFee
            totalPriceValueCheckout.text = cartInvoice.total
            // A zero discount hides the label but keeps its space (INVISIBLE). Otherwise a
            // formattedDiscount of "$2.00" shows as "-$2.00".
            discountValueCheckout.text = if (cartInvoice.rawDiscount == 0.0) "" else "-" + cartInvoice.formattedDiscount
            discountLabelCheckout.visibility = if (cartInvoice.rawDiscount == 0.0) View.INVISIBLE else View.VISIBLE
        }
    }

    internal fun onUserDataUpdated(userState: LoadingState<OAuthUser>) {
        if (userState !is LoadingState.Loaded) return
        val user = userState.payload
        // Missing names are skipped, so a user with only a first name shows just that name, with
        // no trailing space.
        binding.cardHolderNameCheckout.text = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        binding.cardHolderPhoneNumberCheckout.text = user.phone.orEmpty()
    }

    internal fun onPaymentMethodUpdated(paymentState: LoadingState<PaymentMethodResponse>) {
        // Anything other than Loaded, Loading included, shows the add-payment label instead of a
        // card.
        val card = (paymentState as? LoadingState.Loaded)?.payload
        binding.currentPaymentMethod.isVisible = card != null
        binding.addPaymentLabelAddPayment.isVisible = card == null
        binding.lastFourCreditCardNumberCheckout.text = card?.let { getString(R.string.card_ending, it.lastFourDigits()) }
    }

    internal fun onInvoiceUpdated(invoiceState: LoadingState<Invoice>) {
        if (invoiceState !is LoadingState.Loaded) return
        val invoice = invoiceState.payload
        binding.creditAmountLabelCheckout.text =
            getString(R.string.checkout_credit_balance, "$" + invoice.credit.balance.asUsCurrencyString())
        // The coupon field mirrors the invoice's coupon, so each invoice update rewrites it; the
        // remove button shows only for a non-blank code.
        val couponCode = invoice.coupon.code.orEmpty()
        binding.couponEditTextCheckout.setText(couponCode)
        binding.removeCouponCheckout.isVisible = couponCode.isNotBlank()
    }

    internal fun onGiftUpdated(giftState: LoadingState<StoredCurrencyUsage>) {
        if (giftState !is LoadingState.Loaded) return
        binding.giftAmountLabelCheckout.text =
            getString(R.string.checkout_gift_balance, "$" + giftState.payload.currencyBalance().asUsCurrencyString())
    }

    /**
     * Returns the message of a Failed state, or null for any other state and for blank messages.
     * Since null clears a field's error, a Loading or Loaded state wipes an old error.
     */
    private fun errorOf(state: LoadingState<*>) = (state as? LoadingState.Failed)?.errorMessage?.message?.ifBlank { null }

    internal fun onApplyCreditUpdated(creditState: LoadingState<Double>) {
        binding.creditTextInputCheckout.error = errorOf(creditState)
    }

    internal fun onApplyGiftUpdated(giftState: LoadingState<Double>) {
        binding.giftTextInputCheckout.error = errorOf(giftState)
    }

    internal fun onCouponValidateUpdated(couponState: LoadingState<String>) {
        binding.couponTextInputCheckout.error = errorOf(couponState)
    }

    internal fun onCouponAppliedUpdated(couponState: LoadingState<Unit>) {
        // Only success clears the error; a failed apply leaves whatever error the coupon
        // validation set.
        if (couponState is LoadingState.Loaded) binding.couponTextInputCheckout.error = null
    }

    internal fun onFullCartUpdated(cartState: LoadingState<FullCartResponse>) {
        // The progress bar is shared with the checkout status, so whichever state updates last
        // decides whether it shows.
        binding.checkoutProgressBar.isVisible = cartState is LoadingState.Loading
        when (cartState) {
            // The totals shown come from the cart invoice
            is LoadingState.Loaded -> cartViewModel.load(args.deliveryId, menuDelegate.getDropoffDisplay(), force = true)
            is LoadingState.Failed -> showError(getString(R.string.please_try_again_later))
            else -> Unit
        }
    }

    internal fun onCheckoutStatusUpdated(checkoutState: LoadingState<CheckoutResponse>) {
        binding.checkoutProgressBar.isVisible = checkoutState is LoadingState.Loading
        when (checkoutState) {
            is LoadingState.Loaded -> lifecycleScope.launch {
                checkoutViewModel.userRepository.addDeviceOrder(checkoutState.payload.orderId)
                // the order just placed goes along, for the status screen's rating prompt
                val placed = (checkoutViewModel.orderRepository.loadOrderByDate(menuDelegate.getDeliveryDateString(), "${menuDelegate.getLocationId()}") as? Success)
                    ?.value?.toPendingOrders()?.firstOrNull { it.orderId == checkoutState.payload.orderId }
                startActivity(
                    OrderStatusActivity.intentFor(
                        checkoutState.payload.orderId,
                        menuDelegate.getLocationId(),
                        menuDelegate.getDropoffDisplay(),
                        menuDelegate.getDeliveryDateString(),
                        requireContext(),
                        placed
                    )
                )
                activity?.finish()
            }
            is LoadingState.Failed -> showError(checkoutState.errorMessage.message)
            else -> Unit
        }
    }

    internal fun onConfirmPaymentIntent(paymentIntentState: LoadingState<ConfirmPaymentIntentParams>) {
        // Only Loaded params go to the launcher, and the callback set in onCreate reports the
        // outcome to the view model.
        if (paymentIntentState is LoadingState.Loaded) paymentLauncher.confirm(paymentIntentState.payload)
    }

    internal fun onGooglePayAvailabilityUpdated(isAvailable: Boolean) {
        // Uses _binding because this can arrive while no view exists; in that case the button is
        // left unchanged.
        _binding?.googlePayButton?.root?.isVisible = isAvailable
    }

    private companion object {
        /**
         * Keys under which the typed contact info and the update flag are kept in the view model's
         * contactInfo across view recreation.
         */
        const val FIRST_NAME_KEY = "first_name"
        const val LAST_NAME_KEY = "last_name"
        const val PHONE_KEY = "phone"
        const val SHOULD_UPDATE_USER_KEY = "should_update_user"
    }
}
