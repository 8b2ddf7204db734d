/*
 * Maps a model of type T to an ExoPlayer MediaSource, callable with indexing syntax.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import com.google.android.exoplayer2.source.MediaSource

interface ISourceFactory<T> {

    operator fun get(model: T): MediaSource

}
