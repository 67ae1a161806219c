/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function.
 */
package com.norvivex.consumer.ui.main.referral

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory
class ReferACoworkerActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
