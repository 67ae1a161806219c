/*
 * Returns the given ComponentActivity's default ViewModelProvider.Factory each time it is invoked,
 * so the factory is read when called rather than at construction.
 */
package com.norvivex.consumer.ui.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignUpActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
