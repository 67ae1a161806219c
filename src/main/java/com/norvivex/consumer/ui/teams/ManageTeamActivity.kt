/*
 * Shows one team's name and member list, lets the user remove members after a confirmation dialog,
 * and opens the share screen. The activity holds no team data of its own and only reacts to three
 * LiveData streams from ManageTeamsViewModel. detailedTeam drives the title and the share button,
 * a successful fetchTeamResult builds the member list, and removeTeamMemberResult ends the
 * progress indicator that the remove dialog starts. The list adapter is given the view model's
 * repository rather than a list, so it can only be built after a fetch has filled that repository.
 */
package com.norvivex.consumer.ui.teams

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityManageTeamBinding
import com.norvivex.consumer.model.teams.Member
import com.natpryce.Failure
import com.natpryce.Success
import kotlinx.coroutines.launch

class ManageTeamActivity : FoodsbyActivity("ManageTeam"), RemoveTeamMemberItemClick {

    private lateinit var binding: ActivityManageTeamBinding

    private val viewModel by viewModels<ManageTeamsViewModel>()
    private lateinit var shareButton: Button

    private lateinit var teamRecyclerView: RecyclerView
    private lateinit var memberAdapter: MemberAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarManageTeam)
        // The non-null assertions depend on setSupportActionBar having run just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        teamRecyclerView = findViewById(R.id.team_recycler_view)
        shareButton = findViewById<Button>(R.id.share_button)

        // The team can start as null and be set later, once the view model looks up the user's
        // membership, so this observer must handle both states. INVISIBLE hides the button but
        // keeps its space in the layout.
        viewModel.detailedTeam.observe(this) { team ->
            if (team != null) {
                findViewById<TextView>(R.id.team_name).text = team.name
                shareButton.visibility = View.VISIBLE

                // if shared stuff not null then create and go to share view, otherwise remove share button
                shareButton.setOnClickListener {
                    val intent = Intent(this, ShareTeamsActivity::class.java)
                    startActivity(intent)
                }

            } else {
                shareButton.visibility = View.INVISIBLE
            }
        }

        // Both outcomes hide the progress indicator that was shown when the removal was confirmed.
        // Only a Success carrying true redraws the list, and a Failure shows the user nothing.
        viewModel.removeTeamMemberResult.observe(this) { result ->
            when (result) {
                is Success -> {
                    hideProgress()
                    // The adapter is created in setupTeamList, so a redraw assumes the team fetch
                    // has already succeeded.
                    if (result.value) memberAdapter.notifyDataSetChanged()
                }
                is Failure -> {
                    hideProgress()
                }
            }
        }

        // LiveData sends the last value to a new observer, so after the activity is recreated a
        // stored Success builds the list again. The view model writes members and admins to the
        // repository before posting, so the adapter sees them.
        viewModel.fetchTeamResult.observe(this) {
            when (it) {
                is Success -> {
                    setupTeamList()
                }
                is Failure -> {}
            }
        }
    }

    override fun onRemoveTeamMemberClicked(member: Member) {
        // Nothing is removed unless the positive button is pressed. The progress indicator is
        // shown first so that the result observer's hideProgress call matches it.
        lifecycleScope.launch {
            showOKAlert(
                title = R.string.team_remove_member_title,
                message = R.string.team_remove_member_description,
                { _, _ ->
                    showProgress()
                    viewModel.removeTeamMember(member)
                }
            )
        }
    }

    /**
     * Each call creates a new adapter and replaces the previous one.
     */
    private fun setupTeamList( ) {
        memberAdapter = MemberAdapter(
            viewModel.teamRepository,
            this
        )

        teamRecyclerView.adapter = memberAdapter
        teamRecyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
    }
}
