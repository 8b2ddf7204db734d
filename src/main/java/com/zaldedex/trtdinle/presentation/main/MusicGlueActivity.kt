/*
 * Connects its MediaBrowserCompat in onStart and drops the connection in onStop;
 * MusicServiceConnection reports the outcome through onConnectionStateChanged. On success, a
 * MediaControllerCompat is built from the session token and ControllerCallback is registered on
 * it. The session's current state is then fed through that same callback. The callback converts
 * session types into PlayerMetadata, PlayerPlaybackState, PlayerItem lists and repeat/shuffle
 * ints, and publishes them to LiveData and a StateFlow. Commands go out through the controller's
 * transport controls, as standard calls or as custom actions with extras named in the companion.
 * With no controller, they do nothing.
 */
package com.zaldedex.trtdinle.presentation.main

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.connection.IMediaConnectionCallback
import com.zaldedex.trtdinle.media.connection.MusicServiceConnection
import com.zaldedex.trtdinle.media.connection.MusicServiceConnectionState
import com.zaldedex.trtdinle.media.connection.MusicServiceConnectionState.CONNECTED
import com.zaldedex.trtdinle.media.connection.MusicServiceConnectionState.FAILED
import com.zaldedex.trtdinle.media.connection.OnConnectionChanged
import com.zaldedex.trtdinle.media.controller.IMediaControllerCallback
import com.zaldedex.trtdinle.media.model.PlayerItem
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.presentation.base.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An activity that talks to the music service (service.music.MusicService): it connects a
 * MediaBrowserCompat while started, follows the session through a MediaControllerCompat and sends
 * the player's commands to it (see MediaProvider).
 */
abstract class MusicGlueActivity : BaseActivity(), MediaProvider, IMediaConnectionCallback, OnConnectionChanged {

    /**
     * Built on first use in onStart. NONE mode skips locking, so it has to be first touched from a
     * single thread.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy(LazyThreadSafetyMode.NONE) {
        MediaBrowserCompat(
            this,
            ComponentName(this, MUSIC_SERVICE),
            MusicServiceConnection(this),
            null
        )
    }

    /**
     * Set only by onConnectedSuccess; cleared on disconnect or failure. Every command and
     * getCurrentPlayPosition go through it, so they are no-ops while it is null.
     */
    private var mediaController: MediaControllerCompat? = null

    private val metadataPublisher = MutableLiveData<PlayerMetadata>()
    private val playbackStatePublisher = MutableLiveData<PlayerPlaybackState>()
    private val repeatModePublisher = MutableLiveData<Int>()
    private val shuffleModePublisher = MutableLiveData<Int>()
    /**
     * Starts as an empty list, so collectors see an empty queue before any connection. The
     * LiveData publishers hold no value until the first callback.
     */
    private val queuePublisher = MutableStateFlow<List<PlayerItem>>(emptyList())

    private val controllerCallback = ControllerCallback()

    /**
     * Called each time the connection to the service is made, once the controller is set up.
     */
    open fun onConnect() {}

    override fun onStart() {
        super.onStart()
        // Guarded so a browser that is already connected is not asked to connect again.
        if (!mediaBrowser.isConnected) {
            mediaBrowser.connect()
        }
    }

    override fun onStop() {
        // The publishers keep their last values after disconnecting, so observers see the old
        // state until the next connection republishes it.
        disconnectAndUnregister()
        super.onStop()
    }

    /**
     * Stops following the session and closes the connection to the service.
     */
    fun disconnectAndUnregister() {
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
        mediaBrowser.disconnect()
    }

    override fun onConnectionStateChanged(state: MusicServiceConnectionState) {
        when (state) {
            // Any other connection state is ignored.
            CONNECTED -> onConnectedSuccess(mediaBrowser, controllerCallback)
            FAILED -> onConnectedFailed(mediaBrowser, controllerCallback)
        }
    }

