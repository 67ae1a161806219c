/*
 * Supplies CreationExtras for building a ViewModel: the optional producer's result wins when the
 * producer exists and returns non-null, otherwise the activity's default extras are used.
 */
package com.norvivex.consumer.ui.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ManagePaymentCardsActivitySpecialInlinedViewModelsDefaultClosure3 (
    private val extrasProducer: kotlin.Function0<CreationExtras?>?,
    private val activity: ComponentActivity): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
