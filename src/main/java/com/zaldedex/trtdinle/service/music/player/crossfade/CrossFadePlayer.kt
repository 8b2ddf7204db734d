/*
 * Wraps one ExoPlayer from AbsPlayer and adds volume fades and an early end-of-item report when a
 * cross-fade length is set. play resets the end flag and either fades in or sets full volume. It
 * then starts a coroutine that polls the position every 200 ms and dispatches TRACK_ENDED once the
 * time left fits within the cross-fade. STATE_ENDED dispatches it too, and a flag keeps it to one
 * report per item. fadeOut lowers the volume step by step to silence and then pauses. All
 * coroutines run in the class's own scope, which is cancelled when the lifecycle is destroyed.
 */
package com.zaldedex.trtdinle.service.music.player.crossfade

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase
import com.zaldedex.trtdinle.core.interactor.GetPresignUrlUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.service.music.EventDispatcher
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import com.zaldedex.trtdinle.service.music.interfaces.PlayerEventListener
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.SkipType
import com.zaldedex.trtdinle.service.music.player.mediasource.ClippedSourceFactory
import com.zaldedex.trtdinle.shared.CustomScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One ExoPlayer. It reports the end of its item to the service; with a cross-fade set, it does so
 * that long before the end, and the switcher fades it out while the other player fades in.
 */
class CrossFadePlayer @Inject internal constructor(
    context: Context,
    lifecycle: Lifecycle,
    mediaSourceFactory: ClippedSourceFactory,
    musicPreferencesUseCase: MusicPreferencesGateway,
    private val eventDispatcher: EventDispatcher,
    private val volume: IMaxAllowedPlayerVolume,
    eventSender: EventSender,
    getPresignUrlUseCase: GetPresignUrlUseCase,
    savePlayDurationAnalyticsUseCase: SavePlayDurationAnalyticsUseCase
) : AbsPlayer<CrossFadePlayer.Model>(
    context, lifecycle, mediaSourceFactory, volume, eventSender, getPresignUrlUseCase, savePlayDurationAnalyticsUseCase
), CoroutineScope by CustomScope() {

    data class Model(val playerMediaEntity: PlayerMediaEntity) {
        val mediaEntity: MediaEntity
            get() = playerMediaEntity.mediaEntity
    }

    private val eventListeners = mutableListOf<PlayerEventListener>()
    /** Cross-fade length in ms; 0 means none. */
    private var crossFadeTime = 0L
    private var isRadio = false
    /** The end of the current item was already reported. */
    private var trackEndSent = false
    private var fadeJob: Job? = null
    private var endWatchJob: Job? = null

    init {
        player.addListener(this)
        // The preference is multiplied by 1000 to give milliseconds; for example, 5 becomes 5000,
        // so both the fade and the early end report use 5 s.
        launch { musicPreferencesUseCase.observeCrossFade().collect { crossFadeTime = it * 1000L } }
    }

    override fun play(mediaEntity: Model, hasFocus: Boolean, isTrackEnded: Boolean, skipType: SkipType) {
        fadeJob?.cancel()
        trackEndSent = false
        // Set before super.play and before isCrossFading is read below, so the check uses the new
        // item's radio flag.
        isRadio = mediaEntity.mediaEntity.isRadio()
        super.play(mediaEntity, hasFocus, isTrackEnded, skipType)
        // Fades in only when the previous item ended into this one; otherwise full volume is set
        // directly, which also undoes a volume left at 0 by an earlier fadeOut.
        if (isTrackEnded && isCrossFading()) fade(0f, volume.maxAllowedVolume, pauseAtEnd = false)
        else player.volume = volume.maxAllowedVolume
        watchForEnd()
    }

    override fun pause() {
        fadeJob?.cancel()
        // Restoring the volume here means a resume after a pause mid-fade is not left quiet.
        player.volume = volume.maxAllowedVolume
        super.pause()
    }

    fun isCrossFading(): Boolean = crossFadeTime > 0 && !isRadio

    /** The outgoing side of a cross-fade: down to silence, then paused. */
    fun fadeOut() {
        fade(player.volume, 0f, pauseAtEnd = true)
    }

    private fun fade(from: Float, to: Float, pauseAtEnd: Boolean) {
        fadeJob?.cancel()
        fadeJob = launch {
            // For example, crossFadeTime 5000 gives 25 steps, and the loop runs 26 times, 200 ms
            // apart, moving the volume from `from` to `to` in 25 equal increments; forcing at
            // least one step avoids dividing by zero.
            val steps = (crossFadeTime / FADE_STEP_MS).coerceAtLeast(1)
            for (step in 0..steps) {
                player.volume = from + (to - from) * step / steps
                delay(FADE_STEP_MS)
            }
            // super.pause is called rather than this class's pause, which would cancel this very
            // job and restore full volume.
            if (pauseAtEnd) super.pause()
        }
    }

    /** With a cross-fade, the end is reported once the item has less than its length left. */
    private fun watchForEnd() {
        endWatchJob?.cancel()
        if (!isCrossFading()) return
        endWatchJob = launch {
            while (isActive && !trackEndSent) {
                val left = player.duration - player.currentPosition
                // The duration > 0 check skips polls until ExoPlayer knows the length; for
                // example, with duration 180000 and crossFadeTime 5000, the end is reported once
                // the position reaches 175000.
                if (player.playWhenReady && player.duration > 0 && left <= crossFadeTime) sendTrackEnded()
                delay(FADE_STEP_MS)
            }
        }
    }

    private fun sendTrackEnded() {
        if (trackEndSent) return
        trackEndSent = true
        eventDispatcher.dispatchEvent(EventDispatcher.Event.TRACK_ENDED)
    }

    override fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackParameters(PlaybackParameters(speed))
    }

    override fun addEventListener(eventListener: PlayerEventListener) {
        eventListeners.add(eventListener)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) sendTrackEnded()
        eventListeners.forEach { it.onPlayerStateChanged(playWhenReady, playbackState, player) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        super.onDestroy(owner)
    }

    companion object {
        private const val FADE_STEP_MS = 200L
    }
}
