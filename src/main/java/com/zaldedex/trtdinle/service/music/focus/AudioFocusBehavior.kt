/*
 * Requests and gives back media audio focus for the player, and reacts to the focus changes the
 * system reports through onAudioFocusChange. The player arrives as dagger.Lazy, which breaks the
 * cycle with PlayerImpl: PlayerImpl takes this class in its constructor, and the player is only
 * resolved when a focus change or loss needs it.
 */
package com.zaldedex.trtdinle.service.music.focus

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer
import dagger.Lazy
import javax.inject.Inject

/**
 * Holds audio focus while playing: a lasting loss pauses, a short loss pauses until focus comes
 * back, and a loss that allows ducking lowers the volume through the player volume's listener.
 */
class AudioFocusBehavior @Inject constructor(
    context: Context,
    private val player: Lazy<IPlayer>,
    private val volume: IMaxAllowedPlayerVolume
) : AudioManager.OnAudioFocusChangeListener {

    /**
     * The !! throws at construction if the AudioManager system service is unavailable.
     */
    private val audioManager = ContextCompat.getSystemService(context, AudioManager::class.java)!!
    /**
     * One request object is kept and reused, so abandonFocus releases the same request that
     * requestFocus made.
     */
    private val request = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setOnAudioFocusChangeListener(this)
        .build()
    /**
     * Set only by a transient loss; a gain consumes it, and a permanent loss or abandonFocus
     * clears it.
     */
    private var resumeOnGain = false

    /**
     * A delayed or failed grant counts as false; PlayerImpl then loads the item paused, or does
     * not resume.
     */
    fun requestFocus(): Boolean =
        AudioManagerCompat.requestAudioFocus(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    fun abandonFocus() {
        resumeOnGain = false
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, request)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Any gain restores the normal maximum volume, which undoes an earlier duck.
                volume.listener.onMaxAllowedVolumeChanged(volume.normal())
                if (resumeOnGain) player.get().resume()
                resumeOnGain = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resumeOnGain = false
                // pause(false) keeps the service and the focus request; only a pause with
                // stopService abandons focus.
                player.get().pause(false)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Records whether the player was really playing, so the next gain resumes only
                // playback that this loss interrupted.
                resumeOnGain = player.get().isPlaying()
                player.get().pause(false)
            }
            // Ducking does not pause; it only lowers the maximum allowed volume, and the next gain
            // restores it.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> volume.listener.onMaxAllowedVolumeChanged(volume.ducked())
        }
    }
}
