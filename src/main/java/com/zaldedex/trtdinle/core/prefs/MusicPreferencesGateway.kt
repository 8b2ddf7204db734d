package com.zaldedex.trtdinle.core.prefs

import kotlinx.coroutines.flow.Flow

/**
 * The player's settings and state kept on the device.
 */
interface MusicPreferencesGateway {
    /** Position in the playing item, in milliseconds. */
    var bookmark: Long

    var playbackSpeed: Float
    fun observePlaybackSpeed(): Flow<Float>

    fun setSkipToNextVisibility(visible: Boolean)
    fun observeSkipToNextVisibility(): Flow<Boolean>
    fun setSkipToPreviousVisibility(visible: Boolean)
    fun observeSkipToPreviousVisibility(): Flow<Boolean>

    /** Cross-fade length in seconds; 0 means none. */
    fun observeCrossFade(): Flow<Int>
    fun observeGapless(): Flow<Boolean>

    /** The session's repeat mode (PlaybackStateCompat.REPEAT_MODE_*). */
    var repeatMode: Int
}
