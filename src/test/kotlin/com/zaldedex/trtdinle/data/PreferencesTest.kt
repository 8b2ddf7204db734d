/*
 * Exercises the app's preference-backed classes taken from the application's CoreComponent: the
 * sleep timer with its alarm, the music settings flows, session and settings values, and the
 * offline play-duration record. Flow checks run inside runBlocking and read emissions through
 * Watch, which collects on Dispatchers.Default into a channel so that each next() suspends until
 * the following value arrives or five seconds pass. The session test reads values back through a
 * second AppPreferencesImpl built over the default SharedPreferences, so it shows that writes
 * reach that file and are not only held in memory.
 */
package com.zaldedex.trtdinle.data

import android.app.AlarmManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase_Factory
import com.zaldedex.trtdinle.data.prefs.AppPreferencesImpl_Factory
import com.zaldedex.trtdinle.intents.Classes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** What the app keeps in its preferences file, through the classes CoreComponent builds. */
@RunWith(AppTestRunner::class)
class PreferencesTest {

    /**
     * JUnit creates a new instance of the class for each test, so these fields hold the
     * application and component of the current test.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val core = app.coreComponent

    /** Collects the flow off the main thread; next() waits for the following value. */
    private class Watch<T>(scope: CoroutineScope, flow: Flow<T>) {
        /**
         * With unlimited capacity the collector can send without waiting for next(), so no
         * emission is dropped and the flow is never held up between calls.
         */
        private val values = Channel<T>(Channel.UNLIMITED)
        /**
         * This child of the caller's scope never completes by itself, because the flows do not
         * end, so each test cancels it; otherwise runBlocking would wait for it forever.
         */
        val job = scope.launch(Dispatchers.Default) { flow.collect { values.send(it) } }
        /**
         * Each call takes exactly one value in arrival order; if an expected emission never comes,
         * the test fails with a timeout after 5000 ms instead of hanging.
         */
        suspend fun next(): T = withTimeout(5000) { values.receive() }
    }

    @Test
    fun sleepTimerIsSetObservedAndResetWithItsAlarm() = runBlocking {
        // The timer is built with its generated factory over the component's preferences, so it
        // shares the stored sleep time with anything else that reads core.prefs().
        val timer = SleepTimerUseCase_Factory.newInstance(app, core.prefs())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val sleepTimes = Watch(this, timer.observeSleepTimeChange())
        // -1 is what the flow gives while no timer is set, and reset() brings it back at the end.
        assertEquals(-1L, sleepTimes.next())
        assertFalse(timer.getLast().isSet())

        val now = System.currentTimeMillis()
        // The arguments are the start time, the length (10 × 60000 = 600000 ms) and the absolute
        // trigger time, here now + 600000.
        timer.set(now, 10 * 60_000L, now + 10 * 60_000L)
        assertEquals(10 * 60_000L, sleepTimes.next())
        assertEquals(now to 10 * 60_000L, timer.getLast().let { it.fromWhen to it.sleepTime })
        // single() also checks that setting the timer left exactly one scheduled alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(now + 10 * 60_000L, alarm.triggerAtMs)
        // The alarm's PendingIntent is opened through its shadow to check that it starts the music
        // service with the sleep action.
        val sent = shadowOf(alarm.operation).savedIntent
        assertEquals(SleepTimerUseCase.ACTION_SLEEP to Classes.SERVICE_MUSIC, sent.action to sent.component!!.className)

        timer.set(now, Long.MAX_VALUE, Long.MAX_VALUE) // until the episode ends: the player stops, no alarm
        assertEquals(Long.MAX_VALUE, sleepTimes.next())
        assertTrue(timer.getLast().isUntilLast())
        // Setting a new value removed the 10-minute alarm, so an earlier alarm does not outlive a
        // later setting.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        timer.set(now, 5 * 60_000L, now + 5 * 60_000L)
        assertEquals(5 * 60_000L, sleepTimes.next())
        // reset() both emits -1 and cancels the 5-minute alarm, as the next three assertions
        // check.
        timer.reset()
        assertEquals(-1L, sleepTimes.next())
        assertFalse(timer.getLast().isSet())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        sleepTimes.job.cancel()
    }

    @Test
    fun musicPreferencesEmitStoredSpeedAndVisibility() = runBlocking {
        val music = core.musicPrefs()
        val speeds = Watch(this, music.observePlaybackSpeed())
        // 1f is the speed emitted before any speed is stored.
        assertEquals(1f, speeds.next())
        music.playbackSpeed = 1.5f
        assertEquals(1.5f, speeds.next())
        // A fresh musicPrefs() from the component reads 1.5f, so the setter persists the value and
        // does not only feed the observed flow.
        assertEquals(1.5f, core.musicPrefs().playbackSpeed)
        // The watch is cancelled here; the first() calls below each take one value and finish by
        // themselves.
        speeds.job.cancel()

        // Only skip-to-next is hidden; skip-to-previous keeps true, which shows the two flags are
        // stored separately.
        music.setSkipToNextVisibility(false)
        assertEquals(false to true, music.observeSkipToNextVisibility().first() to music.observeSkipToPreviousVisibility().first())
        // With nothing stored, crossfade reads 0 and gapless reads false.
        assertEquals(0 to false, music.observeCrossFade().first() to music.observeGapless().first())
        music.bookmark = 42_000
        // A new musicPrefs() instance reads the bookmark back as the Long 42000.
        assertEquals(42_000L, core.musicPrefs().bookmark)
    }

    @Test
    fun sessionAndSettingsAreKeptInThePreferencesFile() {
        with(core.prefs()) {
            token = "t-1"; userId = "u-1"; lastLogedinUserId = "u-0"; appearanceSelection = 2
            saveLastSuccessFirebaseToken("push-1")
        }
        // A second preferences object over the default SharedPreferences file reads back every
        // value the first one wrote.
        val reread = AppPreferencesImpl_Factory.newInstance(app, PreferenceManager.getDefaultSharedPreferences(app))
        assertEquals(listOf("t-1", "u-1", "u-0", "push-1"), with(reread) { listOf(token, userId, lastLogedinUserId, lastSuccessFirebaseToken) })
        assertEquals(2, reread.appearanceSelection)
        // Setting the token to null is seen by the other instance as well, because both read the
        // same SharedPreferences.
        core.prefs().token = null // log out
        assertNull(reread.token)
    }

    @Test
    fun playDurationRecordIsSavedIncreasedReadAndCleared() {
        // The use case is taken from the App object, while the check below reads through the
        // component's gateway.
        val store = app.savePlayDurationAnalyticsUseCase
        store.increaseSavedDuration() // nothing stored: nothing made up
        assertNull(store.getPlaybackDurationOfflineModel())

        store.save(PlaybackDurationOfflineModel(contentId = 8, contentName = "Bölüm", playbackDuration = 30, contentStart = 0, contentEnd = 30))
        // One increase moves playbackDuration from 30 to 40 and contentEnd from 30 to 40.
        store.increaseSavedDuration()
        // Reading through the gateway shows that the use case and the gateway share the same
        // stored record.
        val kept = core.playDurationAnalyticsPreferencesGateway().getPlaybackDurationOfflineModel()!!
        // contentId was given as 8 and comes back as the Long 8L.
        assertEquals(listOf<Any?>(8L, "Bölüm", 40, 40L), listOf(kept.contentId, kept.contentName, kept.playbackDuration, kept.contentEnd))
        store.clear()
        // After clear() the record is gone and the getter returns null again.
        assertNull(store.getPlaybackDurationOfflineModel())
    }
}
