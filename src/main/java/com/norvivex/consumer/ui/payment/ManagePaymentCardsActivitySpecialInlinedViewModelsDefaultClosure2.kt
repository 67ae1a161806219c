/*
 * Returns the activity's ViewModelStore when invoked; the store is read at each call, not held by
 * this object.
 */
package com.norvivex.consumer.ui.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure2 (private val activity: ComponentActivity): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
