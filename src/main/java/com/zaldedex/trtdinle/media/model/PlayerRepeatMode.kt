/*
 * Maps PlaybackStateCompat repeat-mode integers onto the player's own repeat enum.
 */
package com.zaldedex.trtdinle.media.model

import android.support.v4.media.session.PlaybackStateCompat

enum class PlayerRepeatMode {
    NONE,
    ONE,
    ALL,
    NOT_SET;

    companion object {
        @JvmStatic
        fun of(repeatMode: Int): PlayerRepeatMode {
            // NONE, ALL and ONE map to their namesakes, while INVALID, GROUP and any other value
            // all yield NONE, as in of(REPEAT_MODE_GROUP) returning NONE.
            return when (repeatMode) {
                PlaybackStateCompat.REPEAT_MODE_NONE -> NONE
                PlaybackStateCompat.REPEAT_MODE_ALL -> ALL
                PlaybackStateCompat.REPEAT_MODE_ONE -> ONE
                PlaybackStateCompat.REPEAT_MODE_INVALID -> NONE
                PlaybackStateCompat.REPEAT_MODE_GROUP -> NONE
                else -> NONE
            }
        }
    }
}
