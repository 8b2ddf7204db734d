/*
 * Maps a PlayerPlaybackState to its state field, using unchecked casts for both input and output.
 */
package com.zaldedex.trtdinle.presentation.player

import androidx.arch.core.util.Function

import com.zaldedex.trtdinle.media.model.PlayerPlaybackState

internal class PlaybackStateToState<I, O>: Function<I, O> {
    override fun apply(input: I): O {
        return (input as PlayerPlaybackState).state as O
    }
}
