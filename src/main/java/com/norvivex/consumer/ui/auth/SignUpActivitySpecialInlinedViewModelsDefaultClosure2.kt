/*
 * Returns the given ComponentActivity's ViewModelStore each time it is invoked, reading it when
 * called rather than at construction.
 */
package com.norvivex.consumer.ui.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignUpActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
