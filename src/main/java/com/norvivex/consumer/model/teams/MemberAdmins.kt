/*
 * Pairs a team's members with its administrators; two instances match only when both arrays hold
 * equal elements in the same order.
 */
package com.norvivex.consumer.model.teams

data class MemberAdmins(
    val members: Array<Member>,
    val admins: Array<Administrator>
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MemberAdmins

        if (!members.contentEquals(other.members)) return false
        if (!admins.contentEquals(other.admins)) return false

        return true
    }

    override fun hashCode(): Int {
        // Members are hashed first and admins second, mixed with 31.
        var result = members.contentHashCode()
        result = 31 * result + admins.contentHashCode()
        return result
    }
}
