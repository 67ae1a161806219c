/*
 * Holds a team's account id and name, a manager flag and an optional invite link.
 */
package com.norvivex.consumer.model.teams

data class DetailedTeam(
    val accountId: UInt,
    val name: String,
    val manager: Boolean,
    val teamInviteLink: String?
)
