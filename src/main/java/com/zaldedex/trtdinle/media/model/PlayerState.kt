/*
 * Reduces the media session's integer playback states to the five states the player screens react
 * to.
 */
package com.zaldedex.trtdinle.media.model

import android.support.v4.media.session.PlaybackStateCompat

enum class PlayerState {
    PLAYING,
    PAUSED,
    BUFFERING,
    SKIP_TO_NEXT,
    SKIP_TO_PREVIOUS;

    companion object {
        /** Maps a PlaybackStateCompat state; stopped, none and error count as paused. */
        fun of(state: Int): PlayerState = when (state) {
            PlaybackStateCompat.STATE_PLAYING -> PLAYING
            // Connecting counts as buffering, so a stream that is still opening shows the same
            // waiting state.
            PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> BUFFERING
            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> SKIP_TO_NEXT
            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> SKIP_TO_PREVIOUS
            else -> PAUSED
        }
    }
}
