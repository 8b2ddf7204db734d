/*
 * Pulls the KeyEvent out of a media-button intent and maps its key code to an EventDispatcher
 * event. The event is then sent back to the music service as a start intent. An intent without a
 * key event does nothing.
 */
package com.zaldedex.trtdinle.service.music

import android.content.Intent
import android.view.KeyEvent
import com.zaldedex.trtdinle.service.music.EventDispatcher.Event
import javax.inject.Inject

/** Turns a media-button key press into a player event. */
class MediaButton @Inject constructor(
    private val eventDispatcher: EventDispatcher
) {

    fun onNextEvent(mediaButtonIntent: Intent) {
        val keyEvent = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
        // Only the first key-down counts, so key-ups and auto-repeats are dropped and a held key
        // fires one event.
        if (keyEvent.action != KeyEvent.ACTION_DOWN || keyEvent.repeatCount > 0) return
        val event = when (keyEvent.keyCode) {
            // The headset hook toggles play and pause, stop is mapped to pause, and any unlisted
            // key returns without dispatching.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> Event.PLAY_PAUSE
            KeyEvent.KEYCODE_MEDIA_PLAY -> Event.PLAY
            KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP -> Event.PAUSE
            KeyEvent.KEYCODE_MEDIA_NEXT -> Event.SKIP_NEXT
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> Event.SKIP_PREVIOUS
            KeyEvent.KEYCODE_MEDIA_REWIND -> Event.REPLAY_10
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> Event.FORWARD_10
            else -> return
        }
        eventDispatcher.dispatchEvent(event)
    }
}
