/*
 * Builds the session's PlaybackStateCompat from the last prepared item, the last state and the
 * playback speed, sets it on the session and returns it. prepare records the item and update
 * records the state, and updatePlaybackSpeed reuses that stored state. prepare must therefore come
 * first for the extras and the active queue item to be present. The class also writes skip-button
 * visibility to the preferences.
 */
package com.zaldedex.trtdinle.service.music.state

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.PositionInQueue
import javax.inject.Inject

/**
 * Publishes the session's playback state. Its extras carry "EXTRA_MEDIA_ID", the playing item's
 * media id, which the client reads.
 */
@PerService
class MusicServicePlaybackState @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaSession: MediaSessionCompat,
    private val musicPreferencesUseCase: MusicPreferencesGateway
) {

    companion object {
        const val EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID"

        /**
         * Every published state carries this same action set, whatever the queue position.
         */
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_SET_REPEAT_MODE or
                PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
    }

    private var entity: MediaEntity? = null
    /**
     * Starts at the saved speed, so the first published state already uses it.
     */
    private var speed = musicPreferencesUseCase.playbackSpeed
    private var state = PlaybackStateCompat.STATE_NONE

    /** A new item, at [bookmark]: paused until playback starts, unless [state] says otherwise. */
    fun prepare(entity: MediaEntity, bookmark: Long, state: Int = PlaybackStateCompat.STATE_PAUSED): PlaybackStateCompat {
        this.entity = entity
        return update(state, bookmark)
    }

    fun update(state: Int, bookmark: Long): PlaybackStateCompat {
        this.state = state
        val extras = Bundle().apply { entity?.let { putString(EXTRA_MEDIA_ID, it.mediaId.toString()) } }
        // Speed is 0 except while playing, because session clients extrapolate the position from
        // the elapsed-realtime timestamp; at speed 1.5 and bookmark 10000, clients show 13000 two
        // seconds later.
        val builder = PlaybackStateCompat.Builder()
            .setActions(ACTIONS)
            .setState(state, bookmark, if (state == PlaybackStateCompat.STATE_PLAYING) speed else 0f, SystemClock.elapsedRealtime())
            .setExtras(extras)
        entity?.let { builder.setActiveQueueItemId(it.idInPlaylist.toLong()) }
        return builder.build().also { mediaSession.setPlaybackState(it) }
    }

    fun updatePlaybackSpeed(speed: Float, bookmark: Long): PlaybackStateCompat {
        this.speed = speed
        return update(state, bookmark)
    }

    /** Whether the player may skip back and forth from here; the player screen observes it. */
    fun toggleSkipToActions(positionInQueue: PositionInQueue) {
        // FIRST hides previous and shows next, FIRST_AND_LAST hides both, and IN_MIDDLE shows
        // both. computePositionInQueue returns IN_MIDDLE under repeat all, so both buttons show in
        // that mode.
        musicPreferencesUseCase.setSkipToPreviousVisibility(
            positionInQueue != PositionInQueue.FIRST && positionInQueue != PositionInQueue.FIRST_AND_LAST
        )
        musicPreferencesUseCase.setSkipToNextVisibility(
            positionInQueue != PositionInQueue.LAST && positionInQueue != PositionInQueue.FIRST_AND_LAST
        )
    }
}
