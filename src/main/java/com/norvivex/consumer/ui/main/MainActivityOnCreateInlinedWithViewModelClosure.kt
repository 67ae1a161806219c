/*
 * ViewModel factory that builds a ReferralCodeViewModel from the stored referral code and the
 * activity's application.
 */
package com.norvivex.consumer.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel

class MainActivityOnCreateInlinedWithViewModelClosure(
    private val referralCode: String,
    private val activity: MainActivity
) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // modelClass is ignored, so a mismatched request fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return ReferralCodeViewModel(referralCode, activity.application) as U
    }
}
