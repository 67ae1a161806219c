/*
 * Singleton function object taking no arguments; invoking it does nothing.
 */
package com.norvivex.consumer.ui.checkout

internal object CheckoutViewModelApplyGiftClosure4x1x1 : () -> Unit {
    override fun invoke() = Unit
}
