package com.zaldedex.trtdinle.download

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadService
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.fromNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Downloads as the app runs them: the use cases from the app's graph, MyDownloadService started
 * by the intents they send (handed to it as Android would), ExoPlayer's DownloadManager fetching
 * the stand-in's media into the SimpleCache, TRTDownloadHelper writing state into Room.
 */
@RunWith(AppTestRunner::class)
class DownloadsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val core get() = app.coreComponent
    private val repo get() = core.downloadsRepository()
    private val manager get() = core.downloadManagerHelper().downloadManager
    private val downloads by lazy { DownloadUseCase_Factory.newInstance(core.downloadManagerHelper()) }
    private val deletes by lazy { DeleteDownlodedsUseCase_Factory.newInstance(app, core.downloadManagerHelper()) }
    private var service: ServiceController<MyDownloadService>? = null
    private var startId = 0

    @Before
    fun forgetTheServiceOfTheLastTest() {
        // DownloadService keeps one DownloadManager per service class in a static map, which
        // outlives the graph Robolectric's new Application builds for each test
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // the device is online: Robolectric's default network lacks the "validated" capability
        // that ExoPlayer's NETWORK requirement checks
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun stop() {
        service?.destroy()
        manager.release()
    }

    private fun show(path: String = "/show/kitap-kokusu"): Content =
        DetailUseCase(core.abstractApiUtils()).getDetail(path, "all").fromNetwork().data!!

    /** Starts MyDownloadService with each intent the app sent it; a service that stopped itself is made anew. */
    private fun deliver() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            assertEquals(MyDownloadService::class.java.name, intent.component!!.className)
            service?.let { if (shadowOf(it.get()).isStoppedBySelf) it.destroy().also { service = null } }
            val s = service ?: Robolectric.buildService(MyDownloadService::class.java, intent).create()
            service = s.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Idles the main looper (where DownloadManager reports) until [done], for at most 20 s. */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun cached(id: Long) = core.simpleCache().getCachedBytes(id.toString(), 0, C.LENGTH_UNSET.toLong())

    @Test
    fun anEpisodeDownloadsTo100PercentAndShowsDownloadedOnItsRow() {
        val show = show()
        val episode = show.items!![0].id
        val row = downloads.getPlayableDownloadStateLive(episode).apply { observeForever { } }
        val whole = downloads.getContentDownloadStateLive(show.id).apply { observeForever { } }

        assertEquals(listOf(episode), downloads.startDownload(show, app, episode).blockingFirst().map { it.id })
        assertEquals(0, repo.getPlayable(episode)!!.downloadingState)
        deliver()
        until("downloaded") { row.value?.state == 3 }

        assertEquals(100, row.value!!.percent)
        assertTrue(row.value!!.downloadInfoText != null)
        until("content downloaded") { whole.value?.state == 3 }
        assertEquals(100, whole.value!!.percent)
        assertTrue(whole.value!!.downloadInfoText!!.endsWith(" tarihine kadar"))
        assertEquals(44 + 14 * 8000 * 2L, cached(episode)) // 14 s of 8 kHz 16-bit WAV
        val shadowService = shadowOf(service!!.get())
        assertEquals(FOREGROUND_NOTIFICATION_ID, shadowService.lastForegroundNotificationId)
        assertEquals(CHANNEL_ID, shadowService.lastForegroundNotification.channelId)
    }
}
