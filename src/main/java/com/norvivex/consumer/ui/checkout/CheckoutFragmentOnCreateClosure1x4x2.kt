/*
 * Wraps CheckoutFragment.onPaymentMethodUpdated so that each LoadingState<PaymentMethodResponse>
 * passed to invoke reaches that method on the bound receiver. FunctionReferenceImpl holds that
 * receiver, so the fragment stays reachable for as long as this object is referenced.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x2(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onPaymentMethodUpdated",
        "onPaymentMethodUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<PaymentMethodResponse>, Any?> {
    override fun invoke(arg1: LoadingState<PaymentMethodResponse>) = (this.receiver as CheckoutFragment).onPaymentMethodUpdated(arg1)
}
