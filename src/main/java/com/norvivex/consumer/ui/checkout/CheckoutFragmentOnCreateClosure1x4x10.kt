/*
 * Wraps onFullCartUpdated of a CheckoutFragment receiver as a one-argument function taking
 * LoadingState<FullCartResponse>. The arity 1 in the FunctionReferenceImpl call matches the single
 * parameter in the descriptor, and invoke returns Unit because the descriptor ends in V.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x10(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onFullCartUpdated",
        "onFullCartUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<FullCartResponse>, Any?> {
    override fun invoke(arg1: LoadingState<FullCartResponse>) = (this.receiver as CheckoutFragment).onFullCartUpdated(arg1)
}
