/*
 * Runs the ExoPlayer download service in the foreground under a progress notification on its own
 * low-importance channel. The download manager comes from the injected helper, the notification
 * title from the repository item behind the first active download, and restart scheduling from the
 * platform job scheduler.
 */
package com.zaldedex.trtdinle.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.Util
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.download.di.inject
import javax.inject.Inject

class MyDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID
) {
    private lateinit var downloadNotifHelper: DownloadNotificationHelper

    @Inject
    lateinit var repo: IDownloadsRepositoryGateway

    @Inject
    lateinit var tRTDownloadHelper: TRTDownloadHelper

    override fun onCreate() {
        // Must come before super.onCreate, because the base onCreate asks getDownloadManager for
        // the helper's manager, which needs tRTDownloadHelper to be set.
        inject()
        createChanel()
        downloadNotifHelper = DownloadNotificationHelper(this, CHANNEL_ID)
        super.onCreate()
    }

    private fun createChanel() {
        // Create a notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, so older versions skip this block; re-creating a
            // channel with the same id on a later onCreate updates it rather than adding a second
            // one.
            val name = getString(R.string.music_channel_id_notification)
            val descriptionText = getString(R.string.music_channel_id_notification_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = descriptionText
            mChannel.setShowBadge(false)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun getDownloadManager(): DownloadManager {
        return tRTDownloadHelper.downloadManager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // Takes the first download in STATE_DOWNLOADING and looks up its request id as a Long, so
        // ids must be numeric or toLong throws; with no active download this is null and the title
        // falls back to an empty string.
        val firstDownloadedItem = downloads.firstOrNull { it.state == STATE_DOWNLOADING }?.request?.id?.toLong()?.run { repo.getPlayable(this) }

        return downloadNotifHelper.buildProgressNotification(
            this,
            R.drawable.ic_notification,
            null,
            (firstDownloadedItem?.title?:""),
            downloads
        )
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler is backed by JobScheduler, which needs API 21; below that null is
        // returned and the system does not restart downloads.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }
}
