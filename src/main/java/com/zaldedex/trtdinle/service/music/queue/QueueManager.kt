/*
 * Keeps the player's queue and, when it runs out, extends it with a prefetched related playlist,
 * leaving storage and navigation of tracks to QueueImpl. updateQueuAndPlay loads a new list, turns
 * shuffle off, picks the start track and stores a related-playlist path. Each successful start,
 * skip to next or skip to a queue item then calls lastIsPlayingSoGetNextPlaylist, which fetches
 * that path on an io thread and caches the converted items in lastRandomPlaylistPathAndResponse.
 * When getNextSong returns null, handleSkipToNext appends the cached items, clears the cache and
 * asks again. The fetch callback also swaps lastRandonPlaylistPath for a random related path, so
 * the two path fields are written from both the caller's thread and the Rx thread.
 */
package com.zaldedex.trtdinle.service.music.queue

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.service.music.interfaces.IQueue
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.PositionInQueue
import com.zaldedex.trtdinle.service.music.model.toMediaEntity
import com.zaldedex.trtdinle.service.music.model.toPlayerMediaEntity
import com.zaldedex.trtdinle.service.music.state.MusicServiceShuffleMode
import com.zaldedex.trtdinle.shared.clamp
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.random.Random

/**
 * Implements IQueue. Most methods forward to queueImpl; the swap methods also pass the current
 * shuffle flag.
 */
