/*
 * Adapts a MenuNavFragment into a Function1 that hands each LoadingState<Unit> to the fragment's
 * onAddedToCart method.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.ui.view.LoadingState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MenuNavFragmentSetupViewModelsClosure1x2x5(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MenuNavFragment::class.java,
        "onAddedToCart",
        "onAddedToCart(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<Unit>, Any?> {
    /**
     * Like its Int counterpart, this casts the receiver on each call, so a wrong receiver type
     * fails at invoke time rather than at construction.
     */
    override fun invoke(p0: LoadingState<Unit>) {
        (this.receiver as MenuNavFragment).onAddedToCart(p0)
    }
}
