/*
 * Resolves a ViewModelStore on demand by calling ownerProducer and casting the result to
 * ViewModelStoreOwner. A result that is not an owner throws ClassCastException.
 */
package com.norvivex.consumer.ui.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CheckoutFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
