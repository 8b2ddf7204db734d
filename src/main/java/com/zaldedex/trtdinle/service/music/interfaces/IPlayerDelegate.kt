/*
 * Drives playback of a media entity of type T: prepare sets it up at a bookmark, play starts it
 * with focus, track-end and skip context, and the other calls handle pausing, seeking, volume,
 * speed and listeners.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.zaldedex.trtdinle.service.music.model.SkipType

interface IPlayerDelegate<T> {

    val duration: Long

    val bookmark: Long

    fun play(mediaEntity: T, hasFocus: Boolean, isTrackEnded: Boolean, skipType: SkipType)

    fun prepare(mediaEntity: T, bookmark: Long)

    fun addAnalyticsListener(analyticsListener: AnalyticsListener)

    fun pause()

    fun resume()

    fun seekTo(where: Long)

    fun setVolume(volume: Float)

    fun setPlaybackSpeed(speed: Float)

    fun addEventListener(eventListener: PlayerEventListener)

    fun isPlaying(): Boolean
}
