/*
 * Lets listeners subscribe to player preparation, metadata changes and playback state changes; the
 * Listener methods default to no-ops, so implementers override only what they need.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import android.support.v4.media.session.PlaybackStateCompat
import com.zaldedex.trtdinle.service.music.model.MetadataEntity

interface IPlayerLifecycle {

    interface Listener {
        fun onPrepare(metadata: MetadataEntity){}
        fun onMetadataChanged(metadata: MetadataEntity){}
        fun onStateChanged(state: PlaybackStateCompat){}
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
}
