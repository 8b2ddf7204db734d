/*
 * Declares the queue operations the player side needs. The suspend methods pick an item and return
 * it as a PlayerMediaEntity that carries its queue position and start bookmark, ready for IPlayer.
 * The plain methods reorder or edit the queue in place.
 */
package com.zaldedex.trtdinle.service.music.interfaces

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.PositionInQueue

/** The play queue as the session callback drives it. */
interface IQueue {

    fun isEmpty(): Boolean

    /**
     * A nullable result leaves the caller to handle the case where no entry comes back.
     */
    suspend fun handlePlayFromMediaId(mediaId: MediaId): PlayerMediaEntity?
    suspend fun handleSkipToQueueItem(idInPlaylist: Long): PlayerMediaEntity?
    suspend fun handleSkipToNext(trackEnded: Boolean): PlayerMediaEntity?
    suspend fun handleSkipToPrevious(playerBookmark: Long): PlayerMediaEntity?
    suspend fun handlePlayShuffle(mediaId: MediaId): PlayerMediaEntity?
    suspend fun getPlayingSong(): PlayerMediaEntity?
    suspend fun updateQueuAndPlay(list: List<Playable>, mediaId: MediaId, randomPlaylistPath: String?): PlayerMediaEntity?
    suspend fun playLater(songIds: List<Long>, isPodcast: Boolean): PositionInQueue
    suspend fun playNext(playables: List<Playable>, isPodcast: Boolean): PositionInQueue

    fun handleSwap(from: Int, to: Int)
    fun handleSwapRelative(from: Int, to: Int)
    fun handleMoveRelative(position: Int)
    fun handleRemove(position: Int)
    fun handleRemoveRelative(position: Int)
    fun sort()
    fun shuffle()
    /**
     * Same PositionInQueue type that PlayerImpl passes to the session state to toggle the skip
     * actions.
     */
    fun getCurrentPositionInQueue(): PositionInQueue
    fun onRepeatModeChanged()
    fun getPositionOf(id: Long): Int
}
