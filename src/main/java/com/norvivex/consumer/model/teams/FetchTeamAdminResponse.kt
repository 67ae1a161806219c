/*
 * Holds a team's id, settings, billing details, plan and external managers as one value, with
 * equality and hashing rewritten so two instances match when their manager arrays hold equal
 * elements.
 */
package com.norvivex.consumer.model.teams

data class FetchTeamAdminResponse(
    val id: UInt,
    val name: String,
    val billingEmail: String,
    val team: Boolean,
    val privacy: String,
    val plan: Plan,
    val externalManagers: Array<Administrator>,
    val teamInviteLink: String,
    val paymentCollectionMethod: String
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as FetchTeamAdminResponse

        if (id != other.id) return false
        if (name != other.name) return false
        if (billingEmail != other.billingEmail) return false
        if (team != other.team) return false
        if (privacy != other.privacy) return false
        if (plan != other.plan) return false
        // Elements are compared pairwise in order, so the same managers listed in another order
        // make the responses unequal.
        if (!externalManagers.contentEquals(other.externalManagers)) return false
        if (teamInviteLink != other.teamInviteLink) return false
        if (paymentCollectionMethod != other.paymentCollectionMethod) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in with 31 in the same order equals checks them, so equal instances
        // hash equally; Int overflow just wraps.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + billingEmail.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + privacy.hashCode()
        result = 31 * result + plan.hashCode()
        result = 31 * result + externalManagers.contentHashCode()
        result = 31 * result + teamInviteLink.hashCode()
        result = 31 * result + paymentCollectionMethod.hashCode()
        return result
    }
}
