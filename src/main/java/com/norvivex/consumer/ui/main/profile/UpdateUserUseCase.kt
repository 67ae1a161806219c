/*
 * Updates the current user's contact details by loading the user, overwriting name and phone from
 * Params, saving the whole user through the repository, and throwing when the save response is
 * unsuccessful.
 */
package com.norvivex.consumer.ui.main.profile

import com.norvivex.consumer.domain.CompletableUseCase
import com.norvivex.consumer.repository.user.UserRepository
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val userRepository: UserRepository
): CompletableUseCase<UpdateUserUseCase.Params> {

    override suspend fun build(params: Params) {
        // The user is loaded first so that fields not in Params are sent back unchanged.
        val user = getUserUseCase.build(Unit)

        user.apply {
            firstName = params.contactInfoFirstName
            lastName = params.contactInfoLastName
            phone = params.contactInfoPhoneNumber
        }

        val updateStatus = userRepository.updateUser(user)

        // A failed update surfaces only as a thrown exception.
        if(!updateStatus.isSuccessful) throw Exception("Couldn't get user from Api")
    }

    data class Params(
        val contactInfoFirstName: String,
        val contactInfoLastName: String,
        val contactInfoPhoneNumber: String
    )
}
