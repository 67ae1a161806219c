/*
 * Supplies the activity's default ViewModelProvider.Factory, read only when invoke is called.
 */
package com.norvivex.consumer.ui.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class LocationSelectionActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
