/*
 * Presents CheckoutFragment.onCheckoutStatusUpdated as a Function1 over
 * LoadingState<CheckoutResponse>. The name and descriptor strings must stay in step with that
 * method's real name and parameter type, because reflection on this reference reads them.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.response.CheckoutResponse
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x7(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onCheckoutStatusUpdated",
        "onCheckoutStatusUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<CheckoutResponse>, Any?> {
    override fun invoke(arg1: LoadingState<CheckoutResponse>) = (this.receiver as CheckoutFragment).onCheckoutStatusUpdated(arg1)
}
