/*
 * ViewModel factory that hands back an already-built GiftCardViewModel instead of creating one, so
 * each create call returns that same instance.
 */
package com.norvivex.consumer.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvivex.consumer.viewmodel.GiftCardViewModel

class MainActivityOnCreateLambdaInlinedWithViewModelClosure5x1(
    private val model: GiftCardViewModel?
) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        @Suppress("UNCHECKED_CAST")
        return model as U
    }
}
