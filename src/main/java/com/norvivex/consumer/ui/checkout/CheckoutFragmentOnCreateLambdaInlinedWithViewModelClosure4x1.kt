/*
 * Supplies a ViewModelProvider with CartViewModel instances built from the activity's Application.
 * create ignores modelClass and casts the new CartViewModel to T, so it fits only requests for
 * CartViewModel.
 */
package com.norvivex.consumer.ui.checkout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norvivex.consumer.ui.cart.CartViewModel

class CheckoutFragmentOnCreateLambdaInlinedWithViewModelClosure4x1(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val application = activity.application

        @Suppress("UNCHECKED_CAST")
        return CartViewModel(
            application
        ) as T
    }
}
