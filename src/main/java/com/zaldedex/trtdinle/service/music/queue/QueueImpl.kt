package com.zaldedex.trtdinle.service.music.queue

import androidx.lifecycle.Lifecycle
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCase
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCaseRequest
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.PositionInQueue
import com.zaldedex.trtdinle.service.music.model.toMediaEntity
import com.zaldedex.trtdinle.service.music.state.MusicServiceRepeatMode
import com.zaldedex.trtdinle.shared.clamp
import javax.inject.Inject

/**
 * The play queue in its playing order and the index of the playing entry. Every change is shown
 * on the session; a new queue is also sent to the server.
 */
class QueueImpl @Inject constructor(
    lifecycle: Lifecycle,
    private val updatePlayingQueueUseCase: UpdatePlayingQueueUseCase,
    private val repeatMode: MusicServiceRepeatMode,
    private val musicPreferencesUseCase: MusicPreferencesGateway,
    private val queueMediaSession: MediaSessionQueue,
    private val enhancedShuffle: EnhancedShuffle
) {

    companion object {
        /** Past this position (ms), "previous" starts the playing item again. */
        private const val SKIP_TO_PREVIOUS_THRESHOLD = 5000L
    }

    private val playingQueue = mutableListOf<MediaEntity>()
    private var currentSongPosition = -1

    fun isEmpty(): Boolean = playingQueue.isEmpty()

    /**
     * [shouldOverrideQueue] appends [tracks] to the queue instead of replacing it; [reloadAll]
     * shows the whole queue on the session; [skipLoading] keeps it from the server.
     */
    fun updateState(
        tracks: List<MediaEntity>,
        currentIndex: Int,
        skipLoading: Boolean,
        reloadAll: Boolean,
        shouldOverrideQueue: Boolean = false
    ) {
        if (!shouldOverrideQueue) playingQueue.clear()
        playingQueue.addAll(tracks)
        currentSongPosition = clamp(currentIndex, 0, playingQueue.lastIndex)
        if (reloadAll) publish()
        if (!skipLoading) sendToServer()
    }

    fun getCurrentSong(): MediaEntity? = playingQueue.getOrNull(currentSongPosition)

    fun getSongById(idInPlaylist: Int): MediaEntity? {
        val index = playingQueue.indexOfFirst { it.idInPlaylist == idInPlaylist }
        if (index == -1) return null
        currentSongPosition = index
        return playingQueue[index]
    }

    fun getPositionOf(id: Long): Int = playingQueue.indexOfFirst { it.id == id }

    /** The next entry (null at the end of an unrepeated queue); a track that ended repeats under repeat one. */
    fun getNextSong(trackEnded: Boolean): MediaEntity? {
        if (trackEnded && repeatMode.isRepeatOne()) return getCurrentSong()
        currentSongPosition = when {
            currentSongPosition < playingQueue.lastIndex -> currentSongPosition + 1
            repeatMode.isRepeatAll() && playingQueue.isNotEmpty() -> 0
            else -> return null
        }
        return getCurrentSong()
    }

    fun getPreviousSong(playerBookmark: Long): MediaEntity? {
        if (playerBookmark <= SKIP_TO_PREVIOUS_THRESHOLD) {
            if (currentSongPosition > 0) currentSongPosition--
            else if (repeatMode.isRepeatAll()) currentSongPosition = playingQueue.lastIndex
        }
        return getCurrentSong()
    }

    fun decreaseCurrentIndex() {
        if (currentSongPosition >= 0) currentSongPosition--
    }

    fun currentPositionInQueue(): PositionInQueue = computePositionInQueue(playingQueue, currentSongPosition)

    fun computePositionInQueue(tracks: List<MediaEntity>, currentPosition: Int): PositionInQueue = when {
        repeatMode.isRepeatAll() -> PositionInQueue.IN_MIDDLE
        tracks.size <= 1 -> PositionInQueue.FIRST_AND_LAST
        currentPosition <= 0 -> PositionInQueue.FIRST
        currentPosition >= tracks.lastIndex -> PositionInQueue.LAST
        else -> PositionInQueue.IN_MIDDLE
    }

    /** Unshuffled, the two entries also trade their idInPlaylist, so sort() keeps the user's order. */
    fun handleSwap(from: Int, to: Int, isShuffleEnabled: Boolean) {
        if (from !in playingQueue.indices || to !in playingQueue.indices) return
        val first = playingQueue[from]
        val second = playingQueue[to]
        playingQueue[from] = if (isShuffleEnabled) second else second.copy(idInPlaylist = first.idInPlaylist)
        playingQueue[to] = if (isShuffleEnabled) first else first.copy(idInPlaylist = second.idInPlaylist)
        if (currentSongPosition == from) currentSongPosition = to
        else if (currentSongPosition == to) currentSongPosition = from
        publish()
    }

    /** Positions counted from the entry after the playing one. */
    fun handleSwapRelative(from: Int, to: Int, isShuffleEnabled: Boolean) {
        handleSwap(currentSongPosition + 1 + from, currentSongPosition + 1 + to, isShuffleEnabled)
    }

    /** Moves the entry at [position] (counted after the playing one) to play next. */
    fun handleMoveRelative(position: Int) {
        val from = currentSongPosition + 1 + position
        if (from !in playingQueue.indices) return
        playingQueue.add(currentSongPosition + 1, playingQueue.removeAt(from))
        publish()
    }

    fun handleRemove(position: Int) {
        if (position !in playingQueue.indices) return
        playingQueue.removeAt(position)
        if (position < currentSongPosition) currentSongPosition--
        publish()
    }

    fun handleRemoveRelative(position: Int) {
        handleRemove(currentSongPosition + 1 + position)
    }

    /** Back to the list's order. */
    fun sort() {
        val playing = getCurrentSong()
        playingQueue.sortBy { it.idInPlaylist }
        currentSongPosition = playingQueue.indexOf(playing)
        publish()
    }

    fun shuffle() {
        val playing = getCurrentSong()
        val shuffled = enhancedShuffle.shuffle(playingQueue.toMutableList())
        playingQueue.clear()
        playingQueue.addAll(shuffled)
        currentSongPosition = playingQueue.indexOf(playing)
        publish()
    }

    /** Positions in the queue are worked out from the repeat mode when asked, so none is kept to update. */
    fun onRepeatModeChanged() {
    }

    /** The entries with these ids move to the end of the queue. */
    fun playLater(songIds: List<Long>, isPodcast: Boolean) {
        val playing = getCurrentSong()
        val later = playingQueue.filter { it.id in songIds && it != playing }
        playingQueue.removeAll(later)
        playingQueue.addAll(later)
        currentSongPosition = playingQueue.indexOf(playing)
        publish()
        sendToServer()
    }

    /** The playables go right after the playing entry, with new idInPlaylist values. */
    fun playNext(playables: List<Playable>, isPodcast: Boolean) {
        val firstId = (playingQueue.maxOfOrNull { it.idInPlaylist } ?: -1) + 1
        val entities = playables.mapIndexed { index, playable ->
            playable.toMediaEntity(idInPlaylist = firstId + index, mediaId = playable.getMediaId())
        }
        playingQueue.addAll(currentSongPosition + 1, entities)
        publish()
        sendToServer()
    }

    private fun publish() {
        queueMediaSession.onNext(playingQueue.toList())
    }

    private fun sendToServer() {
        updatePlayingQueueUseCase(playingQueue.map {
            UpdatePlayingQueueUseCaseRequest(it.mediaId, it.id, it.idInPlaylist, it.parentId)
        })
    }
}
