/*
 * Builds a LocationViewModel from the given activity's application for whatever model class is
 * requested, casting the result to that type.
 */
package com.norvivex.consumer.ui.location

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationMapFragmentOnAttachLambdaInlinedWithViewModelClosure3x1(private val activity: FragmentActivity): ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return LocationViewModel(activity.application) as U
    }
}
