/*
 * Builds the notification's action buttons. Each is a PendingIntent that starts the music service
 * with an EventDispatcher intent for one Event. Play and pause both send PLAY_PAUSE and differ
 * only in icon and title.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.app.PendingIntent
import android.app.Service
import androidx.core.app.NotificationCompat
import com.zaldedex.trtdinle.service.music.EventDispatcher
import com.zaldedex.trtdinle.service.music.EventDispatcher.Event

/** The notification's buttons: each sends its event to the music service. For an episode, back and forth go 10 s. */
object NotificationActions {

    /**
     * isPodcast swaps the track skip for the 10 s replay button; skipNext mirrors this with
     * forward.
     */
    fun skipPrevious(service: Service, isPodcast: Boolean): NotificationCompat.Action =
        if (isPodcast) action(service, android.R.drawable.ic_media_rew, "-10", Event.REPLAY_10)
        else action(service, android.R.drawable.ic_media_previous, "Önceki", Event.SKIP_PREVIOUS)

    /**
     * The icon shows what a tap will do, but the event is the same either way.
     */
    fun playPause(service: Service, isPlaying: Boolean): NotificationCompat.Action =
        if (isPlaying) action(service, android.R.drawable.ic_media_pause, "Duraklat", Event.PLAY_PAUSE)
        else action(service, android.R.drawable.ic_media_play, "Çal", Event.PLAY_PAUSE)

    fun skipNext(service: Service, isPodcast: Boolean): NotificationCompat.Action =
        if (isPodcast) action(service, android.R.drawable.ic_media_ff, "+10", Event.FORWARD_10)
        else action(service, android.R.drawable.ic_media_next, "Sonraki", Event.SKIP_NEXT)

    private fun action(service: Service, icon: Int, title: String, event: Event): NotificationCompat.Action {
        // The event's ordinal is the request code, which keeps each event's PendingIntent apart
        // even if the intents differ only in extras. FLAG_UPDATE_CURRENT refreshes an existing one
        // in place.
        val intent = PendingIntent.getService(
            service, event.ordinal, EventDispatcher.intent(service, event), PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Action(icon, title, intent)
    }
}
