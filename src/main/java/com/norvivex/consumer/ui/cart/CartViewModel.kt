/*
 * Loads and holds one delivery's cart as four LiveData streams of LoadingState: the dropoff
 * header, the formatted invoice, the item rows, and the outcome of the last item removal. load
 * fetches the header only once and fetches the full cart unless a loaded one is cached, then turns
 * the API invoice into display strings. removeFromCart posts the removed item's id on success. The
 * injector in init sets the repositories, which every load or remove call needs.
 */
package com.norvivex.consumer.ui.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.mapFailure
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.extensions.asUsCurrencyString
import com.norvivex.consumer.extensions.notifyObserver
import com.norvivex.consumer.extensions.toMenuLocationData
import com.norvivex.consumer.model.checkout.Invoice
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.repository.MenuRepository
import com.norvivex.consumer.ui.menu.DisplayRestaurantHeader
import com.norvivex.consumer.ui.view.LoadingState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norvivex.consumer.model.response.CartOrderItem as ApiCartOrderItem

class CartViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var menuRepository: MenuRepository

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    /**
     * Tags every LoadingState this model posts with the string "CartViewModel".
     */
    private val requestInitiatorId = this.javaClass.simpleName

    val dropoffData = MutableLiveData<LoadingState<DisplayRestaurantHeader>>()
    val cartInvoice = MutableLiveData<LoadingState<CartInvoice>>()
    val cartItems = MutableLiveData<LoadingState<List<CartOrderItem>>>()
    val itemDeleted = MutableLiveData<LoadingState<Int>>()

    init {
        Injector.netComponent.inject(this)
    }

    /**
     * Loads the dropoff header and the cart of the dropoff; a loaded cart is kept (posted again for a new view) unless [force] is set
     */
    fun load(deliveryId: Int, dropoffDisplay: String, force: Boolean = false) {
        // Only the items' state is checked; the header and invoice are posted again as they stand,
        // whatever their state.
        if (!force && cartItems.value is LoadingState.Loaded) {
            dropoffData.notifyObserver()
            cartInvoice.notifyObserver()
            cartItems.notifyObserver()
            return
        }
        // Because Loading is set before the fetch, the cache check above fails until the fetch
        // ends, so a second call meanwhile fetches again.
        cartItems.value = LoadingState.Loading(requestInitiatorId)
        viewModelScope.launch {
            // A forced reload keeps a header that has already loaded.
            if (dropoffData.value !is LoadingState.Loaded) {
                // A null failure reason becomes an empty string before the header state is built.
                dropoffData.value = menuRepository.getDropoffId(deliveryId).mapFailure { it.orEmpty() }
                    .toMenuLocationData(getApplication(), dropoffDisplay)
            }
            when (val result = menuRepository.fetchFullCart(deliveryId)) {
                is Success -> {
                    val invoice = result.value.invoice
                    // The invoice is posted before the items, so code that reacts to Loaded items
                    // already finds the matching totals in cartInvoice.
                    cartInvoice.value = LoadingState.Loaded(invoice.toCartInvoice(), requestInitiatorId)
                    cartItems.value = LoadingState.Loaded(
                        invoice.order.orderItems.map { it.toCartOrderItem(deliveryId) }, requestInitiatorId
                    )
                }
                is Failure -> {
                    // The same error goes to both streams; a null reason gives an empty message.
                    val error = ErrorMessage(result.reason.orEmpty())
                    cartInvoice.value = LoadingState.Failed(error, requestInitiatorId)
                    cartItems.value = LoadingState.Failed(error, requestInitiatorId)
                }
            }
        }
    }

    fun removeFromCart(deliveryId: Int, orderItemId: Int) {
        itemDeleted.value = LoadingState.Loading(requestInitiatorId)
        viewModelScope.launch {
            itemDeleted.value = when (val result = checkoutRepository.removeItemFromCart(deliveryId, orderItemId)) {
                is Success -> LoadingState.Loaded(orderItemId, requestInitiatorId)
                is Failure -> LoadingState.Failed(ErrorMessage(result.reason.orEmpty()), requestInitiatorId)
            }
        }
    }

    private fun Double.asDollars() = "$" + asUsCurrencyString()

    /**
     * unformattedTotal always uses a dot and two decimals, so 12.5 becomes "12.50".
     * totalTaxService adds tax and the service fee before formatting: 1.20 plus 0.99 is formatted
     * as 2.19. rawDiscount keeps the number itself for zero checks.
     */
    private fun Invoice.toCartInvoice() = CartInvoice(
        subTotal = subTotal.asDollars(),
        deliveryFee = deliveryFee.asDollars(),
        formattedDiscount = discountTotal.asDollars(),
        rawDiscount = discountTotal,
        taxSubTotal = taxSubtotal.asDollars(),
        total = orderTotal.asDollars(),
        unformattedTotal = String.format(Locale.US, "%.2f", orderTotal),
        orderId = orderId,
        clientSecret = paymentClientSecret,
        serviceFee = foodsbyFee.asDollars(),
        totalTaxService = (taxSubtotal + foodsbyFee).asDollars()
    )

    // One bullet per chosen answer, then the special instructions
    private fun ApiCartOrderItem.toCartOrderItem(deliveryId: Int) = CartOrderItem(
        title = menuItem.itemName.orEmpty(),
        price = fullSubTotal.asDollars(),
        details = modifiers.flatMap { modifier -> modifier.answers.map { it.menuItem.getCartMenuDisplay() } } +
            listOfNotNull(specialInstructions).filter { it.isNotBlank() },
        deliveryId = deliveryId,
        orderItemId = orderItemId
    )
}
