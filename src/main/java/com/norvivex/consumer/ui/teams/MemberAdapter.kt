/*
 * Reads members straight from the repository, both for the count and for each bind, so the rows
 * show whatever the repository holds when RecyclerView asks. Rows use the platform two-line
 * layout, with the name above the email.
 */
package com.norvivex.consumer.ui.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.repository.TeamsRepository

/**
 * The team's members (name and email); an admin removes a member, other than an admin, by tapping its row
 */
class MemberAdapter(
    private val teamRepository: TeamsRepository,
    private val removeClick: RemoveTeamMemberItemClick
) : RecyclerView.Adapter<MemberAdapter.MemberViewHolder>() {

    class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = teamRepository.members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = teamRepository.members[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = member.fullName()
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = member.email
        // A member is removable only when the current user is an admin and the member is not. For
        // example, an admin viewing another admin's row gets no listener.
        val removable = teamRepository.isCurrentUserAnAdmin() && !teamRepository.isAdmin(member.userId)
        // Setting null clears the listener that a recycled, once-removable row would otherwise
        // keep.
        holder.itemView.setOnClickListener(
            if (removable) View.OnClickListener { removeClick.onRemoveTeamMemberClicked(member) } else null
        )
    }
}
