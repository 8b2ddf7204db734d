package com.zaldedex.trtdinle.service.music.state

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.PerService
import javax.inject.Inject

/** Whether the queue is shuffled, shown on the session. Every new queue starts unshuffled. */
@PerService
class MusicServiceShuffleMode @Inject constructor(
    private val mediaSession: MediaSessionCompat,
    private val musicPreferencesUseCase: MusicPreferencesGateway
) {

    var isEnabled: Boolean = false
        set(value) {
            field = value
            mediaSession.setShuffleMode(
                if (value) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
            )
        }

    init {
        isEnabled = false
    }

    /** Toggles the mode; returns the new one. */
    fun update(): Boolean {
        isEnabled = !isEnabled
        return isEnabled
    }
}
