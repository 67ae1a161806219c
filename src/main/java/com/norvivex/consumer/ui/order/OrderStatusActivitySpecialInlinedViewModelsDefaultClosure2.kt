/*
 * Supplies the activity's ViewModelStore on demand, reading the property at each invocation.
 */
package com.norvivex.consumer.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderStatusActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
