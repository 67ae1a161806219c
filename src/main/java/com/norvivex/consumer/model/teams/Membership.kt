/*
 * Pairs an optional team, possibly null, with an eligibility flag.
 */
package com.norvivex.consumer.model.teams

data class Membership(
    val team: DetailedTeam?,
    val eligible: Boolean
)
