/*
 * Sits between the IPlayer commands and the player delegate. Each command drives the delegate,
 * then updates MusicServicePlaybackState and passes the resulting PlaybackStateCompat to every
 * listener, the notification manager among them. Playing first requests audio focus. With focus it
 * registers the noisy receiver and calls the service lifecycle controller's start; without focus
 * the item is only loaded paused. Pausing saves the bookmark to preferences and unregisters the
 * receiver, and only pause(true) also abandons focus and calls stop. The delegate reports its own
 * state changes back through onPlayerStateChanged. The service's onDestroy releases the scope, the
 * receiver and focus.
 */
package com.zaldedex.trtdinle.service.music.player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.Player
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.service.music.Noisy
import com.zaldedex.trtdinle.service.music.focus.AudioFocusBehavior
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle
import com.zaldedex.trtdinle.service.music.interfaces.IServiceLifecycleController
import com.zaldedex.trtdinle.service.music.interfaces.PlayerEventListener
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.MetadataEntity
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.model.SkipType
import com.zaldedex.trtdinle.service.music.state.MusicServicePlaybackState
import com.zaldedex.trtdinle.shared.CustomScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * Plays queue entries through the player delegate. It keeps the session's playback state, audio
 * focus, the noisy receiver and the service's started state in step, applies the playback speed
 * as it changes, keeps the bookmark, posts what is playing and tells its listeners.
 */
