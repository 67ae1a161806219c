/*
 * Supplies a ViewModelProvider factory that always builds a CheckoutViewModel from the activity's
 * Application, whatever modelClass is requested.
 */
package com.norvivex.consumer.ui.checkout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentMethodsFragmentOnCreateLambdaInlinedWithViewModelClosure2x1(private val activity: FragmentActivity): ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return CheckoutViewModel(activity.application) as U
    }
}
