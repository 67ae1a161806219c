/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, reading it fresh on
 * every call rather than keeping it.
 */
package com.norvivex.consumer.ui.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure (private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
