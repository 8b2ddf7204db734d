/*
 * Sealed event types, each carrying one payload: a media entity, a playback state or a favorite
 * flag.
 */
package com.zaldedex.trtdinle.service.music.model

import android.support.v4.media.session.PlaybackStateCompat

sealed class Event {
    data class Metadata(val entity: MediaEntity) : Event()
    data class State(val state: PlaybackStateCompat) : Event()
    data class Favorite(val favorite:Boolean) : Event()
}
