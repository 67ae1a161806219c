/*
 * Supplies an activity's default ViewModel factory as a zero-argument function, so a caller can
 * get the factory lazily by invoking it.
 */
package com.norvivex.consumer.ui.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginActivitySpecialInlinedViewModelsDefaultClosure(
    internal val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
