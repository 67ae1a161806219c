/*
 * Exposes onGooglePayAvailabilityUpdated as a Function1 over Boolean. The (Z)V descriptor marks a
 * primitive boolean parameter and no return value, and invoke passes the flag on to the fragment.
 */
package com.norvivex.consumer.ui.checkout

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckoutFragmentOnCreateClosure1x4x12(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CheckoutFragment::class.java,
        "onGooglePayAvailabilityUpdated",
        "onGooglePayAvailabilityUpdated(Z)V",
        0
    ), Function1<Boolean, Any?> {
    override fun invoke(arg1: Boolean) = (this.receiver as CheckoutFragment).onGooglePayAvailabilityUpdated(arg1)
}
