/*
 * Shows a list of profile links in a RecyclerView, with its own row layout for ContactUs and a
 * shared layout for every other link. getItemViewType maps each entry to a view type, and
 * onCreateViewHolder inflates the matching binding into a sealed holder subtype. onBindViewHolder
 * then branches on that subtype to fill the row and route clicks to the caller's callback. The
 * adapter only reads the list by position and never changes it.
 */
package com.norvivex.consumer.ui.main.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.api.ServerEnvironment
import com.norvivex.consumer.databinding.RecyclerviewProfileContactUsBinding
import com.norvivex.consumer.databinding.RecyclerviewProfileLinkBinding

private const val DEFAULT_PROFILE_LINK_VIEW_HOLDER = 0
private const val CONTACT_US_VIEW_HOLDER = 1

class ProfileRecyclerAdapter(
    private val environment: ServerEnvironment,
    private val profileLinkModels: List<ProfileLink>,
    private val profileLinkOnClick: (profileLinkModel: ProfileLink) -> Unit
) : RecyclerView.Adapter<ProfileRecyclerAdapter.ProfileLinkViewHolder>() {

    override fun getItemCount(): Int = profileLinkModels.size

    /**
     * Only ContactUs gets its own view type; any other link falls to the default row.
     */
    override fun getItemViewType(position: Int): Int = when (profileLinkModels[position]) {
        ProfileLink.ContactUs -> CONTACT_US_VIEW_HOLDER
        else -> DEFAULT_PROFILE_LINK_VIEW_HOLDER
    }

    override fun onBindViewHolder(holder: ProfileLinkViewHolder, position: Int) {
        val linkModel = profileLinkModels[position]
        // Holders are created per view type, so the holder subtype always matches the entry at
        // this position; the ContactUs branch does not use linkModel.
        when (holder) {
            is ProfileLinkViewHolder.ContactUsHolder -> holder.bindContactUs(environment, profileLinkOnClick)
            is ProfileLinkViewHolder.DefaultLinkHolder -> holder.bindProfileLinkModel(linkModel, profileLinkOnClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileLinkViewHolder {
        // Any view type other than the default one gets the contact-us layout.
        return if (viewType == DEFAULT_PROFILE_LINK_VIEW_HOLDER) {
            val binding = RecyclerviewProfileLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProfileLinkViewHolder.DefaultLinkHolder(binding)
        } else {
            val binding = RecyclerviewProfileContactUsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProfileLinkViewHolder.ContactUsHolder(binding)
        }
    }

    sealed class ProfileLinkViewHolder(v: View): RecyclerView.ViewHolder(v) {

        class DefaultLinkHolder(private val binding: RecyclerviewProfileLinkBinding): ProfileLinkViewHolder(binding.root) {
            fun bindProfileLinkModel(model: ProfileLink, onClick: (profileLinkModel: ProfileLink) -> Unit) {
                // The listener is replaced on every bind, so a recycled row reports the link it
                // now shows rather than the earlier one.
                binding.root.setOnClickListener {
                    onClick(model)
                }
                binding.userProfileLinkName.text = binding.root.context.getString(model.titleRes)
                // A link with no description gets an empty string, which also clears text left
                // over from a recycled row.
                binding.userProfileLinkDesc.text = model.descriptionRes?.let {
                    binding.root.context.getString(it)
                } ?: ""
            }
        }

        class ContactUsHolder(private val binding: RecyclerviewProfileContactUsBinding): ProfileLinkViewHolder(binding.root) {
            fun bindContactUs(environment: ServerEnvironment, onClick: (profileLinkModel: ProfileLink) -> Unit) {
                // The click always reports ContactUs, since this holder is only created for that
                // entry.
                binding.root.setOnClickListener {
                    onClick(ProfileLink.ContactUs)
                }
                binding.userProfileBuildInfo.setEnvironment(environment)
            }
        }
    }
}
