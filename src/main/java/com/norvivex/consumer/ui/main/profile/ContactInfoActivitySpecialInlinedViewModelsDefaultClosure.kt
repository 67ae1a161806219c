/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, so the factory is looked
 * up only when it is first needed.
 */
package com.norvivex.consumer.ui.main.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContactInfoActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
