/*
 * Singleton function object taking no arguments; invoking it does nothing.
 */
package com.norvivex.consumer.ui.checkout

internal object CheckoutViewModelFetchCurrentUserClosure1x1 : () -> Unit {
    override fun invoke() = Unit
}
