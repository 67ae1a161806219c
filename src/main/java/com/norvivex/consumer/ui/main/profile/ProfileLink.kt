/*
 * Defines the links shown on the profile screen, each pairing a title string resource with an
 * optional description resource. The companion's values(isSubscribed) returns the entries in
 * declaration order and drops Subscriptions when the user is not subscribed.
 */
package com.norvivex.consumer.ui.main.profile

import com.norvivex.consumer.R

enum class ProfileLink(val titleRes: Int, val descriptionRes: Int?) {
    ContactInformation(
        titleRes = R.string.user_profile_link_title_change_info,
        descriptionRes = R.string.user_profile_link_description_change_info
    ),
    MyLocation(
        titleRes = R.string.user_profile_link_title_my_locatiom,
        descriptionRes = R.string.user_profile_link_description_my_locatiom
    ),
    ReferACoworker(
        titleRes = R.string.user_profile_link_title_refer,
        descriptionRes = R.string.user_profile_link_description_refer
    ),
    ManageCards(
        titleRes = R.string.user_profile_link_title_manage_cards,
        descriptionRes = R.string.user_profile_link_description_manage_cards
    ),
    Notifications(
        titleRes = R.string.user_profile_link_title_notifications,
        descriptionRes = R.string.user_profile_link_description_notifications
    ),
    /**
     * ChangePassword and LogOut have a null descriptionRes, so they carry only a title.
     */
    ChangePassword(
        titleRes = R.string.user_profile_link_title_change_password,
        descriptionRes = null
    ),
    Subscriptions(
        titleRes = R.string.user_profile_link_title_free_delivery,
        descriptionRes = R.string.user_profile_link_description_free_delivery
    ),
    TermsAndConditions(
        titleRes = R.string.user_profile_link_title_terms,
        descriptionRes = R.string.user_profile_link_description_terms
    ),
    LogOut(
        titleRes = R.string.user_profile_link_title_logout,
        descriptionRes = null
    ),
    /**
     * ContactUs has no string resources of its own: both fields are 0, which Android never assigns
     * to a real resource.
     */
    ContactUs(
        titleRes = 0,
        descriptionRes = 0
    );

    companion object {
        /**
         * Both branches yield a List in enum order, with filter building a new list and toList
         * copying the array. For example, with isSubscribed false, nine of the ten entries come
         * back, with Subscriptions left out and ContactUs kept.
         */
        fun values(isSubscribed: Boolean): List<ProfileLink> = entries
            .toTypedArray()
            .run {
                if (!isSubscribed) {
                    filter { it != Subscriptions }
                } else {
                    toList()
                }
            }
    }
}
