/*
 * Keeps the current team, its members and its administrators in memory, and wraps team API calls
 * in Result values. fetchTeamMembership stores the team that remove later needs, so remove fails
 * with "No active team" until it has succeeded. clear empties all three caches. Each network call
 * awaits its response and turns an HttpException into a Failure that carries the error body text.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.model.teams.Administrator
import com.norvivex.consumer.model.teams.DetailedTeam
import com.norvivex.consumer.model.teams.Member
import com.norvivex.consumer.model.teams.MemberAdmins
import com.norvivex.consumer.model.teams.Membership
import com.norvivex.consumer.repository.user.UserRepository
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException

class TeamsRepository(
    private val api: CoroutinesApi,
    private val userRepository: UserRepository,
) {

    // Falls back to Int.MIN_VALUE when no user id is known
    private fun currentUserId() = userRepository.userId ?: Int.MIN_VALUE

    var detailedTeam: DetailedTeam? = null
    var members = arrayOf<Member>()
    var admins = arrayOf<Administrator>()

    fun isAdmin(id: UInt) = admins.find { it.id == id } != null
    /**
     * Int.MIN_VALUE converts to 2147483648u, so an unknown user counts as an admin only if some
     * admin has that id.
     */
    fun isCurrentUserAnAdmin() = isAdmin(currentUserId().toUInt())

    suspend fun remove(member: Member): Result<Boolean, String?> {
        return try {
            val team = detailedTeam ?: return Failure("No active team")
            val response = api.removeTeamMembers(team.accountId, arrayOf(member.userId)).await()
            val wasSuccessful = response.isSuccessful
            // The cached list is pruned only on success, so an unsuccessful response leaves
            // members unchanged and returns Success(false).
            if (wasSuccessful) {
                members = members.filterNot { it.userId == member.userId }.toTypedArray()
            }
            Success(wasSuccessful)
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    fun clear() {
        detailedTeam = null
        members = arrayOf()
        admins = arrayOf()
    }

    suspend fun fetchTeam(accountId: UInt): Result<MemberAdmins, String?> {
        return try {
            val teamResponse = api.fetchTeam(accountId).await()
            // The calls run one after the other, so if the administrator fetch throws, the team
            // result is discarded.
            val adminResponse = api.fetchAdministrators(accountId).await()
            Success(MemberAdmins(teamResponse.content, adminResponse.externalManagers))
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun fetchTeamMembership(): Result<Membership, String?> {
        return try {
            // The team is cached only after await returns, so a failed call leaves the previous
            // team in place.
            Success(api.fetchTeamMembership().await().also { detailedTeam = it.team })
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun leaveTeam(): Result<Boolean, String?> {
        return try {
            // Any completion without an HttpException is reported as Success(true).
            api.leaveTeam().await()
            Success(true)
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }
}
