/*
 * Forwards only play-or-pause playback states into the given MediatorLiveData and drops all other
 * states.
 */
package com.zaldedex.trtdinle.presentation.player

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zaldedex.trtdinle.media.model.PlayerPlaybackState

internal class PlayOrPauseFilter<T>(private val result: MediatorLiveData<T>): Observer<T> {
    override fun onChanged(list: T?) {
        // The value is cast to PlayerPlaybackState, so a null or another type throws here.
        if ((list as PlayerPlaybackState).isPlayOrPause) {
            result.value = list
        }
    }
}
