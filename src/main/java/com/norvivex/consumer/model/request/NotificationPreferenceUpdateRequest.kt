/*
 * Turns one notification preference, chosen by channel and intent ids, on or off.
 */
package com.norvivex.consumer.model.request

data class NotificationPreferenceUpdateRequest(
    val channelId: Int,
    val intentId: Int,
    val enabled: Boolean
)
