/*
 * Turns session commands and service events into calls on IQueue and IPlayer. Queue lookups run in
 * coroutines on CustomScope, and the player acts on their result, so when the queue returns null
 * nothing new plays. The repeat and shuffle toggles update the mode first, then the queue, then
 * ask playerState to refresh the skip actions from the current queue position. At the end of a
 * track the sleep timer is checked before the next item is chosen.
 */
package com.zaldedex.trtdinle.service.music

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.EventDispatcher.Event
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer
import com.zaldedex.trtdinle.service.music.interfaces.IQueue
import com.zaldedex.trtdinle.service.music.model.SkipType
import com.zaldedex.trtdinle.service.music.state.MusicServicePlaybackState
import com.zaldedex.trtdinle.service.music.state.MusicServiceRepeatMode
import com.zaldedex.trtdinle.service.music.state.MusicServiceShuffleMode
import com.zaldedex.trtdinle.shared.CustomScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The session's callback: every command a client sends (see MediaProvider) and every event the
 * service receives lands here and goes to the queue and the player.
 */
@PerService
class MediaSessionCallback @Inject constructor(
    private val queue: IQueue,
    private val player: IPlayer,
    private val repeatMode: MusicServiceRepeatMode,
    private val shuffleMode: MusicServiceShuffleMode,
    private val mediaButton: MediaButton,
    private val playerState: MusicServicePlaybackState,
    private val sleepTimerUseCase: SleepTimerUseCase
) : MediaSessionCompat.Callback(), CoroutineScope by CustomScope() {

    /**
     * Bundle keys that clients use for the extras of onPlayFromMediaId and onCustomAction; both
     * sides must use the same strings.
     */
    companion object {
        const val EXTRA_PLAYABLE_LIST = "EXTRA_PLAYABLE_LIST"
        const val EXTRA_RANDOM_PLAYLIST_PATH = "EXTRA_RANDOM_PLAYLIST_PATH"
        const val EXTRA_SEEK_TO = "EXTRA_SEEK_TO"
        const val EXTRA_PLAY_WHEN_READY = "EXTRA_PLAY_WHEN_READY"
        const val EXTRA_FROM = "EXTRA_FROM"
        const val EXTRA_TO = "EXTRA_TO"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        const val EXTRA_PLAYABLE = "EXTRA_PLAYABLE"

        /**
         * Custom action names handled in onCustomAction; any other action string is ignored.
         */
        const val ACTION_REPLAY_10 = "ACTION_REPLAY_10"
        const val ACTION_FORWARD_10 = "ACTION_FORWARD_10"
        const val ACTION_TOGGLE_REPEAT = "ACTION_TOGGLE_REPEAT"
        const val ACTION_TOGGLE_SHUFFLE = "ACTION_TOGGLE_SHUFFLE"
        const val ACTION_SWAP = "ACTION_SWAP"
        const val ACTION_REMOVE = "ACTION_REMOVE"
        const val ACTION_ADD_TO_PLAY_NEXT = "ACTION_ADD_TO_PLAY_NEXT"
    }

    /** A new list: the clicked item plays (or is only prepared) from the position asked for. */
    override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
        // A null bundle falls back to an empty one, giving an empty list, no random path, seek 0
        // and play-when-ready true.
        val bundle = extras ?: Bundle()
        // Without this class loader the bundle cannot unparcel the Playable items.
        bundle.classLoader = Playable::class.java.classLoader
        // Entries that are not Playable are dropped without notice.
        val list = bundle.getParcelableArrayList<Parcelable>(EXTRA_PLAYABLE_LIST).orEmpty().filterIsInstance<Playable>()
        val randomPath = bundle.getString(EXTRA_RANDOM_PLAYLIST_PATH)
        val seekTo = bundle.getLong(EXTRA_SEEK_TO, 0L)
        val playWhenReady = bundle.getBoolean(EXTRA_PLAY_WHEN_READY, true)
        launch {
            // A null from the queue ends the coroutine, so nothing is played or prepared.
            val entity = queue.updateQueuAndPlay(list, MediaId.fromString(mediaId), randomPath) ?: return@launch
            // For example, EXTRA_SEEK_TO 30000 replaces the bookmark with 30000, while 0 or a
            // negative value keeps the bookmark that the queue returned.
            val model = if (seekTo > 0) entity.copy(bookmark = seekTo) else entity
            // With play-when-ready false the item is only prepared, so it loads without starting.
            if (playWhenReady) player.play(model) else player.prepare(model)
        }
    }

    override fun onPlay() {
        player.resume()
    }

    override fun onPause() {
        player.pause(true)
    }

    /**
     * Stop is handled as the same pause as onPause.
     */
    override fun onStop() {
        player.pause(true)
    }

    override fun onSkipToNext() {
        skipToNext(trackEnded = false)
    }

    override fun onSkipToPrevious() {
        launch {
            // The queue receives the current bookmark together with the skip, and a null result
            // leaves playback as it is.
            queue.handleSkipToPrevious(player.getBookmark())?.let { player.playNext(it, SkipType.SKIP_PREVIOUS) }
        }
    }

    override fun onSkipToQueueItem(id: Long) {
        launch {
            queue.handleSkipToQueueItem(id)?.let { player.play(it) }
        }
    }

    override fun onSeekTo(pos: Long) {
        player.seekTo(pos)
    }

    override fun onCustomAction(action: String, extras: Bundle?) {
        when (action) {
            ACTION_REPLAY_10 -> player.replayTenSeconds()
            ACTION_FORWARD_10 -> player.forwardTenSeconds()
            ACTION_TOGGLE_REPEAT -> {
                // The order matters: the queue reacts to the mode that was just updated, and the
                // skip actions are then recomputed from the queue position.
                repeatMode.update()
                queue.onRepeatModeChanged()
                playerState.toggleSkipToActions(queue.getCurrentPositionInQueue())
            }
            ACTION_TOGGLE_SHUFFLE -> {
                // A true result from update shuffles the queue, and false restores the sorted
                // order.
                if (shuffleMode.update()) queue.shuffle() else queue.sort()
                playerState.toggleSkipToActions(queue.getCurrentPositionInQueue())
            }
            // Swap, remove and add-to-play-next need extras, so a null bundle throws at the first
            // !!.
            ACTION_SWAP -> queue.handleSwap(extras!!.getInt(EXTRA_FROM), extras.getInt(EXTRA_TO))
            ACTION_REMOVE -> queue.handleRemove(extras!!.getInt(EXTRA_POSITION))
            ACTION_ADD_TO_PLAY_NEXT -> {
                extras!!.classLoader = Playable::class.java.classLoader
                // The cast throws if EXTRA_PLAYABLE is missing or holds something other than a
                // Playable.
                val playable = extras.getParcelable<Parcelable>(EXTRA_PLAYABLE) as Playable
                launch {
                    // playNext's return value is passed to toggleSkipToActions in place of the
                    // queue position that the other toggles pass.
                    playerState.toggleSkipToActions(queue.playNext(listOf(playable), playable.isPodcast()))
                }
            }
        }
    }

    override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
        mediaButton.onNextEvent(mediaButtonIntent)
        // Returning true skips the session's default key handling, because MediaButton sends the
        // key on as a start intent instead.
        return true
    }

    /** An event the service received as an intent (notification buttons, media keys, the players). */
    fun onEvent(event: Event) {
        when (event) {
            // Play/pause reads the player's current state to decide which way to go.
            Event.PLAY_PAUSE -> if (player.isPlaying()) onPause() else onPlay()
            Event.PLAY -> onPlay()
            Event.PAUSE -> onPause()
            Event.SKIP_NEXT -> onSkipToNext()
            Event.SKIP_PREVIOUS -> onSkipToPrevious()
            Event.TRACK_ENDED -> onTrackEnded()
            Event.REPLAY_10 -> player.replayTenSeconds()
            Event.FORWARD_10 -> player.forwardTenSeconds()
        }
    }

    /** The next item follows, unless the sleep timer was set to the end of this one. */
    private fun onTrackEnded() {
        // When the timer is set to stop after the current item, it is cleared and playback pauses
        // instead of moving on.
        if (sleepTimerUseCase.getLast().isUntilLast()) {
            sleepTimerUseCase.reset()
            player.pause(true)
            return
        }
        skipToNext(trackEnded = true)
    }

    private fun skipToNext(trackEnded: Boolean) {
        launch {
            // With no next item, a skip from the user changes nothing, but the end of a track
            // pauses the player.
            val next = queue.handleSkipToNext(trackEnded)
            when {
                next != null -> player.playNext(next, if (trackEnded) SkipType.TRACK_ENDED else SkipType.SKIP_NEXT)
                trackEnded -> player.pause(true)
            }
        }
    }
}
