/*
 * Changes the account email only after the given password passes the current-password check. A
 * failed check throws before the repository is ever called.
 */
package com.norvivex.consumer.ui.auth.changeEmail

import com.norvivex.consumer.domain.CompletableUseCase
import com.norvivex.consumer.repository.user.UserRepository
import javax.inject.Inject

class ChangeEmailUseCase @Inject constructor(
    private val verifyCurrentPasswordUseCase: VerifyCurrentPasswordUseCase,
    private val userRepository: UserRepository
) : CompletableUseCase<ChangeEmailUseCase.Params> {
    data class Params(
        val email: String,
        val password: String
    )

    override suspend fun build(params: Params) {
        val verified = verifyCurrentPasswordUseCase.build(params.password)
        if (!verified)
            throw Exception("Incorrect Password")
        /**
         * The same password is sent to the repository along with the new email.
         */
        userRepository.changeEmail(params.email, params.password)
    }
}
