/*
 * Factory that ignores the requested class and always builds a CartViewModel from the activity's
 * application.
 */
package com.norvivex.consumer.ui.cart

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CartFragmentOnCreateLambdaInlinedWithViewModelClosure2x1(private val activity: FragmentActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val myApplication = activity.application
        return CartViewModel(myApplication) as T
    }
}
