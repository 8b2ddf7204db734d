package com.zaldedex.trtdinle.player

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Stands in for the audio device's pace: Robolectric's AudioTrack takes every frame at once, so an
 * item would end as soon as it loaded; here the frames are played at the track's sample rate on
 * the (test-driven) clock.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    private var played = 0L
    private var last = -1L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val written = super.getPlaybackHeadPosition().toLong()
        val now = SystemClock.uptimeMillis()
        if (last >= 0 && track.playState == AudioTrack.PLAYSTATE_PLAYING) {
            played += (now - last) * track.sampleRate / 1000
        }
        last = now
        played = minOf(played, written)
        return played.toInt()
    }
}
