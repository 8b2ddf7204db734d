/*
 * Callback receiving ExoPlayer's play-when-ready flag and playback state together with the Player
 * itself.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import com.google.android.exoplayer2.Player

interface PlayerEventListener {

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int, player: Player)
}
