/*
 * Clickable span on the sign-up screen that logs an analytics event and then opens the terms
 * screen when tapped.
 */
package com.norvivex.consumer.ui.auth

import android.view.View

import com.norvivex.consumer.ui.FoodsbyClickableSpan
import com.norvivex.consumer.utils.trackAnalyticsEvent

class SignUpActivitySetupTosClickableTextTermsOfServicesClickClosure(private val signUpActivity: SignUpActivity) :
        FoodsbyClickableSpan(signUpActivity) {
    override fun onClick(view: View) {
        // The event is logged before the activity starts, with no event parameters.
        trackAnalyticsEvent(signUpActivity.firebaseAnalytics, "registration_view_tos_pressed", null)
        val intent = TermsActivity.intentFor(signUpActivity)
        signUpActivity.startActivity(intent)
    }
}
