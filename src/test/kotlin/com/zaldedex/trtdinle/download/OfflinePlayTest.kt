/*
 * Downloads one episode through the app's use case from a BackendServer started on a free port,
 * stops that server, marks the device as disconnected, then starts MusicService and has its media
 * session play the episode. Playback must reach STATE_PLAYING and pass 500 ms, with the player's
 * cache key equal to the episode id, so the audio can only come from the download cache. Media
 * session internals and the player delegate are reached by reflection through field(). The After
 * method destroys every service the test started and releases the download manager and the cache.
 */
package com.zaldedex.trtdinle.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadService
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.MediaIdCategory
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.player.field
import com.zaldedex.trtdinle.service.music.MusicService
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.BackendServer
import java.nio.file.Paths

/**
 * An episode downloaded through the app's use case from a server of its own, which is then shut:
 * with the device offline, the music service plays it from the download cache.
 */
@RunWith(AppTestRunner::class)
class OfflinePlayTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val core get() = app.coreComponent
    /**
     * Every service built in the test goes here so that stop() can destroy it.
     */
    private val services = mutableListOf<ServiceController<*>>()

    @After
    fun stop() {
        services.forEach { it.destroy() }
        core.downloadManagerHelper().downloadManager.release()
        core.simpleCache().release()
    }

    @Test
    fun aDownloadedEpisodePlaysWithTheNetworkOff() {
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // INTERNET and VALIDATED together meet the network requirement, so the download can run.
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .forEach { shadowOf(capabilities).addCapability(it) }
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }

        // the episode's media is served by a server that is stopped once it is downloaded
        val media = BackendServer.start(0, Paths.get("stubs/backend/data"))
        val show = DetailUseCase(core.abstractApiUtils()).getDetail("/show/kitap-kokusu", "all").fromNetwork().data!!
        val item = show.items!![0].let { e ->
            val path = e.audio!!.url!!.substringAfter(System.getProperty("backend.url"))
            e.copy(audio = e.audio!!.copy(url = media.baseUrl() + path, downloadUrl = media.baseUrl() + path))
        }
        DownloadUseCase_Factory.newInstance(core.downloadManagerHelper())
            .startDownload(show.copy(items = listOf(item)), app, item.id).blockingFirst()
        // Exactly one ADD_DOWNLOAD intent must be among the started-service intents; the others
        // are drained and ignored.
        val intent = generateSequence { shadowOf(app).nextStartedService }.single { it.action == DownloadService.ACTION_ADD_DOWNLOAD }
        // The download service is built with that intent and started once with start id 1.
        services += Robolectric.buildService(MyDownloadService::class.java, intent).create().startCommand(0, 1)
        until("downloaded") { core.downloadsRepository().getPlayable(item.id)?.downloadingState == 3 }
        // With the server stopped, any attempt to read the media over the network would fail.
        media.stop()

        // The active network info becomes a disconnected Wi-Fi network, and the default network is
        // marked inactive.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        shadowOf(connectivity).setDefaultNetworkActive(false)

        val music = Robolectric.buildService(MusicService::class.java).create().also { services += it }
        // mImpl and then mCallback are read reflectively so that the session's callback can be
        // invoked directly.
        val session = field(music.get().mediaSession, "mImpl")!!
        val client = MediaControllerCompat(app, music.get().mediaSession.sessionToken)
        // The media id puts the item under the show's id in the PLAYLISTS category.
        val mediaId = MediaId.playableItem(MediaId.createCategoryValue(MediaIdCategory.PLAYLISTS, "${show.id}"), item.id)
        (field(session, "mCallback") as MediaSessionCompat.Callback).onPlayFromMediaId(mediaId.toString(), Bundle().apply {
            // The extras carry the single playable, no random playlist path, a start position of 0
            // and play-when-ready.
            putParcelableArrayList("EXTRA_PLAYABLE_LIST", arrayListOf(item.toPlayableBrowsable().toPlayable() as Parcelable))
            putString("EXTRA_RANDOM_PLAYLIST_PATH", null)
            putLong("EXTRA_SEEK_TO", 0L)
            putBoolean("EXTRA_PLAY_WHEN_READY", true)
        })
        // The delegate's current player is a CrossFadePlayer, and the SimpleExoPlayer read here is
        // the one it wraps.
        val player = (field(field(music.get().player, "playerDelegate")!!, "current") as CrossFadePlayer).getPlayer() as SimpleExoPlayer
        until("playing") {
            // The test needs both the session state and a position past 500 ms to know that audio
            // really advanced.
            client.playbackState?.state == PlaybackStateCompat.STATE_PLAYING &&
                player.currentPosition > 500
        }
        // The media item's custom cache key is the episode id, the same key under which the
        // download was stored.
        assertEquals("${item.id}", player.currentMediaItem!!.playbackProperties!!.customCacheKey)
        assertEquals(14_000L, player.duration) // read from the file's header
    }
}
