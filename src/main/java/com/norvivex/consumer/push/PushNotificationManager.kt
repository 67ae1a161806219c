/*
 * Registers one Android notification channel per NotificationCategory with the system
 * NotificationManager, naming each from its string resource in the given Context. Delivery updates
 * get high importance and the other three get default importance.
 */
package com.norvivex.consumer.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class PushNotificationManager {
    fun createNotificationChannels(
        context: Context
    ) {
        // getSystemService returns a nullable value, so the cast throws if no notification service
        // is returned.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Re-creating a channel with an existing id does not reset its importance, so calling this
        // again only refreshes the names.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                NotificationCategory.DAILY_SCHEDULE.channelId,
                context.getString(NotificationCategory.DAILY_SCHEDULE.nameStringId),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        // IMPORTANCE_HIGH lets delivery updates show as heads-up notifications, unlike the other
        // categories.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                NotificationCategory.DELIVERY_UPDATES.channelId,
                context.getString(NotificationCategory.DELIVERY_UPDATES.nameStringId),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                NotificationCategory.PROMOTIONS.channelId,
                context.getString(NotificationCategory.PROMOTIONS.nameStringId),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                NotificationCategory.COMMUNITY.channelId,
                context.getString(NotificationCategory.COMMUNITY.nameStringId),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}