class QueueManager @Inject constructor(
    private val queueImpl: QueueImpl,
    private val musicPreferencesUseCase: MusicPreferencesGateway,
    private val shuffleMode: MusicServiceShuffleMode,
    private val enhancedShuffle: EnhancedShuffle,
    private val detailUseCase: DetailUseCase

,

) : IQueue {

    /**
     * Cache of the last fetched related playlist. lastRandomPath is the path it came from and
     * listToQueue holds its converted items. listToQueue is null until a fetch succeeds, and the
     * cache is cleared after its items are appended or when a different path is given.
     */
    private var lastRandomPlaylistPathAndResponse = PathResponsePair(null, null)
    /**
     * Path of the related playlist to fetch next. updateQueuAndPlay sets it, and a successful
     * fetch replaces it with a random related path, or with null when the response lists none.
     */
    private var lastRandonPlaylistPath: String? = null

    override fun isEmpty(): Boolean {
        return queueImpl.isEmpty()
    }

    /**
     * The leaf is read and discarded, and playing from a media id always yields null here.
     */
    override suspend fun handlePlayFromMediaId(mediaId: MediaId): PlayerMediaEntity? {
        mediaId.leaf?.toLong()
        return null
    }


    private fun shuffle(items: MutableList<MediaEntity>): List<MediaEntity> {

        return enhancedShuffle.shuffle(items)

    }

    /**
     * The start index is 0 when shuffle is on or no track id was given. Otherwise it is the first
     * matching track's index, clamped into the list. For example, an id found at index 3 gives 3,
     * while an id that is not found gives -1, which clamps to 0.
     */
    private fun getCurrentSongIndexWhenPlayingNewQueue(
        tracks: List<MediaEntity>,
        startTrackId: Long
    ): Int {
        if (shuffleMode.isEnabled) return 0
        if (startTrackId == -1L) return 0

        val queueStartPosition = tracks.indexOfFirst { it.id == startTrackId }

        return clamp(queueStartPosition, 0, tracks.lastIndex)
    }

    /**
     * The id is narrowed to Int for the lookup. An unknown id returns null and skips the prefetch;
     * otherwise the song is returned with its own lastPosition as the bookmark.
     */
    override suspend fun handleSkipToQueueItem(idInPlaylist: Long): PlayerMediaEntity? {
        val selectedSong = queueImpl.getSongById(idInPlaylist.toInt())

        return selectedSong?.let {
            val positionInQueue = queueImpl.currentPositionInQueue()

            lastIsPlayingSoGetNextPlaylist()

            it.toPlayerMediaEntity(positionInQueue, it.lastPosition)
        }
    }

    override suspend fun handleSkipToNext(trackEnded: Boolean): PlayerMediaEntity? {
        // fetch next song and handle if repeat mode is REPEAT_ONE
        var nextSong = queueImpl.getNextSong(trackEnded)

        // The queue has no next song, so the cached related playlist is the only way to continue.
        if (nextSong == null) {


            // With nothing cached (no path, fetch still running, failed, or empty) playback stops
            // here.
            if (lastRandomPlaylistPathAndResponse.listToQueue.isNullOrEmpty()) return null


            // append the prefetched related playlist to the queue
            val items = lastRandomPlaylistPathAndResponse.listToQueue

            // Appended items continue the numbering after the current song's idInPlaylist, or
            // start at 1 if there is no current song. With a current id of 9, the new items get
            // 10, 11 and so on.
            items?.let { listToQueue ->

                val startIndex = queueImpl.getCurrentSong()?.idInPlaylist?.plus(1) ?: 1

                // Each item keeps its own media id instead of the one the original queue was built
                // with.
                val list  = listToQueue.asSequence()
                    .mapIndexed { index, playable ->
                        playable.toMediaEntity(
                            idInPlaylist = index + startIndex,
                            mediaId = playable.getMediaId()
                        )
                    }
                    .toList()

                // The current index is set to startIndex, the first appended id, so the decrement
                // and getNextSong below land on the first appended item.
                queueImpl.updateState(
                    tracks = list,
                    currentIndex = startIndex,
                    skipLoading = true,
                    reloadAll = true,
                    shouldOverrideQueue = true
                )
            }
            // Clearing the cache here keeps a later exhausted queue from appending these same
            // items again.
            lastRandomPlaylistPathAndResponse.clear()


            // step the index back so the next song is the first appended one
            queueImpl.decreaseCurrentIndex()

            // If the queue still yields nothing after appending, null is returned.
            nextSong = queueImpl.getNextSong(trackEnded) ?: return null


        }
        val positionInQueue = queueImpl.currentPositionInQueue()

        // Each advance starts the next prefetch, so a list is usually ready before this queue ends
        // as well.
        lastIsPlayingSoGetNextPlaylist()

        return nextSong.toPlayerMediaEntity(positionInQueue, nextSong.lastPosition)
    }

    // Prefetches the related playlist so it can be queued once the current queue ends
    private fun lastIsPlayingSoGetNextPlaylist() {

        // The fetch runs only when nothing is cached and the path differs from the one already
        // fetched. The error callback does nothing, so after a failure listToQueue stays null,
        // lastRandomPath is unchanged, and a later call retries the same path.
        lastRandonPlaylistPath?.let { relatedPath ->

                if (lastRandomPlaylistPathAndResponse.listToQueue == null && relatedPath != lastRandomPlaylistPathAndResponse.lastRandomPath) {

                    detailUseCase.getDetail(relatedPath, "all")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(
                                {
                                    // The response is used only if the path is still current. If
                                    // updateQueuAndPlay switched paths while the request was
                                    // running, the result is dropped.
                                    if (it.isSuccess && relatedPath == lastRandonPlaylistPath) {
                                        lastRandomPlaylistPathAndResponse.lastRandomPath =
                                            relatedPath

                                        val data = it.data

                                        // If data or its items are null, listToQueue stays null
                                        // even though lastRandomPath is set, so this path is not
                                        // fetched again.
                                        lastRandomPlaylistPathAndResponse.listToQueue =
                                            data?.items?.mapIndexed { index, content ->
                                                when (data.type) {
                                                    // Playlist items become Songs. A missing title or
                                                    // audio url becomes an empty string, and artist
                                                    // names are joined. The image falls back to the
                                                    // playlist's image, and the length comes from the
                                                    // audio duration or -1. Parent id, genre, path and
                                                    // title are taken from the playlist.
                                                    Type.playlist -> {
                                                        Song(
                                                            content.id,
                                                            content.title ?: "",
                                                            content.artist?.map { it.title }
                                                                ?.joinToString() ?: "",
                                                            content.imageUrl ?: data.imageUrl,
                                                            content.audio?.url ?: "",

                                                            content.isLiked,
                                                            content.artist,
                                                            content.path,


                                                            content.type ?: Type.song,
                                                            content.duration,
                                                            content.audio?.duration?.toLong()
                                                                ?: -1,

                                                            data.id,

                                                            content.shareUrl,
                                                            data.genre?.map { it.title }
                                                                ?.joinToString(),
                                                            data.path,
                                                            data.title,


                                                            playlist = null,

                                                            content.genre?.mapNotNull { it.title }
                                                                ?.joinToString()

                                                        )
                                                    }


                                                    else -> {
                                                        // Any other type becomes a Podcast. The subtitle is
                                                        // built from the 1-based index, so the third item
                                                        // gets "3. Bölüm", and realType defaults to
                                                        // Type.episode.
                                                        Podcast(
                                                            content.id,
                                                            content.title ?: "",
                                                            subTitle = "${index + 1}. Bölüm",
                                                            content.imageUrl ?: data.imageUrl,
                                                            content.audio?.url ?: "",
                                                            content.duration,
                                                            content.audio?.duration?.toLong()
                                                                ?: -1,

                                                            parentId = data.id,
                                                            shareUrl = content.shareUrl,
                                                            parentGenre = data.genre?.map { it.title }
                                                                ?.joinToString(),
                                                            parentShowName = data.show?.title,
                                                            parentShowPath = data.path,

                                                            isLiked = content.isLiked,
                                                            content.description,
                                                            yearInterval = content.show?.yearInterval,

                                                            noOfItems = content.noOfItems,

                                                            lastPlayed = content.lastPlayed,
                                                            position = content.position,
                                                            isCompled = content.isCompleted,
                                                            realType = content.type ?: Type.episode
                                                        )
                                                    }
                                                }

                                            }

                                        // One related playlist is picked at random as the next
                                        // path to prefetch, so the chain can continue past the
                                        // appended list. If related_playlists is null or empty, the path
                                        // becomes null and prefetching stops until
                                        // updateQueuAndPlay sets a new path.
                                        lastRandonPlaylistPath = data?.related_playlists?.takeIf { list -> list.isNotEmpty() }?.let {

                                            val size = it.size

                                            // nextInt excludes its upper bound, so with 3 related
                                            // playlists the index is 0, 1 or 2. takeIf guarantees
                                            // the size is at least 1.
                                            val item =
                                                it[Random.nextInt(0, size)]

                                            item.path

                                        }
                                    }
                                }, {
                                }
                            )
                }
            }

    }

    /**
     * The player bookmark goes to queueImpl, but the returned bookmark is the song's lastPosition.
     * Going back does not trigger a prefetch.
     */
    override suspend fun handleSkipToPrevious(playerBookmark: Long): PlayerMediaEntity? {
        // update proper seekto and check repeat mode if is REPEAT_ONE
        // handle playBookmark

        val previousSong = queueImpl.getPreviousSong(playerBookmark)
        return previousSong?.let {
            val positionInQueue = queueImpl.currentPositionInQueue()
            val bookMark = it.lastPosition
            previousSong.toPlayerMediaEntity(positionInQueue, bookMark)
        }
    }

    /**
     * Returns null when there is no current song; otherwise it returns the current song with its
     * queue position and lastPosition.
     */
    override suspend fun getPlayingSong(): PlayerMediaEntity? {
        val currentSong = queueImpl.getCurrentSong()
        return currentSong?.let {

            val positionInQueue = queueImpl.currentPositionInQueue()

            currentSong.toPlayerMediaEntity(
                positionInQueue,
                it.lastPosition
            )
        }
    }

    /**
     * Podcasts always resume at 0. Songs use the saved bookmark clamped to their duration, so a
     * bookmark of 500000 on a 200000 track gives 200000.
     */
    private fun getLastSessionBookmark(track: MediaEntity): Long {
        if (track.isPodcast()) return 0

        val pos = musicPreferencesUseCase.bookmark

        return clamp(pos.toInt().toLong(), 0L, track.duration)
    }

    override fun handleSwap(from: Int, to: Int) {
        queueImpl.handleSwap(from, to, shuffleMode.isEnabled)
    }

    override fun handleSwapRelative(from: Int, to: Int) {
        queueImpl.handleSwapRelative(from, to, shuffleMode.isEnabled)
    }

    override fun handleMoveRelative(position: Int) {
        queueImpl.handleMoveRelative(position)
    }

    override fun handleRemove(position: Int) {
        queueImpl.handleRemove(position)
    }

    override fun handleRemoveRelative(position: Int) {
        queueImpl.handleRemoveRelative(position)
    }

    override fun sort() {
        queueImpl.sort()
    }

    override fun shuffle() {
        queueImpl.shuffle()
    }

    override fun getCurrentPositionInQueue(): PositionInQueue {
        return queueImpl.currentPositionInQueue()
    }

    override fun onRepeatModeChanged() {
        queueImpl.onRepeatModeChanged()
    }

    /**
     * The position is read before queueImpl adds the items and then adjusted as if the current
     * item were no longer last. FIRST_AND_LAST becomes FIRST, LAST becomes IN_MIDDLE, and FIRST
     * and IN_MIDDLE stay as they were.
     */
    override suspend fun playLater(songIds: List<Long>, isPodcast: Boolean): PositionInQueue {
        var currentPosition = getCurrentPositionInQueue()

        queueImpl.playLater(songIds, isPodcast)

        when (currentPosition) {
            PositionInQueue.FIRST_AND_LAST -> currentPosition = PositionInQueue.FIRST
            PositionInQueue.LAST -> currentPosition = PositionInQueue.IN_MIDDLE
            PositionInQueue.FIRST -> {
            }

            PositionInQueue.IN_MIDDLE -> {
            }
        }

        return currentPosition
    }

    /**
     * Uses the same before-and-adjust mapping as playLater, applied after queueImpl.playNext.
     */
    override suspend fun playNext(playables: List<Playable>, isPodcast: Boolean): PositionInQueue {
        var currentPosition = getCurrentPositionInQueue()

        queueImpl.playNext(playables, isPodcast)

        when (currentPosition) {
            PositionInQueue.FIRST_AND_LAST -> currentPosition = PositionInQueue.FIRST
            PositionInQueue.LAST -> currentPosition = PositionInQueue.IN_MIDDLE
            PositionInQueue.FIRST -> {
            }

            PositionInQueue.IN_MIDDLE -> {
            }
        }

        return currentPosition
    }

    /**
     * Replaces the whole queue and returns the track to start, or null when the list is empty.
     */
    override suspend fun updateQueuAndPlay(
        list: List<Playable>,
        mediaId: MediaId,
        randomPlaylistPath: String?
    ): PlayerMediaEntity? {

            this.lastRandonPlaylistPath = randomPlaylistPath

            // Keeping the cache only when the path is the same as the already fetched one avoids
            // fetching that playlist twice.
            if (randomPlaylistPath == null) {
                lastRandomPlaylistPathAndResponse.clear()
            } else if (randomPlaylistPath != lastRandomPlaylistPathAndResponse.lastRandomPath) {
                lastRandomPlaylistPathAndResponse.clear()
            }


        // A media id without a leaf becomes -1, which starts the queue at index 0.
        val itemId = mediaId.leaf ?: -1L

               // Every entity shares the given mediaId, and idInPlaylist equals its list index
               // starting at 0.
               var mediaList = list
                    .asSequence()
                    .mapIndexed { index, playable ->
                        playable.toMediaEntity(
                            idInPlaylist = index,
                            mediaId = mediaId
                        )
                    }
                    .toList()

            // Shuffle is switched off before the start index is chosen, so the shuffle branch in
            // getCurrentSongIndexWhenPlayingNewQueue does not apply and the requested track is the
            // one that starts.
            shuffleMode.isEnabled = false

                val currentSongIndex = getCurrentSongIndexWhenPlayingNewQueue(mediaList, itemId)

                // getOrNull tolerates any index, so an empty list returns null without touching
                // the queue or starting a prefetch.
                mediaList.getOrNull(currentSongIndex)?.let { song ->
                    queueImpl.updateState(
                        tracks = mediaList,
                        currentIndex = currentSongIndex,
                        skipLoading = false,
                        reloadAll = true
                    )

                    // The position is computed from the new list and index directly rather than
                    // read back through currentPositionInQueue.
                    val positionInQueue = queueImpl.computePositionInQueue(
                        tracks = mediaList,
                        currentPosition = currentSongIndex
                    )

                    lastIsPlayingSoGetNextPlaylist()


                    return song.toPlayerMediaEntity(positionInQueue, song.lastPosition)

                }

         return null
    }



    override fun getPositionOf(id: Long) = queueImpl.getPositionOf(id)

    /**
     * Always returns null, whatever the media id.
     */
    override suspend fun handlePlayShuffle(mediaId: MediaId): PlayerMediaEntity? {

        // shuffle play from the media buttons is not handled
        return null
    }

}
