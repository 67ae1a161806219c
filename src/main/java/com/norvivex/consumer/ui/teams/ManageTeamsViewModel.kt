/*
 * Loads one team and its members and admins into the shared TeamsRepository and reports each step
 * to the manage screen through LiveData. During init it injects the repository and uses the cached
 * detailedTeam if there is one. Otherwise it fetches the user's membership and publishes that
 * team, then fetches the member details. A successful fetch is stored on the repository before
 * fetchTeamResult is posted, so observers can read the repository. Removal results are passed
 * through unchanged.
 */
package com.norvivex.consumer.ui.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.teams.DetailedTeam
import com.norvivex.consumer.model.teams.Member
import com.norvivex.consumer.model.teams.MemberAdmins
import com.norvivex.consumer.repository.TeamsRepository
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ManageTeamsViewModel : ViewModel() {

    @Inject
    lateinit var teamRepository: TeamsRepository

    private val _removeTeamMemberResult = MutableLiveData<Result<Boolean, String?>>()
    val removeTeamMemberResult: LiveData<Result<Boolean, String?>> = _removeTeamMemberResult

    private val _fetchTeamResult = MutableLiveData<Result<MemberAdmins, String?>>()
    val fetchTeamResult: LiveData<Result<MemberAdmins, String?>> = _fetchTeamResult

    /**
     * This is exposed as read-only but created as MutableLiveData, so init can cast it to store
     * the team found through membership.
     */
    val detailedTeam: LiveData<DetailedTeam?>

    init {
        // Injection has to happen first because teamRepository is lateinit and is read on the next
        // line.
        Injector.netComponent.inject(this)

        detailedTeam = MutableLiveData(teamRepository.detailedTeam)
        // If the membership call fails or has no team, detailedTeam stays null and no fetch runs.
        teamRepository.detailedTeam?.let {
            fetchTeam(it)
        } ?: viewModelScope.launch {
            // No team known yet: it comes from the user's membership
            (teamRepository.fetchTeamMembership() as? Success)?.value?.team?.let {
                (detailedTeam as MutableLiveData).value = it
                fetchTeam(it)
            }
        }
    }

    private fun fetchTeam( team: DetailedTeam) {
        viewModelScope.launch {
            when (val result = teamRepository.fetchTeam(team.accountId)) {
                is Success -> {
                    teamRepository.members = result.value.members
                    teamRepository.admins = result.value.admins
                    // postValue hands the value to the main thread, so if two posts arrive before
                    // it runs, only the last one is delivered.
                    _fetchTeamResult.postValue(result)
                }
                is Failure -> {
                    // A failure is only logged and fetchTeamResult is never posted, so the
                    // activity never builds the list. A null reason becomes an empty string.
                    val response = ErrorMessage(
                        result.reason ?: "",
                        null
                    )
                    Timber.d("TEAMS: ERROR $response")
                }
            }
        }
    }

    fun removeTeamMember(member: Member) {
        viewModelScope.launch {
            val result = teamRepository.remove(member)

            _removeTeamMemberResult.postValue(result)
        }
    }
}
