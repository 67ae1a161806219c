package com.norvivex.consumer.model.teams

/**
 * Carries only the name of the team to create.
 */
data class CreateTeamRequest(val name: String)
