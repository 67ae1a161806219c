/*
 * Wraps an array of team members as one value whose equality and hash follow the members' contents
 * and order.
 */
package com.norvivex.consumer.model.teams

data class FetchTeamResponse(
    val content: Array<Member>
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FetchTeamResponse

        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        return content.contentHashCode()
    }
}
