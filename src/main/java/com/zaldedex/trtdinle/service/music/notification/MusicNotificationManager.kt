/*
 * Listens to the player through IPlayerLifecycle and folds metadata and playback state into one
 * MusicNotificationState. It republishes that state through INotification whenever it really
 * changes. Each publish cancels the previous job and launches a new one in this class's own scope,
 * so only the latest state reaches the foreground calls.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.app.Service
import android.support.v4.media.session.PlaybackStateCompat
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.interfaces.INotification
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle
import com.zaldedex.trtdinle.service.music.model.MetadataEntity
import com.zaldedex.trtdinle.service.music.model.MusicNotificationState
import com.zaldedex.trtdinle.shared.CustomScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the notification in step with the player. While playing the service runs in the
 * foreground with it; when paused it leaves the foreground and the notification stays.
 */
@PerService
class MusicNotificationManager @Inject constructor(
    private val service: Service,
    private val notificationImpl: INotification,
    playerLifecycle: IPlayerLifecycle
) : IPlayerLifecycle.Listener, CoroutineScope by CustomScope() {

    private var state = MusicNotificationState()
    private var isForeground = false
    /**
     * A newer state cancels an older publish that is still inside update.
     */
    private var publishJob: Job? = null

    init {
        // Registered at construction, so the manager hears every prepare and play from its first
        // instance on.
        playerLifecycle.addListener(this)
    }

    override fun onPrepare(metadata: MetadataEntity) {
        onMetadataChanged(metadata)
    }

    override fun onMetadataChanged(metadata: MetadataEntity) {
        val entity = metadata.entity
        state = state.copy(
            id = entity.id, title = entity.title, subtitle = entity.artist ?: entity.subTitle,
            type = entity.type, isFavorite = entity.isLiked, coverUrl = entity.cover
        )
        publish()
    }

    override fun onStateChanged(state: PlaybackStateCompat) {
        // Buffering counts as playing, so the service stays in the foreground while data loads.
        val playing = state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING
        // Skips the republish when neither the playing flag nor the position changed, e.g. a
        // repeated PLAYING report at the same position.
        if (playing == this.state.isPlaying && this.state.bookmark == state.position) return
        this.state = this.state.copy(isPlaying = playing, bookmark = state.position)
        publish()
    }

    private fun publish() {
        // Nothing is shown until metadata has set an id; state changes before the first prepare or
        // play only update the stored state.
        if (!state.isValid()) return
        // Takes a snapshot now, so the job publishes this state and not a later assignment.
        val current = state
        publishJob?.cancel()
        publishJob = launch {
            val notification = notificationImpl.update(current)
            if (current.isPlaying) {
                service.startForeground(INotification.NOTIFICATION_ID, notification)
                isForeground = true
            } else if (isForeground) {
                service.stopForeground(false)
                isForeground = false
            }
        }
    }

    fun cancel() {
        publishJob?.cancel()
        // In the foreground, true also removes the notification; notificationImpl.cancel then
        // clears it in either case.
        if (isForeground) service.stopForeground(true)
        isForeground = false
        notificationImpl.cancel()
    }
}
