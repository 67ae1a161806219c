/*
 * A ViewModelProvider factory that ignores the requested class and always builds a
 * MenuItemNavViewModel from the hosting activity's application.
 */
package com.norvivex.consumer.ui.menu

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemCustomizationFragmentNavOnCreateLambdaInlinedWithViewModelClosure2x1(
    private val activity: FragmentActivity
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuItemNavViewModel(
        application = activity.application
    ) as T
}
