/*
 * Forwards LoadingState<Double> values to onApplyGiftUpdated on the bound fragment. The Double
 * type argument does not appear in the descriptor, which names only the erased LoadingState type.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x6(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onApplyGiftUpdated",
        "onApplyGiftUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<Double>, Any?> {
    override fun invoke(arg1: LoadingState<Double>) = (this.receiver as CheckoutFragment).onApplyGiftUpdated(arg1)
}
