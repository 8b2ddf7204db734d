/*
 * Maps the queue entries to QueueItems and sets them on the media session in one call, replacing
 * the session's queue each time.
 */
package com.zaldedex.trtdinle.service.music.queue

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.Lifecycle
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import javax.inject.Inject

/**
 * Shows the play queue on the session: one QueueItem per entry, its queue id being the entry's
 * idInPlaylist.
 */
class MediaSessionQueue @Inject constructor(
    lifecycle: Lifecycle,
    private val mediaSession: MediaSessionCompat
) {

    fun onNext(list: List<MediaEntity>) {
        mediaSession.setQueue(list.map { it.toQueueItem() })
    }

    private fun MediaEntity.toQueueItem(): MediaSessionCompat.QueueItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId.toString())
            .setTitle(title)
            .setSubtitle(artist)
            .setIconUri(cover?.let(Uri::parse))
            .build()
        // idInPlaylist serves as the queue id, the same value MusicServicePlaybackState sets as
        // the active queue item, so clients can mark the playing entry.
        return MediaSessionCompat.QueueItem(description, idInPlaylist.toLong())
    }
}
