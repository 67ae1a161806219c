/*
 * Maps a repository User to a flat OAuthUser and back. from reads the User's fields and turns its
 * status into a string through OAuthUserStatus. toUser parses that string back into a status code
 * and rebuilds the User.
 */
package com.norvivex.consumer.model

import com.norvivex.consumer.model.validator.OAuthUserStatus
import com.norvivex.consumer.repository.data.User
import java.util.Date

data class OAuthUser(
    val id: Int,
    val status: String,
    var locationId: Int,
    val username: String,
    val userId: Int,
    val hidePostOrderModal: Boolean,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    val createdDate: String
) {
    companion object {
        fun from(user: User): OAuthUser {
            return with(user) {
                // Arguments are positional, so profileId becomes id. A null created date falls
                // back to Date(0).toString(), which is the epoch as text.
                OAuthUser(
                    profileId,
                    OAuthUserStatus.from(status).toString(),
                    deliveryLocationId,
                    userName,
                    userId,
                    hidePostOrderModal,
                    firstName,
                    lastName,
                    phone,
                    created ?: Date(0).toString()
                )
            }
        }
    }

    fun toUser(): User {
        val statusCode = OAuthUserStatus.from(status).statusCode

        // username fills userName, email and loyaltyCard alike, so the original User's separate
        // values for those fields are lost.
        return User(
            userId = userId,
            userName = username,
            email = username,
            loyaltyCard = username,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            deliveryLocationId = locationId,
            created = createdDate,
            status = statusCode,
            profileId = id,
            hidePostOrderModal = hidePostOrderModal
        )
    }
}
