/*
 * Adds notification-channel setup on top of NotificationImpl24. extendInitialization colorizes the
 * notification and creates the channel only when no channel with that id exists yet.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.support.v4.media.session.MediaSessionCompat

import com.zaldedex.trtdinle.R

import javax.inject.Inject

class NotificationImpl26 @Inject constructor(
    service: Service,
    mediaSession: MediaSessionCompat
) : NotificationImpl24(service, mediaSession) {

    override fun extendInitialization() {
        builder.setColorized(true)

        // The channel id string has the same digits as the notification id used in
        // NotificationImpl24.
        if (notificationManager.getNotificationChannel("7172963") == null) {
            createChannel()
        }
    }

    private fun createChannel() {
        val name = service.getString(R.string.music_channel_id_notification)
        val description = service.getString(R.string.music_channel_id_notification_description)
        val channel =
            NotificationChannel(
                "7172963",
                name,
                NotificationManager.IMPORTANCE_LOW
            )
        channel.description = description
        channel.setShowBadge(false)
        // Public visibility shows the full notification content on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }
}
