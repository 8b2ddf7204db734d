package com.zaldedex.trtdinle.service.music.interfaces

import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.SkipType

/**
 * The service's player: plays queue entries, keeps the session's state and tells its listeners.
 */
interface IPlayer : IPlayerLifecycle {

    fun prepare(playerModel: PlayerMediaEntity)
    fun play(playerModel: PlayerMediaEntity)
    fun playNext(playerModel: PlayerMediaEntity, skipType: SkipType)

    fun resume()
    /** [stopService]: also leave the foreground and let the service stop. */
    fun pause(stopService: Boolean)
    fun seekTo(millis: Long)
    fun forwardTenSeconds()
    fun replayTenSeconds()

    fun setVolume(volume: Float)
    fun isPlaying(): Boolean
    fun getBookmark(): Long
}
