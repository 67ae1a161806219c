/*
 * Adapts CheckoutFragment.onCartInvoiceUpdated into a one-argument function of
 * LoadingState<CartInvoice>, so it can go wherever a Function1 is expected. invoke casts the
 * stored receiver to CheckoutFragment and forwards the state.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.cart.CartInvoice
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x2x1(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onCartInvoiceUpdated",
        "onCartInvoiceUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<CartInvoice>, Any?> {
    override fun invoke(arg1: LoadingState<CartInvoice>) = (this.receiver as CheckoutFragment).onCartInvoiceUpdated(arg1)
}
