package com.zaldedex.trtdinle.player

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the system's media session service, which Robolectric leaves out: a controller's
 * commands reach the session's callback (this shadow of the framework's TransportControls), and
 * the session's metadata and queue reach the controllers' callbacks ([deliver]). The playback
 * state, repeat and shuffle already travel through the compat session's own binder.
 */
@Implements(MediaController.TransportControls::class)
class MediaSessionRelay {

    @Implementation protected fun play() = callback { onPlay() }
    @Implementation protected fun pause() = callback { onPause() }
    @Implementation protected fun skipToNext() = callback { onSkipToNext() }
    @Implementation protected fun skipToPrevious() = callback { onSkipToPrevious() }
    @Implementation protected fun skipToQueueItem(id: Long) = callback { onSkipToQueueItem(id) }
    @Implementation protected fun seekTo(position: Long) = callback { onSeekTo(position) }
    @Implementation protected fun sendCustomAction(action: String, args: Bundle?) = callback { onCustomAction(action, args) }
    @Implementation protected fun playFromMediaId(mediaId: String, extras: Bundle?) = callback { onPlayFromMediaId(mediaId, extras) }

    private fun callback(command: MediaSessionCompat.Callback.() -> Unit) {
        session?.let { (field(impl(it), "mCallback") as MediaSessionCompat.Callback).command() }
    }

    companion object {
        /** The session the commands go to. */
        var session: MediaSessionCompat? = null

        private var metadata: Any? = null
        private var queue: Any? = null

        /** Hands the session's metadata and queue, when they changed, to the controller's callbacks. */
        fun deliver(controller: MediaControllerCompat?) {
            val session = session ?: return
            val framework = shadowOf(controller?.mediaController as? MediaController ?: return)
            val newMetadata = field(impl(session), "mMetadata") as MediaMetadataCompat?
            if (newMetadata != null && newMetadata !== metadata) {
                metadata = newMetadata
                framework.executeOnMetadataChanged(newMetadata.mediaMetadata as MediaMetadata)
            }
            @Suppress("UNCHECKED_CAST")
            val newQueue = field(impl(session), "mQueue") as List<MediaSessionCompat.QueueItem>?
            if (newQueue != null && newQueue !== queue) {
                queue = newQueue
                val items = newQueue.map { it.queueItem as MediaSession.QueueItem }
                framework.callbacks.forEach { it.onQueueChanged(items) }
            }
        }

        /** The queue the session holds. */
        @Suppress("UNCHECKED_CAST")
        fun queue(): List<MediaSessionCompat.QueueItem> =
            session?.let { field(impl(it), "mQueue") as List<MediaSessionCompat.QueueItem>? }.orEmpty()

        fun reset() {
            session = null
            metadata = null
            queue = null
        }

        private fun impl(session: MediaSessionCompat): Any = field(session, "mImpl")!!
    }
}

/** A field of [target] (declared by its class or a superclass), read by reflection. */
internal fun field(target: Any, name: String): Any? {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(target) }
        type = type.superclass
    }
    error(name)
}
