/*
 * Lists the four notification categories, each pairing a string resource for its user-visible
 * channel name with the id used to register that channel.
 */
package com.norvivex.consumer.push

import com.norvivex.consumer.R

/**
 * Each channelId equals the constant's name; changing one would make the system treat it as a
 * separate channel.
 */
enum class NotificationCategory(val nameStringId: Int, val channelId: String) {
    DAILY_SCHEDULE(
        nameStringId = R.string.daily_schedule_notification_channel_name,
        channelId = "DAILY_SCHEDULE"
    ),
    DELIVERY_UPDATES(
        nameStringId = R.string.delivery_update_notification_channel_name,
        channelId = "DELIVERY_UPDATES"
    ),
    PROMOTIONS(
        nameStringId = R.string.promotions_notification_channel_name,
        channelId = "PROMOTIONS"
    ),
    COMMUNITY(
        nameStringId = R.string.community_notification_channel_name,
        channelId = "COMMUNITY"
    )
}
