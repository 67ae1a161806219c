/*
 * Binds onInvoiceUpdated on a CheckoutFragment as a function of LoadingState<Invoice>. invoke
 * casts the bound receiver back to CheckoutFragment and passes the state through unchanged, with
 * no filtering by loading state.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.checkout.Invoice
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x3(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onInvoiceUpdated",
        "onInvoiceUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<Invoice>, Any?> {
    override fun invoke(arg1: LoadingState<Invoice>) = (this.receiver as CheckoutFragment).onInvoiceUpdated(arg1)
}
