/*
 * Singleton function object taking no arguments; invoking it does nothing.
 */
package com.norvivex.consumer.ui.checkout

internal object CheckoutViewModelCheckoutClosure3x2 : () -> Unit {
    override fun invoke() = Unit
}
