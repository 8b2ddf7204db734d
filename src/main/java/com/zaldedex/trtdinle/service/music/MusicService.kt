/*
 * Connects the injected MediaSessionCompat to MediaSessionCallback and gives its token to browser
 * clients. BaseMusicService passes each start intent to handleIntent, which routes it by action.
 * Media buttons go back through the session. Force close and the sleep timer's end pause playback
 * directly. Any other action that names an EventDispatcher event goes to the callback's onEvent,
 * and unknown actions are ignored. Browsing returns no items for any client.
 */
package com.zaldedex.trtdinle.service.music

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.service.music.di.inject
import com.zaldedex.trtdinle.service.music.helper.MediaItemGenerator
import com.zaldedex.trtdinle.service.music.helper.WearHelper
import com.zaldedex.trtdinle.service.music.state.MusicServiceMetadata
import dagger.Lazy
import javax.inject.Inject

/**
 * The music service: its session takes the clients' commands (MediaSessionCallback) and shows
 * what plays. Intents bring media buttons, player events, the sleep timer's end and the force
 * close of a logout.
 */
class MusicService : BaseMusicService() {

    companion object {
        const val ACTION_FORCE_CLOSE = "action.force.close"
        private const val MEDIA_ID_ROOT = "__ROOT__"
        private const val MEDIA_ID_EMPTY_ROOT = "__EMPTY_ROOT__"
    }

    @Inject
    lateinit var mediaSession: MediaSessionCompat

    @Inject
    lateinit var callback: MediaSessionCallback

    @Inject
    lateinit var playerMetadata: MusicServiceMetadata

    @Inject
    lateinit var mediaItemGenerator: Lazy<MediaItemGenerator>

    @Inject
    lateinit var noisy: Noisy

    @Inject
    lateinit var sleepTimerUseCase: SleepTimerUseCase

    override fun onCreate() {
        super.onCreate()
        // inject() must run before the lateinit fields below are read, or reading them throws.
        inject()
        // playerMetadata follows this service's lifecycle through the dispatcher in
        // BaseMusicService.
        lifecycle.addObserver(playerMetadata)
        mediaSession.setCallback(callback)
        mediaSession.isActive = true
        // Browser clients receive this token when they connect, and by then the session is active
        // with its callback set.
        sessionToken = mediaSession.sessionToken
    }

    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            // The session passes the key to the callback's onMediaButtonEvent, which turns it into
            // an event intent.
            Intent.ACTION_MEDIA_BUTTON -> MediaButtonReceiver.handleIntent(mediaSession, intent)
            ACTION_FORCE_CLOSE -> {
                // Playback pauses first, then the service stops itself; a client that is still
                // bound keeps it alive.
                player.pause(true)
                stopSelf()
            }
            SleepTimerUseCase.ACTION_SLEEP -> {
                // The timer has fired, so it is cleared and playback pauses while the service
                // keeps running.
                sleepTimerUseCase.reset()
                player.pause(true)
            }
            else -> EventDispatcher.Event.of(intent.action)?.let(callback::onEvent)
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Only this app and valid wear companions get the browsable root id; every other client
        // still connects, but with the empty-root id.
        val known = clientPackageName == packageName || WearHelper.isValidWearCompanionPackage(clientPackageName)
        return BrowserRoot(if (known) MEDIA_ID_ROOT else MEDIA_ID_EMPTY_ROOT, null)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Every parent id gets an empty list, so nothing can be browsed here.
        result.sendResult(mutableListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The notification is removed, then the session is deactivated and released.
        notification.cancel()
        mediaSession.isActive = false
        mediaSession.release()
    }
}
