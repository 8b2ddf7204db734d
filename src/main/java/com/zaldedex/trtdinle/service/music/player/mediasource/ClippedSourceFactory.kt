/*
 * Builds the media source for a player model from the default factory and, when the gapless
 * preference is on, clips it to the item's stated length. A coroutine collects the preference into
 * a field and is cancelled by the lifecycle's destroy event, so get uses the latest value seen.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.service.music.interfaces.ISourceFactory
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayer
import com.zaldedex.trtdinle.shared.CustomScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The source of an entry. With gapless on, an item of known length is clipped to it, so any
 * trailing padding of the file is not played before the next item.
 */
class ClippedSourceFactory @Inject constructor(
    lifecycle: Lifecycle,
    private val defaultSourceFactory: DefaultSourceFactory,
    musicPrefsUseCase: MusicPreferencesGateway
) : ISourceFactory<CrossFadePlayer.Model>, DefaultLifecycleObserver, CoroutineScope by CustomScope() {

    private var isGapless = false

    init {
        lifecycle.addObserver(this)
        launch { musicPrefsUseCase.observeGapless().collect { isGapless = it } }
    }

    override fun get(model: CrossFadePlayer.Model): MediaSource {
        val source = defaultSourceFactory.get(model.mediaEntity)
        val duration = model.mediaEntity.duration
        // Radio items and items without a positive duration pass through unclipped.
        if (!isGapless || model.mediaEntity.isRadio() || duration <= 0) return source
        // ClippingMediaSource takes microseconds, so the millisecond duration is multiplied by
        // 1000; 180000 ms ends the source at 180000000 µs.
        return ClippingMediaSource(source, 0, duration * 1000)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
