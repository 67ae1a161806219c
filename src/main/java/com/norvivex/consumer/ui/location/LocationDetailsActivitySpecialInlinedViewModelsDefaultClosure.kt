/*
 * Adapts an activity into a no-argument function returning its default view model factory, for
 * lazy view model lookups.
 */
package com.norvivex.consumer.ui.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class LocationDetailsActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
