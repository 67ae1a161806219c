/*
 * Clickable span on the sign-up screen that opens the forgot-password screen when tapped, starting
 * it from the sign-up activity.
 */
package com.norvivex.consumer.ui.auth

import android.view.View

import com.norvivex.consumer.ui.FoodsbyClickableSpan
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordActivity

class SignUpActivitySetupErrorClickableTextResetPwdSpanClosure(private val signUpActivity: SignUpActivity) :
        FoodsbyClickableSpan(signUpActivity) {
    override fun onClick(view: View) {
        // The sign-up activity serves as the intent's context.
        val intent = ForgotPasswordActivity.intentFor(signUpActivity)
        signUpActivity.startActivity(intent)
    }
}
