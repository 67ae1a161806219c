/*
 * Uses the given extras producer when there is one. A null producer falls back to the activity's
 * default creation extras.
 */
package com.norvivex.consumer.ui.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
