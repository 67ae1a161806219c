/*
 * Adapts a MenuNavFragment into a Function1 that hands each LoadingState<Int> to the fragment's
 * onOrderIdUpdate method.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.ui.view.LoadingState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MenuNavFragmentSetupViewModelsClosure1x2x4(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MenuNavFragment::class.java,
        "onOrderIdUpdate",
        "onOrderIdUpdate(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<Int>, Any?> {
    /**
     * The receiver is cast on every call, so a receiver that is not a MenuNavFragment throws
     * ClassCastException only when invoked.
     */
    override fun invoke(p0: LoadingState<Int>) {
        (this.receiver as MenuNavFragment).onOrderIdUpdate(p0)
    }
}
