/*
 * Gives ViewModelProvider a factory that builds a MenuViewModel from the stored delivery id, menu
 * id and activity, whatever class is requested.
 */
package com.norvivex.consumer.ui.menu

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuNavFragmentSetupViewModelsLambdaInlinedWithViewModelClosure3x1(
    private val deliveryId: Int,
    private val menuId: Int,
    private val activity: FragmentActivity
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Only the activity's Application reaches the view model, so the activity itself is not
        // passed into it.
        return MenuViewModel(deliveryId, menuId, activity.application) as U
    }
}
