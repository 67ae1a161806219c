/*
 * Binds onCouponAppliedUpdated of the receiver fragment as a function of LoadingState<Unit>. The
 * state carries no payload beyond Unit, and invoke casts the receiver and forwards the state to
 * it.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x8(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onCouponAppliedUpdated",
        "onCouponAppliedUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<Unit>, Any?> {
    override fun invoke(arg1: LoadingState<Unit>) = (this.receiver as CheckoutFragment).onCouponAppliedUpdated(arg1)
}
