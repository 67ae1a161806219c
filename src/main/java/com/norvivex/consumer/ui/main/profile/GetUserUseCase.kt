/*
 * Fetches the current user from UserRepository and converts a Success value with toUser. A Failure
 * result becomes a thrown Exception, so callers of build see errors as exceptions rather than
 * result values. The Unit parameter means the use case takes no input.
 */
package com.norvivex.consumer.ui.main.profile

import com.norvivex.consumer.domain.SingleUseCase
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.user.UserRepository
import com.natpryce.Failure
import com.natpryce.Success
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Unit, User> {
    override suspend fun build(params: Unit): User {
        return when (val userResult = userRepository.getUser()) {
            is Success -> userResult.value.toUser()
            is Failure -> throw Exception("Couldn't get user from Api")
        }
    }
}
