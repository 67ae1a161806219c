/*
 * When invoked, returns the ViewModelStore owned by the given activity, scoping view models to
 * that activity.
 */
package com.norvivex.consumer.ui.main.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContactInfoActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
