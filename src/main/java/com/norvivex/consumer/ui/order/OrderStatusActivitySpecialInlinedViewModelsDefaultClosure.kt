/*
 * Supplies the given activity's default ViewModelProvider.Factory, reading it each time the
 * function is invoked.
 */
package com.norvivex.consumer.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderStatusActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
