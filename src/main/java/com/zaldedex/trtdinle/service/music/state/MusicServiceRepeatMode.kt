/*
 * Reads the repeat mode from the preferences on every query, with no cached copy, and writes each
 * new mode to both the preferences and the session.
 */
package com.zaldedex.trtdinle.service.music.state

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.PerService
import javax.inject.Inject

/** The repeat mode, kept in the preferences and shown on the session: none → all → one → none. */
@PerService
class MusicServiceRepeatMode @Inject constructor(
    private val mediaSession: MediaSessionCompat,
    private val musicPreferencesUseCase: MusicPreferencesGateway
) {

    /**
     * Pushes the saved mode to the session at creation, so clients see it before the first update.
     */
    init {
        mediaSession.setRepeatMode(getState())
    }

    fun getState(): Int = musicPreferencesUseCase.repeatMode

    fun isRepeatNone(): Boolean = getState() == PlaybackStateCompat.REPEAT_MODE_NONE
    fun isRepeatOne(): Boolean = getState() == PlaybackStateCompat.REPEAT_MODE_ONE
    fun isRepeatAll(): Boolean = getState() == PlaybackStateCompat.REPEAT_MODE_ALL

    fun update() {
        // Any stored value other than none or all, including one, moves to none.
        val next = when (getState()) {
            PlaybackStateCompat.REPEAT_MODE_NONE -> PlaybackStateCompat.REPEAT_MODE_ALL
            PlaybackStateCompat.REPEAT_MODE_ALL -> PlaybackStateCompat.REPEAT_MODE_ONE
            else -> PlaybackStateCompat.REPEAT_MODE_NONE
        }
        musicPreferencesUseCase.repeatMode = next
        mediaSession.setRepeatMode(next)
    }
}
