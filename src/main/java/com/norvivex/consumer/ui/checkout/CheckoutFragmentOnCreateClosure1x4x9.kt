/*
 * Routes LoadingState<String> values to CheckoutFragment.onCouponValidateUpdated through the
 * stored receiver. Arity 1 and flags 0 go to FunctionReferenceImpl, while invoke itself only casts
 * the receiver and makes the call.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x9(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onCouponValidateUpdated",
        "onCouponValidateUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<String>, Any?> {
    override fun invoke(arg1: LoadingState<String>) = (this.receiver as CheckoutFragment).onCouponValidateUpdated(arg1)
}
