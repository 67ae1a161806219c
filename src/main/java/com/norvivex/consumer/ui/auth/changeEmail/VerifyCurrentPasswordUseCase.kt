/*
 * Tells whether the given password matches the current user's, as judged by the repository call.
 */
package com.norvivex.consumer.ui.auth.changeEmail

import com.norvivex.consumer.domain.SingleUseCase
import com.norvivex.consumer.repository.user.UserRepository
import javax.inject.Inject

class VerifyCurrentPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<String, Boolean> {
    override suspend fun build(params: String): Boolean {
        // Only the call's success flag is returned.
        return userRepository.verifyCurrentPassword(params).isSuccessful
    }
}
