/*
 * Callback that takes an email string and passes it to SignUpViewModel.updateSignUpEmail.
 */
package com.norvivex.consumer.ui.auth

internal class SignUpActivitySetupViewsClosure1x1(private val receiverViewModel: SignUpViewModel) :
    Function1<String, Unit> {
    override fun invoke(emailAddress: String) {
        receiverViewModel.updateSignUpEmail(emailAddress)
    }
}
