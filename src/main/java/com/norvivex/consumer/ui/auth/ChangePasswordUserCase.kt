/*
 * Changes a password by passing the pair's first and second strings, in that order, to
 * UserRepository and returning its SuccessMessage.
 */
package com.norvivex.consumer.ui.auth

import com.norvivex.consumer.domain.SingleUseCase
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.repository.user.UserRepository
import javax.inject.Inject

class ChangePasswordUserCase @Inject constructor(
        private val userRepository: UserRepository
) : SingleUseCase<Pair<String, String>, SuccessMessage> {

    override suspend fun build(params: Pair<String, String>): SuccessMessage {
        return userRepository.changePasswordPromise(params.first, params.second)
    }

}
