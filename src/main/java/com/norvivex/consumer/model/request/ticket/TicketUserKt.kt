/*
 * Builds a fresh placeholder TicketUser with id -1 each time the property is read.
 */
@file:JvmName("TicketUserKt")

package com.norvivex.consumer.model.request.ticket

val defaultUserForTicket : TicketUser get () = TicketUser(
    id = -1L,
    name = "failed to get user name, see Android team",
    email = "failed to get user email",
    phone = "failed to get user phone number"
)
