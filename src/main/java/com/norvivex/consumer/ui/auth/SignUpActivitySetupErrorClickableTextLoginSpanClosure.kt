/*
 * Clickable span on the sign-up screen that opens the login screen when tapped.
 */
package com.norvivex.consumer.ui.auth

import android.view.View

import com.norvivex.consumer.ui.FoodsbyClickableSpan

class SignUpActivitySetupErrorClickableTextLoginSpanClosure(private val signUpActivity: SignUpActivity) : FoodsbyClickableSpan(signUpActivity) {
    override fun onClick(view: View) {
        // Passes false and the sign-up activity's deferredDeepLinkUrl into the login intent.
        val intent = LoginActivity.intentFor(false, signUpActivity.deferredDeepLinkUrl, signUpActivity)
        signUpActivity.startActivity(intent)
    }
}
