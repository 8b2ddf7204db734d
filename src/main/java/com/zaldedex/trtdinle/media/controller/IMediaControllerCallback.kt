/*
 * Declares a listener with the same change hooks as MediaControllerCompat.Callback (playback
 * state, metadata, queue, repeat and shuffle mode), plus read access to the latest state and
 * metadata in the player's model types.
 */
package com.zaldedex.trtdinle.media.controller

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState

interface IMediaControllerCallback {
    val currentPlaybackState: PlayerPlaybackState?
    val currentMetaData: PlayerMetadata?
    fun onPlaybackStateChanged(state: PlaybackStateCompat?)
    fun onMetadataChanged(metadata: MediaMetadataCompat?)
    fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?)
    /**
     * These receive raw PlaybackStateCompat integers, which PlayerRepeatMode.of and
     * PlayerShuffleMode.of turn into enums.
     */
    fun onRepeatModeChanged(repeatMode: Int)
    fun onShuffleModeChanged(shuffleMode: Int)
}