    override fun onConnectedSuccess(mediaBrowser: MediaBrowserCompat, callback: MediaControllerCompat.Callback) {
        val controller = MediaControllerCompat(this, mediaBrowser.sessionToken)
        // Attaches the controller to the activity, so
        // MediaControllerCompat.getMediaController(this) returns it.
        MediaControllerCompat.setMediaController(this, controller)
        // The callback passed in from onConnectionStateChanged is controllerCallback.
        // disconnectAndUnregister unregisters only that one, so any other callback passed here
        // would stay registered.
        controller.registerCallback(callback)
        mediaController = controller
        // What the session already holds is published as if it had just changed
        controllerCallback.onMetadataChanged(controller.metadata)
        controllerCallback.onPlaybackStateChanged(controller.playbackState)
        controllerCallback.onQueueChanged(controller.queue)
        controllerCallback.onRepeatModeChanged(controller.repeatMode)
        controllerCallback.onShuffleModeChanged(controller.shuffleMode)
        // Runs last, so a subclass's onConnect finds a controller in place and the session state
        // already published.
        onConnect()
    }

    override fun onConnectedFailed(mediaBrowser: MediaBrowserCompat, callback: MediaControllerCompat.Callback) {
        mediaController?.unregisterCallback(callback)
        // Dropping the controller turns later commands into no-ops until a new connection
        // succeeds.
        mediaController = null
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback(), IMediaControllerCallback {

        override var currentPlaybackState: PlayerPlaybackState? = null
        override var currentMetaData: PlayerMetadata? = null

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A null state leaves the previous value published and cached.
            if (state == null) return
            // The media id travels as a string in the state's extras. Without it,
            // PlayerPlaybackState gets a null id.
            val mediaId = state.extras?.getString(EXTRA_MEDIA_ID)?.let { MediaId.fromString(it) }
            val playbackState = PlayerPlaybackState(state, mediaId?.resolveId)
            currentPlaybackState = playbackState
            playbackStatePublisher.value = playbackState
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // An empty session has no metadata, or metadata without an item
            if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) return
            // Both the cache read by getCurrentMetaData and the LiveData get the same object.
            val playerMetadata = PlayerMetadata(metadata)
            currentMetaData = playerMetadata
            metadataPublisher.value = playerMetadata
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            // Items without a media id are dropped and a missing title becomes "". For example, a
            // queue of three where one item has no id publishes two PlayerItems; a null queue
            // publishes an empty list.
            queuePublisher.value = queue.orEmpty().mapNotNull { item ->
                val description = item.description
                description.mediaId?.let { mediaId ->
                    PlayerItem(
                        MediaId.fromString(mediaId),
                        description.title?.toString() ?: "",
                        description.subtitle?.toString(),
                        item.queueId,
                        description.iconUri?.toString()
                    )
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            repeatModePublisher.value = repeatMode
        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            shuffleModePublisher.value = shuffleMode
        }
    }

    override fun observeMetadata(): LiveData<PlayerMetadata> = metadataPublisher

    override fun observePlaybackState(): LiveData<PlayerPlaybackState> = playbackStatePublisher

    override fun observeQueue(): Flow<List<PlayerItem>> = queuePublisher

    override fun observeRepeat(): LiveData<Int> = repeatModePublisher

    override fun observeShuffle(): LiveData<Int> = shuffleModePublisher

    /**
     * Returns the value cached by the callback, not a fresh read from the controller. It is null
     * until the first metadata with a media id arrives.
     */
    override fun getCurrentMetaData(): PlayerMetadata? = controllerCallback.currentMetaData

    override fun getCurrentPlaybackState(): PlayerPlaybackState? = controllerCallback.currentPlaybackState

    /**
     * The position now: while playing, the last reported position moved on by the time since it
     * was reported, at the playback speed.
     */
    override fun getCurrentPlayPosition(): Long {
        // Returns 0 with no controller, or when the controller has no playback state.
        val state = mediaController?.playbackState ?: return 0L
        var position = state.position
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // lastPositionUpdateTime uses the elapsedRealtime clock. For example, position 30000
            // ms reported at 100000, read at 104000 at speed 1.5, gives 30000 + 4000 × 1.5 =
            // 36000.
            position += ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
        }
        return position
    }

