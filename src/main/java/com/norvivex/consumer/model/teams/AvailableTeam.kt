/*
 * Pairs a team's account id and name with its unsigned member count.
 */
package com.norvivex.consumer.model.teams

data class AvailableTeam(
    val accountId: UInt,
    val name: String,
    val totalMembers: UInt
)
