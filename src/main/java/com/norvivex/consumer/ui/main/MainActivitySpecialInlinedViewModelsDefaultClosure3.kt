/*
 * Produces CreationExtras for view model creation, preferring the optional producer's result and
 * falling back to the activity's default extras.
 */
package com.norvivex.consumer.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer()
            // A missing producer and a producer that returns null both lead to the activity
            // defaults.
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
