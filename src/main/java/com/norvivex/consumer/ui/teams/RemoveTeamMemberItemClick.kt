/*
 * Callback MemberAdapter invokes, passing the member, when a removable member's row is tapped.
 */
package com.norvivex.consumer.ui.teams

import com.norvivex.consumer.model.teams.Member

interface RemoveTeamMemberItemClick {
    fun onRemoveTeamMemberClicked(member: Member)
}