class PlayerImpl @Inject constructor(
    lifecycle: Lifecycle,
    private val playerState: MusicServicePlaybackState,
    private val noisy: Noisy,
    private val serviceLifecycle: IServiceLifecycleController,
    private val audioFocus: AudioFocusBehavior,
    private val playerDelegate: IPlayerDelegate<PlayerMediaEntity>,
    private val musicPrefsUseCase: MusicPreferencesGateway,
    private val playerVolume: IMaxAllowedPlayerVolume,
    private val nowPlayingUseCase: PostNowPlayingUseCase,
    private val eventSender: EventSender,
    private val sleepTimerUseCase: SleepTimerUseCase
) : IPlayer, PlayerEventListener, DefaultLifecycleObserver, CoroutineScope by CustomScope() {

    /**
     * Listeners are called in the order they were added, on whichever thread reports the event.
     */
    private val listeners = mutableListOf<IPlayerLifecycle.Listener>()
    /**
     * The item last prepared or played. While it is null, onPlayerStateChanged ignores the
     * delegate and sendEvent sends nothing.
     */
    private var entity: MediaEntity? = null
    /**
     * Only one now-playing post runs at a time; a new item cancels the pending post of the
     * previous one.
     */
    private var nowPlayingJob: Job? = null

    init {
        lifecycle.addObserver(this)
        playerDelegate.addEventListener(this)
        // Runs for the scope's lifetime; every emitted speed goes to the delegate and is reported
        // together with the current bookmark.
        launch {
            musicPrefsUseCase.observePlaybackSpeed().collect { speed ->
                playerDelegate.setPlaybackSpeed(speed)
                notifyState(playerState.updatePlaybackSpeed(speed, playerDelegate.bookmark))
            }
        }
    }

    override fun addListener(listener: IPlayerLifecycle.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: IPlayerLifecycle.Listener) {
        listeners.remove(listener)
    }

    /**
     * Loads the item at its bookmark without requesting focus or calling start, so the session
     * shows it paused. Listeners get onPrepare rather than onMetadataChanged.
     */
    override fun prepare(playerModel: PlayerMediaEntity) {
        entity = playerModel.mediaEntity
        playerDelegate.prepare(playerModel, playerModel.bookmark)
        // The skip actions follow the item's place in the queue: FIRST, LAST, IN_MIDDLE or
        // FIRST_AND_LAST.
        playerState.toggleSkipToActions(playerModel.positionInQueue)
        val metadata = MetadataEntity(playerModel.mediaEntity, SkipType.NONE)
        listeners.forEach { it.onPrepare(metadata) }
        notifyState(playerState.prepare(playerModel.mediaEntity, playerModel.bookmark))
    }

    override fun play(playerModel: PlayerMediaEntity) {
        // A direct play counts as no skip, so analytics get play with autoPlay false.
        playNext(playerModel, SkipType.NONE)
    }

    override fun playNext(playerModel: PlayerMediaEntity, skipType: SkipType) {
        // Focus is requested before the delegate starts; the result decides whether the delegate
        // plays or only loads the item.
        val hasFocus = audioFocus.requestFocus()
        entity = playerModel.mediaEntity
        // The third argument is true only when the previous item ended on its own.
        playerDelegate.play(playerModel, hasFocus, skipType == SkipType.TRACK_ENDED, skipType)
        playerState.toggleSkipToActions(playerModel.positionInQueue)
        val metadata = MetadataEntity(playerModel.mediaEntity, skipType)
        listeners.forEach { it.onMetadataChanged(metadata) }
        // The reported state follows focus: PLAYING when granted, PAUSED otherwise.
        notifyState(playerState.prepare(
            playerModel.mediaEntity, playerModel.bookmark,
            if (hasFocus) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        ))
        // Without focus the noisy receiver stays unregistered and start is not called.
        if (hasFocus) started()
        // SKIP_NEXT maps to skip_forward, SKIP_PREVIOUS to skip_bakward, and NONE and TRACK_ENDED
        // to play. autoPlay is true only for TRACK_ENDED, so the next item after a natural end is
        // sent as play with autoPlay true.
        sendEvent(when (skipType) {
            SkipType.SKIP_NEXT -> ContentEvent.skip_forward
            SkipType.SKIP_PREVIOUS -> ContentEvent.skip_bakward
            else -> ContentEvent.play
        }, autoPlay = skipType == SkipType.TRACK_ENDED)
        // The start bookmark is posted in whole seconds, e.g. 65400 ms as 65.
        postNowPlaying(playerModel.mediaEntity, playerModel.bookmark)
    }

    override fun resume() {
        // A denied focus request leaves the player paused and reports nothing.
        if (!audioFocus.requestFocus()) return
        playerDelegate.resume()
        notifyState(playerState.update(PlaybackStateCompat.STATE_PLAYING, playerDelegate.bookmark))
        started()
        sendEvent(ContentEvent.play)
    }

    override fun pause(stopService: Boolean) {
        // The bookmark is read after the delegate pauses, so the saved position matches where
        // playback stopped.
        playerDelegate.pause()
        val bookmark = playerDelegate.bookmark
        // Saved on every pause and seek, so preferences hold the latest position.
        musicPrefsUseCase.bookmark = bookmark
        notifyState(playerState.update(PlaybackStateCompat.STATE_PAUSED, bookmark))
        noisy.unregister()
        // Focus loss calls pause(false), which keeps the focus request and the service; only
        // pause(true) abandons focus and calls stop.
        if (stopService) {
            audioFocus.abandonFocus()
            serviceLifecycle.stop()
        }
        sendEvent(ContentEvent.pause)
    }

    override fun seekTo(millis: Long) {
        playerDelegate.seekTo(millis)
        // Reads the position back from the delegate rather than using millis, so the saved value
        // is where the delegate actually ended up.
        musicPrefsUseCase.bookmark = playerDelegate.bookmark
        // Keeps the current play or pause state and only moves the position.
        notifyState(playerState.update(currentState(), playerDelegate.bookmark))
        sendEvent(ContentEvent.seek)
    }

    override fun forwardTenSeconds() {
        seekTo(playerDelegate.bookmark + TEN_SECONDS)
    }

    override fun replayTenSeconds() {
        // The target is not clamped here: at 3000 ms this seeks to -7000, and forward past the end
        // is passed on as it is.
        seekTo(playerDelegate.bookmark - TEN_SECONDS)
    }

    override fun setVolume(volume: Float) {
        playerDelegate.setVolume(volume)
    }

    override fun isPlaying(): Boolean = playerDelegate.isPlaying()

    override fun getBookmark(): Long = playerDelegate.bookmark

    /** The delegate's player moved between buffering, ready and ended. */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int, player: Player) {
        // Nothing is reported before the first prepare or play, and an ended item reports no state
        // from here.
        if (entity == null || playbackState == Player.STATE_ENDED) return
        // playWhenReady false wins, e.g. buffering while paused reports PAUSED; IDLE also falls
        // through to PAUSED.
        val state = when {
            !playWhenReady -> PlaybackStateCompat.STATE_PAUSED
            playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            playbackState == Player.STATE_READY -> PlaybackStateCompat.STATE_PLAYING
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        // Uses the delegate player's own position at the moment of the change.
        notifyState(playerState.update(state, player.currentPosition))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels this scope first, which stops the speed collector and any pending now-playing
        // post.
        cancel()
        noisy.unregister()
        // abandonFocus also clears the pending resume flag.
        audioFocus.abandonFocus()
    }

    private fun currentState(): Int =
        if (playerDelegate.isPlaying()) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED

    /**
     * Noisy.register ignores repeats, so calling this on every play and resume registers the
     * receiver once.
     */
    private fun started() {
        noisy.register()
        serviceLifecycle.start()
    }

    private fun notifyState(state: PlaybackStateCompat) {
        listeners.forEach { it.onStateChanged(state) }
    }

    private fun postNowPlaying(entity: MediaEntity, bookmark: Long) {
        nowPlayingJob?.cancel()
        nowPlayingJob = launch {
            // Both handlers are empty, so a failed post is dropped without reaching the player.
            nowPlayingUseCase.postNowPlaying(entity.id, bookmark / 1000, entity.parentId).subscribe({}, {})
        }
    }

    private fun sendEvent(event: ContentEvent, autoPlay: Boolean = false) {
        // There is no event before the first item, since there is no entity to describe.
        val entity = entity ?: return
        // The genre falls back from the parent's genre to the entity's own; the timestamp is the
        // current wall-clock time in ms.
        event.createEvent()
            .setContentId(entity.id)
            .setTimeStamp(Calendar.getInstance().time.time)
            .setContentName(entity.title)
            .setContentArtist(entity.artist)
            .setContentType(entity.realType.name)
            .setContentShow(entity.parentShowPath)
            .setContentPlaylist(entity.parentPlaylistPath)
            .setContentGenre(entity.parentGenre ?: entity.genres)
            .setAutoPlay(autoPlay)
            .send(eventSender)
    }

    companion object {
        /**
         * Seek step in ms for forwardTenSeconds and replayTenSeconds.
         */
        private const val TEN_SECONDS = 10_000L
    }
}
