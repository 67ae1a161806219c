/*
 * Callback that takes a password string and passes it to SignUpViewModel.updatePassword.
 */
package com.norvivex.consumer.ui.auth

internal class SignUpActivitySetupViewsClosure1x2(private val receiverViewModel: SignUpViewModel) :
    Function1<String, Unit> {
    override fun invoke(password: String) {
        receiverViewModel.updatePassword(password)
    }
}
