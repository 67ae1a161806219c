/*
 * Binds CheckoutFragment.onUserDataUpdated as a Function1 over LoadingState<OAuthUser>. The name
 * and JVM signature given to FunctionReferenceImpl describe that target, and invoke forwards each
 * state to the cast receiver.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.ui.view.LoadingState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x1(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onUserDataUpdated",
        "onUserDataUpdated(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ), Function1<LoadingState<OAuthUser>, Any?> {
    override fun invoke(arg1: LoadingState<OAuthUser>) = (this.receiver as CheckoutFragment).onUserDataUpdated(arg1)
}
