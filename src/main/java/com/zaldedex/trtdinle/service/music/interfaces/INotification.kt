/*
 * Contract for the playback notification: a suspending update builds a Notification from a
 * MusicNotificationState, and the companion fixes the notification id, channel id and image size.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import android.app.Notification
import com.zaldedex.trtdinle.service.music.model.MusicNotificationState

interface INotification {

    val currentNotification: Notification
    suspend fun update(state: MusicNotificationState): Notification
    fun cancel()

    companion object {
        const val IMAGE_SIZE = 200
        const val NOTIFICATION_ID = 7172963
        const val CHANNEL_ID = "7172963"
    }

}
