/*
 * Builds and posts the media notification with one long-lived NotificationCompat.Builder. The
 * first update sets the fixed parts and lets subclasses add theirs through extendInitialization.
 * Every update then clears and rebuilds the actions and style, bolds the title, calls the
 * chronometer hooks, posts the result under NOTIFICATION_ID and returns it. The open hooks let
 * subclasses change content and timing.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.intents.Classes
import com.zaldedex.trtdinle.service.music.interfaces.INotification
import com.zaldedex.trtdinle.service.music.model.MusicNotificationState
import javax.inject.Inject

/**
 * The media-style notification of the playing item: previous, play/pause and next for songs and
 * episodes, only play/pause for radio. Tapping it opens the main screen.
 */
open class NotificationImpl21 @Inject constructor(
    protected val service: Service,
    protected val mediaSession: MediaSessionCompat
) : INotification {

    /**
     * The cast assumes the service returns a NotificationManager for NOTIFICATION_SERVICE.
     */
    protected val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Shared across updates so the fixed settings from initialize persist; every update mutates it
     * further.
     */
    protected val builder = NotificationCompat.Builder(service, INotification.CHANNEL_ID)

    /** Drops the buttons of the previous update. */
    protected val clearActionsNotificationExtender = NotificationCompat.Extender { it.apply { mActions.clear() } }

    /**
     * Decoded once on first use and reused; decodeResource returns null if the resource cannot be
     * decoded as a bitmap.
     */
    protected val largeIconStandart: Bitmap? by lazy {
        BitmapFactory.decodeResource(service.resources, R.drawable.ic_notification)
    }

    /**
     * initialize runs on the first update rather than in the constructor, so an overriding
     * extendInitialization runs after subclass fields are set.
     */
    private var isInitialized = false

    /**
     * Builds from the builder's current state; before the first update it lacks the small icon and
     * content intent.
     */
    override val currentNotification: Notification
        get() = builder.build()

    private fun initialize() {
        // Tapping opens the activity named by Classes.ACTIVITY_MAIN, addressed by class name in
        // the service's package.
        val contentIntent = PendingIntent.getActivity(
            service, 0, Intent().setClassName(service, Classes.ACTIVITY_MAIN), PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Only the first post may sound or vibrate; setOnlyAlertOnce keeps later updates silent.
        builder.setSmallIcon(R.drawable.ic_notification)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
        extendInitialization()
    }

    protected open fun extendInitialization() {}

    override suspend fun update(state: MusicNotificationState): Notification {
        // The flag is set first, so initialize runs at most once.
        if (!isInitialized) {
            isInitialized = true
            initialize()
        }
        // The bold span covers the whole title, from index 0 to its length.
        val title = SpannableString(state.title).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, 0) }
        updateMetadataImpl(state.id, title, state.subtitle, state.type, state.isPlaying, state.isFavorite, state.coverUrl)
        // While playing, the hook starts the chronometer from the bookmark; when paused, it stops
        // at it. Both hooks do nothing here.
        if (state.isPlaying) startChronometer(state.bookmark) else stopChronometer(state.bookmark)
        val notification = builder.build()
        // Posting under the same id replaces the earlier notification; MusicNotificationManager
        // hands the returned one to startForeground.
        notificationManager.notify(INotification.NOTIFICATION_ID, notification)
        return notification
    }

    protected open fun startChronometer(bookmark: Long) {}

    protected open fun stopChronometer(bookmark: Long) {}

    protected open suspend fun updateMetadataImpl(
        id: Long,
        title: SpannableString,
        subTitle: String?,
        type: PlayableType,
        playing: Boolean,
        favorite: Boolean,
        coverUrl: String?
    ) {
        // Must run before addAction, or each update would add its buttons after those of the
        // previous one.
        builder.extend(clearActionsNotificationExtender)
        val style = MediaStyle().setMediaSession(mediaSession.sessionToken)
        // Songs and podcasts get three buttons at indices 0, 1 and 2; every other type gets
        // play/pause alone at index 0.
        if (type == PlayableType.SONG || type == PlayableType.PODCAST) {
            builder.addAction(NotificationActions.skipPrevious(service, type.isPodcast()))
            builder.addAction(NotificationActions.playPause(service, playing))
            builder.addAction(NotificationActions.skipNext(service, type.isPodcast()))
            // Compact-view indices follow the order of the addAction calls above, so they must
            // change together.
            style.setShowActionsInCompactView(0, 1, 2)
        } else {
            builder.addAction(NotificationActions.playPause(service, playing))
            style.setShowActionsInCompactView(0)
        }
        // A null subtitle leaves the content text empty.
        builder.setStyle(style)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setLargeIcon(largeIconStandart)
    }

    /**
     * Removes only the posted notification; the builder and the initialized flag stay for the next
     * update.
     */
    override fun cancel() {
        notificationManager.cancel(INotification.NOTIFICATION_ID)
    }
}
