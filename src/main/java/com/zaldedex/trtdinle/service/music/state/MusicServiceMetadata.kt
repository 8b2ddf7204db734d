/*
 * Publishes the current player item to a media session as MediaMetadataCompat. Player lifecycle
 * callbacks route each prepared or changed item into update(), which fills one reused builder with
 * standard and custom keys in a coroutine and pushes it to the session at once. When the 200x200
 * cover URL changes on API 23 and later, a second job loads the bitmap with Glide on the IO
 * dispatcher and pushes the metadata again with artwork. Both jobs lock the shared builder, and
 * newer updates cancel older jobs.
 */
package com.zaldedex.trtdinle.service.music.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldedex.trtdinle.extensions.toParameterizedImageUrl
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle
import com.zaldedex.trtdinle.service.music.model.MetadataEntity
import com.zaldedex.trtdinle.service.music.model.SkipType
import com.zaldedex.trtdinle.service.music.utils.putBoolean
import com.zaldedex.trtdinle.shared.CustomScope

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@PerService
class MusicServiceMetadata @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaSession: MediaSessionCompat,
    playerLifecycle: IPlayerLifecycle
) : IPlayerLifecycle.Listener,
    DefaultLifecycleObserver,
    CoroutineScope by CustomScope() {
    /**
     * Reused for every item, so any key not rewritten keeps the value from an earlier item.
     */
    private val builder = MediaMetadataCompat.Builder()
    private var jobMetaUpdate: Job? = null
    private var jobBitmapUpdate: Job? = null

    /**
     * Holds the last requested cover URL, not the last loaded one, so a failed load is not retried
     * for the same URL.
     */
    private var lastImageUrl: String? = null

    /**
     * Registers at construction, so callbacks can arrive as soon as the object exists.
     */
    init {
        playerLifecycle.addListener(this)
    }

    override fun onStateChanged(state: PlaybackStateCompat) {
        super.onStateChanged(state)
    }

    override fun onPrepare(metadata: MetadataEntity) {
        onMetadataChanged(metadata)
    }

    override fun onMetadataChanged(metadata: MetadataEntity) {
        update(metadata)
    }

    /**
     * The bitmap job runs in GlobalScope, outside this scope, so cancelling the scope alone would
     * not stop it; both jobs are cancelled explicitly.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        jobMetaUpdate?.cancel()
        jobBitmapUpdate?.cancel()
    }

    private fun update(metadata: MetadataEntity) {
        Log.v(
            TAG,
            "update metadata ${metadata.entity.title}, skip type=${metadata.skipType}"
        )
        // Cancels the previous item's job so a slower, stale update cannot write after a newer
        // one; the yield below lets that cancellation take effect before any write.
        jobMetaUpdate?.cancel()
        jobMetaUpdate = launch {
            val entity = metadata.entity
            yield()
            // The bitmap job on the IO dispatcher also writes the builder and builds from it, so
            // every access holds this lock.
            synchronized(builder) {
            with(builder) {
                putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, entity.mediaId.toString())
                putString(MediaMetadataCompat.METADATA_KEY_TITLE, entity.title)
                putString(
                    MediaMetadataCompat.METADATA_KEY_ARTIST,
                    if (entity.realType == Type.song) entity.artist else entity.subTitle
                )
                putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, entity.title)
                putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, entity.subTitle)
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION, entity.duration)
                putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, entity.cover)
                putRating(MediaMetadataCompat.METADATA_KEY_USER_RATING, RatingCompat.newHeartRating(metadata.entity.isLiked))
                putString("MusicConstants.PATH", entity.path)
                // Enum ordinals are stored as longs, so readers must decode them with the same
                // enum order.
                putLong("MusicConstants.extra.TYPE", entity.type.ordinal.toLong())
                putLong("MusicConstants.extra.REAL_TYPE", entity.realType.ordinal.toLong())
                putBoolean("MusicConstants.extra.skip_next", metadata.skipType == SkipType.SKIP_NEXT)
                putBoolean(
                    "MusicConstants.extra.skip_previous",
                    metadata.skipType == SkipType.SKIP_PREVIOUS
                )
                putSafeString("MusicConstants.extra.episode.desc", entity.episodeDescription)
                putSafeString("MusicConstants.extra.share.url", entity.shareUrl)

                // parents
                putSafeString("MusicConstants.PARENT.PATH", entity.parentPlaylistPath
                    ?: entity.parentShowPath)
                // putSafeLong skips nulls, so an item without a parent id keeps the previous
                // item's id.
                putSafeLong("MusicConstants.PARENT.ID", entity.parentId)
                putString("MusicConstants.PARENT.TITLE", entity.parentTitle)

                putSafeString("MusicConstants.episode.year.interval", entity.yearInterval)
                putSafeLong("MusicConstants.episode.number.of.items", entity.numberOfItemsText?.toLong())
            }
            val imageUrl = entity.cover?.toParameterizedImageUrl(200, 200, context)
            if (android.os.Build.VERSION.SDK_INT >= 23 && lastImageUrl != imageUrl) {
                // Clears the old cover first so the previous item's art is not shown beside the
                // new text.
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, null)
                lastImageUrl = imageUrl
                jobBitmapUpdate?.cancel()
                // Launched outside this scope, so cancelling the metadata job does not cancel it;
                // only the explicit cancel above or onDestroy stops it.
                jobBitmapUpdate = GlobalScope.launch(Dispatchers.IO) {
                    yield()
                    // Suspends until one Glide callback resumes it with the bitmap or null. A
                    // later callback, for example onLoadCleared after onResourceReady, resumes a
                    // second time, which throws and is caught.
                    val bitmap = suspendCoroutine<Bitmap?> { cont ->
                        GlideApp.with(context)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(imageUrl)
                            .priority(Priority.IMMEDIATE)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    try {
                                        cont.resume(resource)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    try {
                                        cont.resume(null)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    try {
                                        cont.resume(null)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                    }
                    yield()
                    synchronized(builder) {
                        // Checked inside the lock so a job cancelled by a newer cover change
                        // cannot push an outdated image over it.
                        if (!isActive) return@launch
                        // On a failed or cleared load the metadata is still pushed, just without
                        // artwork.
                        bitmap?.let {
                            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, it)
                        }
                        mediaSession.setMetadata(builder.build())
                    }
                }
            }
            // Pushes the text metadata immediately, without waiting for the cover; the bitmap job
            // pushes again once the image arrives.
            mediaSession.setMetadata(builder.build())
            }
        }
    }

    companion object {
        private val TAG = "SM:${MusicServiceMetadata::class.java.simpleName}"
    }
}

/**
 * A null value is stored as null, so on the shared builder it replaces whatever an earlier
 * item set.
 */
private fun MediaMetadataCompat.Builder.putSafeString(key: String, value: String?) = apply {
    putString(key, value)
}

/**
 * Unlike putSafeString, a null value leaves the key untouched, so an earlier item's value survives
 * on the shared builder.
 */
private fun MediaMetadataCompat.Builder.putSafeLong(key: String, value: Long?) = apply {
    if (value != null) putLong(key, value)
}
