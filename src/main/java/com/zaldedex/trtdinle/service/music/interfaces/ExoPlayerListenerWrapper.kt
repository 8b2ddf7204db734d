package com.zaldedex.trtdinle.service.music.interfaces

import com.google.android.exoplayer2.Player

/**
 * Wrapper interface for [Player.EventListener],
 * allow us to override only the callbacks of events that needed
 */
interface ExoPlayerListenerWrapper : Player.EventListener {
    /**
     * Empty default bodies mean these events are silently ignored unless an implementer overrides
     * them.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSeekProcessed() {}
}
