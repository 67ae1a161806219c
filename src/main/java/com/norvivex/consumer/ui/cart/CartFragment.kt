/*
 * Shows one delivery's cart with a restaurant header, item rows and invoice totals, and lets the
 * user remove items, pay with Google Pay, open the cost summary or continue to checkout. onCreate
 * builds a fragment-scoped CartViewModel and subscribes to its dropoff, invoice, items and
 * item-deleted streams, and onViewCreated asks it to load data for the navigation argument's
 * deliveryId. Results come back through the observers, which write into the view binding. Removing
 * an item goes from a confirmation dialog to the view model, then through the itemDeleted stream,
 * which leads to a forced reload so totals stay in step with the rows.
 */
package com.norvivex.consumer.ui.cart

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.FragmentCartBinding
import com.norvivex.consumer.extensions.glide
import com.norvivex.consumer.extensions.setOnSingleClickListener
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.ui.menu.DisplayRestaurantHeader
import com.norvivex.consumer.ui.menu.MenuActivityDelegate
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.observe
import com.norvivex.consumer.utils.GooglePayHelpers
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import timber.log.Timber
import javax.inject.Inject

class CartFragment : Fragment() {

    /**
     * Navigation arguments are read lazily on first use; deliveryId feeds loading, reloading after
     * a delete and the checkout destination.
     */
    private val args: CartFragmentArgs by NavArgsLazy(
            CartFragmentArgs::class,
            CartFragmentSpecialInlinedNavArgsClosure(this)
    )

    private var _binding: FragmentCartBinding? = null
    /**
     * Non-null view of the binding that throws if read before onCreateView or after onDestroyView,
     * so view code must run only inside that window.
     */
    private val binding get() = _binding!!

    private var paymentsClient: PaymentsClient? = null

    private lateinit var cartViewModel: CartViewModel
    private lateinit var cartItemAdapter: CartItemAdapter

    @Inject lateinit var checkoutRepository: CheckoutRepository
    private lateinit var menuDelegate: MenuActivityDelegate

    init {
        // Injection runs in the constructor, so checkoutRepository is set before any lifecycle
        // callback.
        Injector.netComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The view model is scoped to this fragment, and its factory is built from the host
            // activity, so this only happens while an activity is attached.
            cartViewModel = ViewModelProvider(this, CartFragmentOnCreateLambdaInlinedWithViewModelClosure2x1(it))
                    .get(CartViewModel::class.java)
            cartViewModel.apply {
                this@CartFragment.observe(dropoffData, this@CartFragment::onDropoffDataUpdated)
                this@CartFragment.observe(cartInvoice, this@CartFragment::onCartInvoiceUpdated)
                this@CartFragment.observe(cartItems, this@CartFragment::onCartItemsUpdated)
                // itemDeleted is observed through CartFragmentOnCreateClosure1x2x4 rather than a
                // method reference like the other three streams.
                this@CartFragment.observe(itemDeleted, CartFragmentOnCreateClosure1x2x4(this@CartFragment))
            }
        }

        // Fails with an exception if the host activity is null or does not implement
        // MenuActivityDelegate; later calls rely on this field being set.
        menuDelegate = activity as MenuActivityDelegate

