/*
 * Holds a user's id, name and contacts for a ticket.
 */
package com.norvivex.consumer.model.request.ticket

import com.norvivex.consumer.repository.data.User

data class TicketUser(val id: Long, val name: String, val email: String, val phone: String) {

    /**
     * A null phone becomes an empty string here.
     */
    constructor(user: User) : this(
        id = user.userId.toLong(),
        name = user.userName,
        email = user.email,
        phone = user.phone ?: ""
    )
}
