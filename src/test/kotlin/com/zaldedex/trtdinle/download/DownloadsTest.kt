/*
 * Drives downloads through the app's own graph. The use cases send intents that deliver() hands to
 * a Robolectric-built MyDownloadService; its DownloadManager fetches the media into the
 * component's SimpleCache, and the repository records the state. Tests poll with until(), which
 * idles the main looper, until the repository, the download index and the cache agree. Network
 * state is set through ConnectivityManager's shadow, and before each test a static map inside
 * DownloadService is cleared so that a new graph is not paired with the previous test's
 * DownloadManager. The downloading states seen are 0 queued, 3 downloaded, 4 failed and 5
 * removing.
 */
package com.zaldedex.trtdinle.download

import android.Manifest
import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent
import com.zaldedex.trtdinle.injection.CoreComponent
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
import java.util.Date

/**
 * Downloads as the app runs them: the use cases from the app's graph, MyDownloadService started
 * by the intents they send (handed to it as Android would), ExoPlayer's DownloadManager fetching
 * the stand-in's media into the SimpleCache, TRTDownloadHelper writing state into Room.
 */
@RunWith(AppTestRunner::class)
class DownloadsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * core, repo and manager are getters read on every use, so after the resume test rebuilds the
     * component they reach the new graph and not the old one.
     */
    private val core get() = app.coreComponent
    private val repo get() = core.downloadsRepository()
    private val manager get() = core.downloadManagerHelper().downloadManager
    /**
     * These lazy use cases bind to the first component they see, which is why the resume test
     * builds its own use case for the new graph.
     */
    private val downloads by lazy { DownloadUseCase_Factory.newInstance(core.downloadManagerHelper()) }
    private val deletes by lazy { DeleteDownlodedsUseCase_Factory.newInstance(app, core.downloadManagerHelper()) }
    /**
     * This stays null until deliver() creates the service, and goes back to null once the service
     * has stopped itself or a test destroys it.
     */
    private var service: ServiceController<MyDownloadService>? = null
    /**
     * Each start command gets the next higher start id.
     */
    private var startId = 0

    @Before
    fun forgetTheServiceOfTheLastTest() {
        // DownloadService keeps one DownloadManager per service class in a static map, which
        // outlives the graph Robolectric's new Application builds for each test
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Each test starts with a validated network unless it turns it off itself.
        online(true)
    }

    /**
     * Online is what ExoPlayer's NETWORK requirement checks: a validated default network
     * (Robolectric's lacks "validated"). Watchers of the default network are told.
     */
    private fun online(validated: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // A fresh capabilities object is built on each call, so going offline really drops
        // VALIDATED instead of keeping it from before.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        // Each registered network callback is told of the change, so a listener that is already
        // watching reacts without having to query again.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    @After
    fun stop() {
        // Releasing the cache frees its folder, because only one SimpleCache may use a folder at a
        // time and the next graph opens the same one.
        service?.destroy()
        manager.release()
        core.simpleCache().release()
    }

    /**
     * Fetches a show's detail over the app's API; most tests use the default path.
     */
    private fun show(path: String = "/show/kitap-kokusu"): Content =
        DetailUseCase(core.abstractApiUtils()).getDetail(path, "all").fromNetwork().data!!

    /** Starts MyDownloadService with each intent the app sent it; a service that stopped itself is made anew. */
    private fun deliver() {
        while (true) {
            // The loop ends once no started-service intent is left in the queue.
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            // as the manifest declares it
            assertEquals(MyDownloadService::class.java.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
            // A service that called stopSelf is destroyed, and a new one is built for the next
            // intent.
            service?.let { if (shadowOf(it.get()).isStoppedBySelf) it.destroy().also { service = null } }
            val s = service ?: Robolectric.buildService(MyDownloadService::class.java, intent).create()
            // The same controller receives every later intent as long as the service keeps
            // running.
            service = s.withIntent(intent).startCommand(0, ++startId)
        }
    }

    private fun downloaded(content: Content, id: Long) {
        // blockingFirst waits only for the use case's first emission; the download itself runs
        // once deliver() has started the service.
        downloads.startDownload(content, app, id).blockingFirst()
        deliver()
        // The download counts as done only when the row reads 3 and the cache holds some bytes
        // under the id.
        until("$id downloaded") { repo.getPlayable(id)?.downloadingState == 3 && cached(id) > 0 }
    }

    /** Gone from ExoPlayer's download index, the cache and the database. */
    private fun gone(id: Long) =
        manager.downloadIndex.getDownload(id.toString()) == null && cached(id) == 0L && repo.getPlayable(id) == null

    /**
     * The cache key is the playable id as a string; LENGTH_UNSET reads to the end, so this counts
     * all cached bytes from position 0.
     */
    private fun cached(id: Long) = core.simpleCache().getCachedBytes(id.toString(), 0, C.LENGTH_UNSET.toLong())

    @Test
    fun anEpisodeDownloadsTo100PercentAndShowsDownloadedOnItsRow() {
        val show = show()
        val episode = show.items!![0].id
        // observeForever with an empty observer keeps each LiveData active, so its value updates
        // without a lifecycle owner.
        val row = downloads.getPlayableDownloadStateLive(episode).apply { observeForever { } }
        val whole = downloads.getContentDownloadStateLive(show.id).apply { observeForever { } }

        // startDownload emits the playables it queued, here only the chosen episode.
        assertEquals(listOf(episode), downloads.startDownload(show, app, episode).blockingFirst().map { it.id })
        // Right after the call, before the service has run, the row reads 0.
        assertEquals(0, repo.getPlayable(episode)!!.downloadingState)
        deliver()
        until("downloaded") { row.value?.state == 3 }

        assertEquals(100, row.value!!.percent)
        assertTrue(row.value!!.downloadInfoText != null)
        until("content downloaded") { whole.value?.state == 3 }
        assertEquals(100, whole.value!!.percent)
        assertTrue(whole.value!!.downloadInfoText!!.endsWith(" tarihine kadar"))
        // The total of 224044 bytes is 224000 bytes of samples plus the 44-byte WAV header.
        assertEquals(44 + 14 * 8000 * 2L, cached(episode)) // 14 s of 8 kHz 16-bit WAV
        val shadowService = shadowOf(service!!.get())
        // The service ran in the foreground with the app's notification id and channel.
        assertEquals(FOREGROUND_NOTIFICATION_ID, shadowService.lastForegroundNotificationId)
        assertEquals(CHANNEL_ID, shadowService.lastForegroundNotification.channelId)
    }

    @Test
    fun offlineADownloadWaitsForItsScheduledRestartAndRunsWhenTheNetworkIsBack() {
        val show = show()
        val episode = show.items!![2].id
        // Without VALIDATED the network requirement is not met, so the download stays queued.
        online(false)
        downloads.startDownload(show, app, episode).blockingFirst()
        deliver()

        // MyDownloadService's scheduler: a platform job that restarts the service when online
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        until("restart scheduled") { jobs.allPendingJobs.isNotEmpty() }
        val job = jobs.allPendingJobs.single()
        assertEquals(JOB_ID, job.id)
        // The job's service must require BIND_JOB_SERVICE, or the platform will not run it.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)
        // The job's extras carry the service action and package; the rebuilt intent must resolve
        // to MyDownloadService so that the restart reaches it.
        val restart = Intent(job.extras.getString("service_action")).setPackage(job.extras.getString("service_package"))
        assertEquals(MyDownloadService::class.java.name, app.packageManager.resolveService(restart, 0)!!.serviceInfo.name)
        assertEquals(0, repo.getPlayable(episode)!!.downloadingState) // queued

        online(true)
        // Going online lets the running service continue; no new intent is delivered here.
        until("downloaded") { repo.getPlayable(episode)!!.downloadingState == 3 }
        // Once the requirement is met, the scheduled restart job is removed.
        until("restart unscheduled") { jobs.allPendingJobs.isEmpty() }
    }

    @Test
    fun aDownloadLeftWaitingByTheLastRunContinuesWhenTheDashboardResumesDownloads() {
        val show = show()
        val episode = show.items!![3].id
        online(false)
        downloads.startDownload(show, app, episode).blockingFirst()
        deliver()
        // The download index is checked rather than the database, to confirm that the queued
        // download was persisted for the next run.
        until("queued") { manager.downloadIndex.getDownload("$episode") != null }
        // the process ends; the next one starts online with a new graph on the same files
        service!!.destroy().also { service = null }
        manager.release()
        core.simpleCache().release()
        forgetTheServiceOfTheLastTest()
        // Clearing the private component field on CoreComponent.Companion makes app.onCreate()
        // build a new graph instead of reusing the old one.
        CoreComponent.Companion::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        app.onCreate()

        val next = DownloadUseCase_Factory.newInstance(core.downloadManagerHelper())
        // The new manager starts paused; resumeDownloads sends the intent that resumes it, and
        // deliver() hands that intent to a newly built service.
        assertTrue(manager.downloadsPaused) // until a service resumes it
        next.resumeDownloads(app)
        deliver()
        until("downloaded") { repo.getPlayable(episode)!!.downloadingState == 3 }
    }

    @Test
    fun aFailedDownloadIsRetriedWhileItHasHadFewerThan3Tries() {
        val show = show()
        val episode = show.items!![1]
        // The requested file does not exist on the backend, so every try fails.
        val missing = "${System.getProperty("backend.url")}/media/missing.mp3" // the stand-in answers 404
        // Only the broken episode is kept in the copy, so exactly one download fails.
        val broken = show.copy(items = listOf(episode.copy(audio = episode.audio!!.copy(downloadUrl = missing))))
        downloads.startDownload(broken, app, episode.id).blockingFirst()
        deliver()
        // DownloadManager tries 1 + 3 times, then the helper stores "failed" for the playable and its content
        until("failed") { repo.getContentWithPlayables(show.id)!!.content.downloadingState == 4 }
        assertEquals(4, repo.getPlayable(episode.id)!!.downloadingState)

        val states = mutableListOf<Int>()
        // Records every state the manager reports from now on, so the first and last states of the
        // retry can be checked.
        manager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(m: DownloadManager, download: Download, e: Exception?) {
                states += download.state
            }
        })
        // retryErrorDownloads emits one list per batch, here a single list holding the failed
        // episode.
        assertEquals(listOf(listOf(episode.id)), downloads.retryErrorDownloads(app).toList().blockingGet())
        deliver()
        until("failed again") { states.lastOrNull() == Download.STATE_FAILED }
        assertEquals(Download.STATE_QUEUED, states.first())
        // The retry is counted once on the playable.
        assertEquals(1, repo.getPlayable(episode.id)!!.retryCount)
        until("stored as failed again") { repo.getPlayable(episode.id)!!.downloadingState == 4 }

        // the second and third tries are sent; after three, none
        val sent = (1..3).map {
            // The intents are only counted here, never delivered.
            downloads.retryErrorDownloads(app).blockingSubscribe()
            // Drains every queued started-service intent; the count is how many intents that retry
            // call sent.
            generateSequence { shadowOf(app).nextStartedService }.count()
        }
        // With retryCount at 1 and then 2, both below 3, one intent goes out each time; at 3, none
        // does.
        assertEquals(listOf(1, 1, 0), sent)
    }

    @Test
    fun deletingAnEpisodeThenItsShowRemovesThemFromIndexCacheAndDatabase() {
        val show = show()
        // Destructures the ids of the show's first two episodes.
        val (first, second) = show.items!!.map { it.id }
        downloaded(show, first)
        downloaded(show, second)

        // The database row changes to 5 at once; the removal from the index and the cache happens
        // only after deliver().
        deletes.deleteDownloadedPlayable(first).blockingFirst()
        assertEquals(5, repo.getPlayable(first)!!.downloadingState) // removing
        deliver()
        until("episode removed") { gone(first) }
        // Deleting one episode leaves the other at 3.
        assertEquals(3, repo.getPlayable(second)!!.downloadingState)

        // Deleting the content returns its id and drops its database rows at once, before any
        // intent is delivered.
        assertEquals(show.id, deletes.deleteDownloadedContent(show.id).blockingFirst())
        assertEquals(null, repo.getContentWithPlayables(show.id))
        deliver()
        until("show removed") { gone(second) }
    }

    @Test
    fun downloadsOlderThan14DaysAreRemovedAtStartAndAllWhenAnotherUserSignsIn() {
        val old = show()
        // A second show, so that only one of the two is aged.
        val fresh = show("/show/bilim-kahvesi")
        downloaded(old, old.items!![0].id)
        downloaded(fresh, fresh.items!![0].id)
        // the old show was downloaded 15 days ago
        val stored = repo.getContentWithPlayables(old.id)!!.content
        repo.deleteContent(old.id)
        // The content row is stored again with insertDate 15 × 86400000 = 1296000000 ms in the
        // past, beyond the 14-day limit.
        repo.insert(PlayableWithContent(stored.copy(insertDate = Date(System.currentTimeMillis() - 15 * 86_400_000L)), emptyList()))

        deletes.deleteOldDownloads()
        // The removal intent may be queued after the call returns, so the test waits for it before
        // delivering.
        until("removal sent") { shadowOf(app).peekNextStartedService() != null }
        deliver()
        until("old episode removed") { gone(old.items!![0].id) }
        assertEquals(null, repo.getContentWithPlayables(old.id))
        // The fresh show is within 14 days and stays downloaded.
        assertEquals(3, repo.getPlayable(fresh.items!![0].id)!!.downloadingState)

        deletes.deleteAllDownloads()
        // The database is cleared first; the queued removals then clear the index and the cache
        // once they are delivered.
        until("all deleted") { repo.getContentWithPlayables(fresh.id) == null }
        deliver()
        until("all removed") { gone(fresh.items!![0].id) }
    }
}

/** Idles the main looper (where DownloadManager reports) until [done], for at most 20 s. */
internal fun until(what: String, done: () -> Boolean) {
    // The deadline is wall-clock time, so both the idling and the sleeps count toward the 20 s.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out: $what", System.currentTimeMillis() < end)
        // Idling for 50 ms runs the work posted to the main looper and moves Robolectric's clock
        // forward for delayed callbacks; the sleep then gives the download threads real time to
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
