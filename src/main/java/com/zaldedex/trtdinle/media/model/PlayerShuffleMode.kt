/*
 * Maps PlaybackStateCompat shuffle-mode integers onto the player's own shuffle enum.
 */
package com.zaldedex.trtdinle.media.model

import android.support.v4.media.session.PlaybackStateCompat

enum class PlayerShuffleMode {
    NOT_SET,
    DISABLED,
    ENABLED;

    companion object {
        @JvmStatic
        fun of(shuffleMode: Int): PlayerShuffleMode {
            // Only SHUFFLE_MODE_ALL yields ENABLED; NONE, GROUP, INVALID and any unknown value all
            // give DISABLED.
            return when (shuffleMode) {
                PlaybackStateCompat.SHUFFLE_MODE_ALL -> ENABLED
                PlaybackStateCompat.SHUFFLE_MODE_INVALID -> DISABLED
                PlaybackStateCompat.SHUFFLE_MODE_GROUP -> DISABLED
                PlaybackStateCompat.SHUFFLE_MODE_NONE -> DISABLED
                else -> DISABLED
            }
        }
    }
}
