/*
 * Checks a team manager's screen. The list shows each member's name and email. Clicking a member
 * and confirming the dialog removes them from the team, both in the backend and in the list. The
 * share button opens a screen whose share action sends a join link. Each interaction is followed
 * by settle so dialogs and backend calls finish before the assertions.
 */
package com.norvivex.consumer.ui.teams

import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.lastDialog
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.rows
import com.norvivex.consumer.settle
import com.norvivex.consumer.sharedText
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ManageTeamTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun managerRemovesAMemberAndSharesTheTeam() {
        logIn<MainActivity>()
        // The screen is launched directly by intent after logging in, not reached through
        // navigation.
        val manage = launch<ManageTeamActivity>(Intent(app, ManageTeamActivity::class.java))
        val list = manage.findViewById<RecyclerView>(R.id.team_recycler_view)
        // Each row's texts come in layout order, name then email.
        assertEquals(listOf(listOf("Ann Lee", "ann@example.com"), listOf("Ben Ortiz", "ben@example.com")), list.rows().map { texts(it) })

        // Row 1 is the second member; clicking it opens the confirmation dialog that the next step
        // accepts.
        list.rows()[1].performClick()
        settle()
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Only member 1 remains in the backend's first team.
        assertEquals(listOf(1), backend.server.state.teams[0].members)
        assertEquals(listOf(listOf("Ann Lee", "ann@example.com")), list.rows().map { texts(it) })

        manage.click(R.id.share_button)
        // followStarted picks up the activity the share button started and returns it for the next
        // click.
        val share = followStarted<ShareTeamsActivity>(manage)
        share.click(R.id.share_team)
        assertEquals("Join Nicollet Design Studio on Foodsby: https://order.shop.example/teams/join/7", sharedText(share))
    }
}
