/*
 * Routes every call to the current one of two CrossFadePlayer instances and swaps them when an
 * item ends with a cross-fade. play fades out the current player and hands the next item to the
 * other one, passing isTrackEnded so that it fades in. Speed and analytics listeners go to both
 * players, so either can take over. Event listeners receive only the current player's events.
 */
package com.zaldedex.trtdinle.service.music.player.crossfade

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate
import com.zaldedex.trtdinle.service.music.interfaces.PlayerEventListener
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.SkipType
import javax.inject.Inject

/**
 * Plays through one of two players. When an item ends into the next with a cross-fade set, the
 * other player takes the next item while the current one fades out. Only the current player's
 * events are passed on.
 */
class CrossFadePlayerSwitcher @Inject internal constructor(
    private val playerOne: CrossFadePlayer,
    private val playerTwo: CrossFadePlayer
) : IPlayerDelegate<PlayerMediaEntity> {

    private var current = playerOne

    override val duration: Long
        get() = current.duration

    override val bookmark: Long
        get() = current.bookmark

    override fun play(mediaEntity: PlayerMediaEntity, hasFocus: Boolean, isTrackEnded: Boolean, skipType: SkipType) {
        // isCrossFading reads the outgoing player's item, so leaving a radio item never
        // cross-fades.
        if (isTrackEnded && current.isCrossFading()) {
            current.fadeOut()
            current = if (current === playerOne) playerTwo else playerOne
        }
        current.play(CrossFadePlayer.Model(mediaEntity), hasFocus, isTrackEnded, skipType)
    }

    override fun prepare(mediaEntity: PlayerMediaEntity, bookmark: Long) {
        // Only the current player is prepared; the other player receives nothing here.
        current.prepare(CrossFadePlayer.Model(mediaEntity), bookmark)
    }

    override fun addAnalyticsListener(analyticsListener: AnalyticsListener) {
        playerOne.addAnalyticsListener(analyticsListener)
        playerTwo.addAnalyticsListener(analyticsListener)
    }

    override fun pause() = current.pause()

    override fun resume() = current.resume()

    override fun seekTo(where: Long) = current.seekTo(where)

    override fun setVolume(volume: Float) = current.setVolume(volume)

    override fun setPlaybackSpeed(speed: Float) {
        playerOne.setPlaybackSpeed(speed)
        playerTwo.setPlaybackSpeed(speed)
    }

    override fun addEventListener(eventListener: PlayerEventListener) {
        listOf(playerOne, playerTwo).forEach { player ->
            player.addEventListener(object : PlayerEventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int, exoPlayer: Player) {
                    // current is compared when each event arrives, so after a switch the fading
                    // player's events, such as its pause at the end of the fade, are dropped.
                    if (player === current) eventListener.onPlayerStateChanged(playWhenReady, playbackState, exoPlayer)
                }
            })
        }
    }

    override fun isPlaying(): Boolean = current.isPlaying()
}
