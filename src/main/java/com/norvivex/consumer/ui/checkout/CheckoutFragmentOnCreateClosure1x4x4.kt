/*
 * Adapts CheckoutFragment.onGiftUpdated into a Function1 over LoadingState<StoredCurrencyUsage>.
 * Each call to invoke casts the bound receiver back to CheckoutFragment, hands it the state and
 * returns Unit.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.checkout.StoredCurrencyUsage
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x4(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onGiftUpdated",
        "onGiftUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<StoredCurrencyUsage>, Any?> {
    override fun invoke(arg1: LoadingState<StoredCurrencyUsage>) = (this.receiver as CheckoutFragment).onGiftUpdated(arg1)
}
