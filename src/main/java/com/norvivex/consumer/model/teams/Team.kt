/*
 * Record of a team: unsigned id, optional invite link and email domain, and external managers.
 */
package com.norvivex.consumer.model.teams

data class Team private constructor (
    val id: UInt,
    val timeInviteLink: String?,
    val emailDomain: String?,
    val externalManagers: ArrayList<Administrator>
)