        context?.let {
            // The Wallet client is built against the production environment, not the test one.
            val walletOptions = Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build()
            paymentsClient = Wallet.getPaymentsClient(it, walletOptions)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentCartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        activity?.title = getString(R.string.cart)

        // Loads cart data each time the view is created, passing the dropoff display text supplied
        // by the host activity.
        cartViewModel.load(args.deliveryId, menuDelegate.getDropoffDisplay())

        binding.addAdditionalItemsLayout.setOnSingleClickListener {
            Navigation.findNavController(binding.addAdditionalItemsLayout)
                    .navigate(CartFragmentDirections.actionCartFragmentToMenuFragmentNav())
        }

        binding.googlePayButton.payWithGoogle.setOnClickListener {
            val invoice = cartViewModel.cartInvoice.value
            // The tap does nothing unless the invoice has loaded and carries a client secret.
            if (invoice != null && invoice is LoadingState.Loaded) {
                invoice.payload.clientSecret?.let { clientSecret ->
                    val paymentRequest = createPaymentDataRequest(invoice.payload.unformattedTotal)
                    menuDelegate.payWithGoogle(paymentRequest, clientSecret)
                }
            }
        }

        binding.continueToCheckout.setOnSingleClickListener {
            // The spinner is shown before navigating; only onCartItemsUpdated hides it again, on a
            // Loaded or Failed items state.
            binding.cartProgressBar.visibility = View.VISIBLE
            activity?.let {
                binding.addAdditionalItemsLayout
                        .findNavController()
                        .navigate(CartFragmentDirections.actionCartFragmentToCheckoutFragment(args.deliveryId))
            }
        }

        binding.costSummaryInfo.setOnClickListener {

            // Only a loaded invoice opens the summary; the formatted strings from the payload are
            // passed as navigation arguments.
            cartViewModel.cartInvoice.value?.let { invoiceState ->
                when (invoiceState) {
                    is LoadingState.Loaded -> {

                        val subtotal = invoiceState.payload.subTotal
                        val deliveryFee = invoiceState.payload.deliveryFee
                        val taxSubTotal = invoiceState.payload.taxSubTotal
                        val total = invoiceState.payload.total
                        val discount = invoiceState.payload.formattedDiscount
                        val serviceFee = invoiceState.payload.serviceFee
                        val totalTaxService = invoiceState.payload.totalTaxService
                        val serviceFeeEnabled = invoiceState.payload.serviceFee != "$0.00"

                        binding.addAdditionalItemsLayout
                                .findNavController()
                                .navigate(CartFragmentDirections.actionCartFragmentToCostSummaryFragment(
                                        subtotal,
                                        deliveryFee,
                                        taxSubTotal,
                                        total,
                                        discount,
                                        serviceFee,
                                        totalTaxService,
                                        false
                                ))
                    }
                    else -> {
                        // A Loading or Failed invoice state only logs, so the tap has no visible
                        // effect.
                        Timber.d("Unable to show Cost Summary due to Invoice not being loaded")
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.cartRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Row removal goes through the confirmation dialog instead of deleting straight away.
            val itemRemovedListener: (CartOrderItem) -> Unit = { showDeleteDialogue(it) }
            cartItemAdapter = CartItemAdapter(context, itemRemovedListener) {
                // This trailing callback starts a 500 ms fade of the whole layout, shows a short
                // toast and pops the back stack without waiting for the fade to finish.
                ObjectAnimator.ofFloat(binding.cartFragmentLayout, View.ALPHA, 1f, 0f)
                        .setDuration(500)
                        .start()

                (activity as MenuActivityDelegate).showToast(
                        "Cart is now empty",
                        longMessage = false
                )
                binding.addAdditionalItemsLayout
                        .findNavController()
                        .popBackStack()
            }
            adapter = cartItemAdapter
        }
    }

    private fun showDeleteDialogue(cartOrderItem: CartOrderItem) {
        // requireActivity throws if the fragment is detached; "Yes" asks the view model to remove
        // the item and "No" just closes the dialog.
        AlertDialog.Builder(requireActivity())
                .setTitle("Remove item from cart?")
                .setMessage(cartOrderItem.title)
                .setPositiveButton("Yes") { _, _ ->
                    cartViewModel.removeFromCart(cartOrderItem.deliveryId, cartOrderItem.orderItemId)
                }
                .setNegativeButton("No") { _, _ -> }.create().show()
    }

    internal fun onDropoffDataUpdated(dropoffInfo: LoadingState<DisplayRestaurantHeader>) {
        // Only a Loaded state updates the header; Loading and Failed leave it as it is.
        when (dropoffInfo) {
            is LoadingState.Loaded -> {
                val data = dropoffInfo.payload
                // The same placeholder drawable is passed for both image arguments.
                binding.menuRestaurantImage.glide(
                        data.logoUrl,
                        R.drawable.restaurant_placeholder,
                        R.drawable.restaurant_placeholder
                )

                binding.menuDeliveryText.text = data.deliveryString
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not retained; any later binding
        // access throws.
        _binding = null
    }

    /**
     * Invoked when the Cart Invoice state changes.
     *
     * If there is no discount, the Discount Label is made invisible.
     */
    internal fun onCartInvoiceUpdated(invoiceState: LoadingState<CartInvoice>) {
        when (invoiceState) {
            is LoadingState.Loaded -> {
                val cartInvoice = invoiceState.payload
                binding.subtotalValue.text = cartInvoice.subTotal
                binding.deliveryFeeValue.text = cartInvoice.deliveryFee
                binding.totalPriceValue.text = cartInvoice.total

                binding.costSummaryInfo.visibility = View.VISIBLE

                when {
                    // Exact comparison with zero: 0.0 blanks the value and hides the label, while
                    // any other amount is shown with a minus prefix, e.g. a formatted discount of
                    // "$2.50" becomes "-$2.50".
                    cartInvoice.rawDiscount == 0.0 -> {
                        binding.discountValue.text = ""
                        // INVISIBLE rather than GONE keeps the label's space in the layout.
                        binding.discountLabel.visibility = View.INVISIBLE
                    }
                    else -> {
                        binding.discountValue.text = "-" + cartInvoice.formattedDiscount
                        binding.discountLabel.visibility = View.VISIBLE
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Invoked when the Cart Items state changes
     */
    internal fun onCartItemsUpdated(cartState: LoadingState<List<CartOrderItem>>) {
        when (cartState) {
            is LoadingState.Loading -> {
                binding.cartProgressBar.visibility = View.VISIBLE
            }
            is LoadingState.Loaded -> {
                // An empty list is not pushed to the adapter, so whatever rows it already holds
                // remain.
                if (!cartState.payload.isEmpty())
                    cartItemAdapter.updateData(cartState.payload)
                binding.cartProgressBar.visibility = View.INVISIBLE
            }
            is LoadingState.Failed -> binding.cartProgressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Invoked when item from cart been deleted
     */
    internal fun onItemDeleted(deletedState: LoadingState<Int>) {
        when (deletedState) {
            is LoadingState.Loading -> Unit
            is LoadingState.Loaded -> {
                // The Int payload is handed to the adapter to drop that row, and then a forced
                // reload refreshes items and invoice totals from the view model.
                cartItemAdapter.removeItem(deletedState.payload)
                cartViewModel.load(args.deliveryId, menuDelegate.getDropoffDisplay(), force = true)
            }
            is LoadingState.Failed -> Unit
        }
    }

    private fun createPaymentDataRequest(totalPrice: String?): PaymentDataRequest {
        // Builds the card payment method JSON, wraps it with the total into a request JSON and
        // parses that string into a PaymentDataRequest; totalPrice may be null.
        val cardPaymentMethod = GooglePayHelpers.cardPaymentMethodJson(requireContext())
        val paymentDataRequestJson = GooglePayHelpers
                .paymentDataRequestJson(totalPrice, cardPaymentMethod)

        return PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
    }
}
