/*
 * Gives a MediaBrowserServiceCompat a Lifecycle by calling a ServiceLifecycleDispatcher hook
 * before super in each service callback, so observers see create, start, bind and destroy. It also
 * tracks whether the service is in the started state. Injected parts call start and stop to enter
 * and leave that state. Every intent that starts the service is passed to the subclass through
 * handleIntent.
 */
package com.zaldedex.trtdinle.service.music

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.media.MediaBrowserServiceCompat
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer
import com.zaldedex.trtdinle.service.music.interfaces.IServiceLifecycleController
import com.zaldedex.trtdinle.service.music.notification.MusicNotificationManager
import javax.inject.Inject

/**
 * A media browser service with a lifecycle for its parts. While something plays it keeps itself
 * started, so it outlives the clients that bound it.
 */
abstract class BaseMusicService : MediaBrowserServiceCompat(), LifecycleOwner, IServiceLifecycleController {

    /**
     * Created with the service itself, so the lifecycle exists before onCreate runs.
     */
    private val dispatcher = ServiceLifecycleDispatcher(this)

    @Inject
    lateinit var player: IPlayer

    @Inject
    lateinit var notification: MusicNotificationManager

    private var serviceStarted = false

    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    /**
     * super.onStartCommand is not called. The flag is set for every start, including the one that
     * start() triggers, and START_NOT_STICKY means the system does not restart the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        dispatcher.onServicePreSuperOnStart()
        serviceStarted = true
        intent?.let { handleIntent(it) }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * Because onStartCommand also sets the flag, repeated start() calls send only one startService
     * until stop() clears it.
     */
    override fun start() {
        if (!serviceStarted) {
            serviceStarted = true
            startService(Intent(this, javaClass))
        }
    }

    /**
     * stopSelf ends only the started state, so a client that is still bound keeps the service
     * alive.
     */
    override fun stop() {
        if (serviceStarted) {
            serviceStarted = false
            stopSelf()
        }
    }

    protected abstract fun handleIntent(intent: Intent)
}
