/*
 * Turns CartFragment.onItemDeleted into a function value that passes each deletion LoadingState to
 * the fragment.
 */
package com.norvivex.consumer.ui.cart

import com.norvivex.consumer.ui.view.LoadingState

// function reference to CartFragment.onItemDeleted(LoadingState<Int>)
class CartFragmentOnCreateClosure1x2x4(private val receiver: CartFragment) : (LoadingState<Int>) -> Unit {
    override fun invoke(deleted: LoadingState<Int>) = receiver.onItemDeleted(deleted)
}
