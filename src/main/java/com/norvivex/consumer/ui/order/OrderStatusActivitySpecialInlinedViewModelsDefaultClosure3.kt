/*
 * Supplies CreationExtras for creating view models, using the optional producer when it is given
 * and the activity's defaults otherwise.
 */
package com.norvivex.consumer.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OrderStatusActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer is called again on each invoke; since its result is non-null, the defaults
        // apply only when no producer is given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
