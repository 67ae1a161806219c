/*
 * Returns the activity's ViewModelStore, read only when invoke is called.
 */
package com.norvivex.consumer.ui.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