    private val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    override fun playFromMediaIdWithList(
        mediaId: MediaId,
        playQueueList: List<Playable>,
        randomPlaylistPath: String?,
        seekTo: Long,
        playWhenReady: Boolean
    ) {
        val extras = Bundle().apply {
            // Song, Podcast and Radio are Parcelable
            putParcelableArrayList(EXTRA_PLAYABLE_LIST, ArrayList(playQueueList.map { it as Parcelable }))
            putString(EXTRA_RANDOM_PLAYLIST_PATH, randomPlaylistPath)
            putLong(EXTRA_SEEK_TO, seekTo)
            putBoolean(EXTRA_PLAY_WHEN_READY, playWhenReady)
        }
        // The media id is sent in its string form, with the whole queue, the start offset and the
        // autoplay flag in the extras.
        transportControls?.playFromMediaId(mediaId.toString(), extras)
    }

    override fun playPause() {
        // With no controller or no state, nothing is sent.
        val state = mediaController?.playbackState?.state ?: return
        when (PlayerState.of(state)) {
            // Buffering counts as playing, so a tap while loading pauses rather than sending play
            // again.
            PlayerState.PLAYING, PlayerState.BUFFERING -> transportControls?.pause()
            else -> transportControls?.play()
        }
    }

    override fun skipToNext() {
        transportControls?.skipToNext()
    }

    override fun skipToPrevious() {
        transportControls?.skipToPrevious()
    }

    override fun skipToQueueItem(idInPlaylist: Long) {
        transportControls?.skipToQueueItem(idInPlaylist)
    }

    /**
     * The Int milliseconds are widened to the Long the transport controls take.
     */
    override fun seekTo(positionMs: Int) {
        transportControls?.seekTo(positionMs.toLong())
    }

    override fun replayTenSeconds() {
        transportControls?.sendCustomAction(ACTION_REPLAY_10, null)
    }

    override fun forwardTenSeconds() {
        transportControls?.sendCustomAction(ACTION_FORWARD_10, null)
    }

    override fun toggleRepeatMode() {
        transportControls?.sendCustomAction(ACTION_TOGGLE_REPEAT, null)
    }

    override fun toggleShuffleMode() {
        transportControls?.sendCustomAction(ACTION_TOGGLE_SHUFFLE, null)
    }

    override fun swap(from: Int, to: Int) {
        // Moving row 2 to row 5 sends ACTION_SWAP with EXTRA_FROM = 2 and EXTRA_TO = 5.
        transportControls?.sendCustomAction(ACTION_SWAP, bundleOf(EXTRA_FROM to from, EXTRA_TO to to))
    }

    override fun remove(position: Int) {
        transportControls?.sendCustomAction(ACTION_REMOVE, bundleOf(EXTRA_POSITION to position))
    }

    override fun addToPlayNext(playable: Playable) {
        // bundleOf stores the playable by its runtime type, so it must be a type Bundle can hold,
        // such as Parcelable.
        transportControls?.sendCustomAction(ACTION_ADD_TO_PLAY_NEXT, bundleOf(EXTRA_PLAYABLE to playable))
    }

    companion object {
        /** The service, named rather than referenced so the client does not depend on its code. */
        const val MUSIC_SERVICE = "com.zaldedex.trtdinle.service.music.MusicService"

        /**
         * Extra keys and custom action names for the transport controls; the receiving session has
         * to read the same strings.
         */
        const val EXTRA_PLAYABLE_LIST = "EXTRA_PLAYABLE_LIST"
        const val EXTRA_RANDOM_PLAYLIST_PATH = "EXTRA_RANDOM_PLAYLIST_PATH"
        const val EXTRA_SEEK_TO = "EXTRA_SEEK_TO"
        const val EXTRA_PLAY_WHEN_READY = "EXTRA_PLAY_WHEN_READY"
        const val EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID"
        const val EXTRA_FROM = "EXTRA_FROM"
        const val EXTRA_TO = "EXTRA_TO"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        const val EXTRA_PLAYABLE = "EXTRA_PLAYABLE"

        const val ACTION_REPLAY_10 = "ACTION_REPLAY_10"
        const val ACTION_FORWARD_10 = "ACTION_FORWARD_10"
        const val ACTION_TOGGLE_REPEAT = "ACTION_TOGGLE_REPEAT"
        const val ACTION_TOGGLE_SHUFFLE = "ACTION_TOGGLE_SHUFFLE"
        const val ACTION_SWAP = "ACTION_SWAP"
        const val ACTION_REMOVE = "ACTION_REMOVE"
        const val ACTION_ADD_TO_PLAY_NEXT = "ACTION_ADD_TO_PLAY_NEXT"
    }
}
