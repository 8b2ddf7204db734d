/*
 * Supplies the service's single INotification by the running SDK level: the 26 version on API 26
 * and up, the 24 version on 24 and 25, and NotificationImpl21 otherwise.
 */
package com.zaldedex.trtdinle.service.music.notification

import android.os.Build
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.interfaces.INotification
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
object NotificationModule {

    /** The notification for this Android version; only the one picked is built. */
    @Provides
    @JvmStatic
    @PerService
    internal fun provideNotificationImpl(
        notificationImpl26: Lazy<NotificationImpl26>,
        notificationImpl24: Lazy<NotificationImpl24>,
        notificationImpl: Lazy<NotificationImpl21>
    ): INotification = when {
        // Checked from the newest down, so e.g. API 28 takes the O branch and never reaches N; the
        // Lazy wrappers keep the unpicked versions unbuilt.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> notificationImpl26.get()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> notificationImpl24.get()
        else -> notificationImpl.get()
    }
}
