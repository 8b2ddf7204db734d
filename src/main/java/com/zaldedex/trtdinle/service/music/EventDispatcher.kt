package com.zaldedex.trtdinle.service.music

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Sends a player event to the music service as an intent whose action is the event's name;
 * the service hands it to its session callback.
 */
class EventDispatcher @Inject constructor(
    private val context: Context
) {

    enum class Event {
        PLAY_PAUSE,
        PLAY,
        PAUSE,
        SKIP_NEXT,
        SKIP_PREVIOUS,
        TRACK_ENDED,
        REPLAY_10,
        FORWARD_10;

        companion object {
            fun of(action: String?): Event? = values().firstOrNull { it.name == action }
        }
    }

    fun dispatchEvent(event: Event) {
        context.startService(intent(context, event))
    }

    companion object {
        fun intent(context: Context, event: Event): Intent =
            Intent(context, MusicService::class.java).setAction(event.name)
    }
}
