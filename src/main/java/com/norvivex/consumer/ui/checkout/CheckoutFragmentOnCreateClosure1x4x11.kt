/*
 * Turns CheckoutFragment.onConfirmPaymentIntent into a Function1 over a LoadingState of Stripe
 * ConfirmPaymentIntentParams. The constructor accepts Any, so a receiver of another type fails
 * only when invoke casts it, with a ClassCastException.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.view.LoadingState
import com.stripe.android.model.ConfirmPaymentIntentParams

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x11(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onConfirmPaymentIntent",
        "onConfirmPaymentIntent(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<ConfirmPaymentIntentParams>, Any?> {
    override fun invoke(arg1: LoadingState<ConfirmPaymentIntentParams>) = (this.receiver as CheckoutFragment).onConfirmPaymentIntent(arg1)
}
