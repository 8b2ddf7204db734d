/*
 * Builds the media notification with a chronometer for playback time, transport actions chosen by
 * the playable type, and a cover image loaded in the background, using the builder and
 * notificationManager inherited from NotificationImpl21. updateMetadataImpl rebuilds the actions
 * and style on each call, then starts a cover load only when the sized cover URL changes.
 * lastImageUrl and loadBitmapJob record the cover in flight, so a repeated URL is skipped and a
 * newer URL or cancel() stops the older load. The load job posts the notification itself once its
 * bitmap arrives.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.app.Service
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString

import androidx.media.app.NotificationCompat

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.extensions.toParameterizedImageUrl
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.shared.TextUtils

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

open class NotificationImpl24 @Inject constructor(
    service: Service,
    mediaSession: MediaSessionCompat
) : NotificationImpl21(service, mediaSession) {

    private var lastImageUrl: String? = null
    private var loadBitmapJob: Job? = null

    override fun startChronometer(bookmark: Long) {
        // Setting when to now minus the bookmark makes the chronometer start at the bookmark: with
        // bookmark 90000 ms the base lies 90 s in the past, so it shows 1:30 and keeps counting.
        builder.setWhen(System.currentTimeMillis() - bookmark)
            .setShowWhen(true)
            .setUsesChronometer(true)
        // The subtext is cleared because the running chronometer already shows the position.
        builder.setSubText(null)
    }

    override fun stopChronometer(bookmark: Long) {
        // With the chronometer off, the frozen position moves into the subtext below.
        builder.setWhen(0)
            .setShowWhen(false)
            .setUsesChronometer(false)
        builder.setSubText(TextUtils.formatMillis(bookmark, true))
    }

    override fun cancel() {
        // Cancelling the load first keeps an in-flight cover from re-posting the notification
        // after it has been removed.
        loadBitmapJob?.cancel()
        notificationManager.cancel(
            7172963
        )
    }

    override suspend fun updateMetadataImpl(
        id: Long,
        title: SpannableString,
        subTitle: String?,
        type: PlayableType,
        playing: Boolean,
        favorite: Boolean,
        coverUrl: String?
    ) {
        // The extender runs before any action is added, and the compact-view indices below expect
        // the actions added here to sit at positions 0, 1 and 2.
        builder.extend(clearActionsNotificationExtender)

        if (type == PlayableType.SONG || type == PlayableType.PODCAST) {
            builder.addAction(NotificationActions.skipPrevious(service, type.isPodcast()))
            builder.addAction(NotificationActions.playPause(service, playing))
            builder.addAction(NotificationActions.skipNext(service, type.isPodcast()))

            // Indices 0, 1 and 2 are previous, play/pause and next, in the order they were added
            // above.
            builder.setStyle(
                NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(
                        0,
                        1,
                        2
                    )
            )
        } else {
            builder.addAction(NotificationActions.playPause(service, playing))

            // Other types get only play/pause, so index 0 is the only compact action.
            builder.setStyle(
                NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(
                        0
                    )
            )
        }

        builder.setContentTitle(title)
            .setContentText(subTitle)


        if (coverUrl != null) {
            // The cover URL is sized to 200 by 200 before comparison, so the cache check works on
            // the final URL.
            val imageUrl = coverUrl.toParameterizedImageUrl(200, 200, service)
            // An unchanged URL starts no new load, and the builder keeps its current icon, so
            // play/pause updates don't reload the cover.
            if (lastImageUrl != imageUrl) {
                // The old cover is dropped so a notification built before the new bitmap arrives
                // shows no art from the previous item.
                builder.setLargeIcon(null)
                loadBitmapJob?.cancel()
                coroutineScope {
                    // A separate Job keeps the image load from blocking this scope.
                    loadBitmapJob = launch(Job()) {
                        // The URL is recorded before loading, so a second call with the same URL
                        // during the load starts no duplicate request.
                        lastImageUrl = imageUrl
                        yield()
                        // Each Glide callback resumes with the bitmap or null. A continuation
                        // resumed a second time, for example onLoadCleared after onResourceReady,
                        // throws IllegalStateException, which the try blocks absorb.
                        val bitmap = suspendCoroutine<Bitmap?> { cont ->
                            GlideApp.with(service)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(imageUrl)
                                .priority(Priority.IMMEDIATE)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onLoadCleared(placeholder: Drawable?) = try {
                                        cont.resume(null)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) = try {
                                        cont.resume(resource)
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        try {
                                            cont.resume(null)
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                        }
                        yield()
                        // If the job was cancelled during the load by a newer URL or by cancel(),
                        // the bitmap is discarded and nothing is re-posted.
                        if (bitmap != null && isActive) {
                            try {
                                builder.setLargeIcon(bitmap)
                                val notification = builder.build()
                                notificationManager.notify(
                                    7172963,
                                    notification
                                )
                            } catch (ignored: Exception) {

                            }
                        }
                    }
                }
            }
        } else {
            // lastImageUrl is cleared, so a later return of the same URL loads the cover again.
            lastImageUrl = null
            // Without a cover URL the default large icon is shown.
            builder.setLargeIcon(largeIconStandart)
        }
    }
}
