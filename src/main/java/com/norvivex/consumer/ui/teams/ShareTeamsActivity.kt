/*
 * Shows the repository's detailed team with its invite link and, on tap, hands a text message to
 * the system share chooser. With no detailed team or no invite link, the screen finishes at once.
 */
package com.norvivex.consumer.ui.teams

import android.content.Intent
import android.os.Bundle
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivityShareTeamsBinding
import com.norvivex.consumer.repository.TeamsRepository
import javax.inject.Inject

/**
 * Shows the team's invite link; tapping it shares the link
 */
class ShareTeamsActivity : FoodsbyActivity("ShareTeams") {

    @Inject
    lateinit var teamRepository: TeamsRepository

    private lateinit var binding: ActivityShareTeamsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before teamRepository is read below, because reading the lateinit field while
        // it is unset throws.
        Injector.netComponent.inject(this)
        binding = ActivityShareTeamsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarShareTeams)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val team = teamRepository.detailedTeam
        // finish() returns Unit, so this ends onCreate and leaves the views unfilled while the
        // activity closes.
        val link = team?.teamInviteLink ?: return finish()
        binding.shareTitle.text = team.name
        binding.shareDescription.text = getString(R.string.share_team_description, team.name)
        binding.shareTeam.text = link
        binding.shareTeam.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_team_text, team.name, link))
                .setType("text/plain")
            // A null title gives the chooser its default title.
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * Up closes this screen rather than starting a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
