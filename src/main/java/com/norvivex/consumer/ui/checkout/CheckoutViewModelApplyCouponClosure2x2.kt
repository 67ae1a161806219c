/*
 * Singleton function object taking no arguments; invoking it does nothing.
 */
package com.norvivex.consumer.ui.checkout

internal object CheckoutViewModelApplyCouponClosure2x2 : () -> Unit {
    override fun invoke() = Unit
}
