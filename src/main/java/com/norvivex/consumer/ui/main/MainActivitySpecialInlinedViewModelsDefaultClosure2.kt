/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it at call time rather
 * than at construction.
 */
package com.norvivex.consumer.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
