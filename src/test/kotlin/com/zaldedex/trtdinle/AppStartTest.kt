/*
 * Checks one App start in the test sandbox. A token set through appPreferencesGateway must be the
 * one CoreComponent's prefs return. A playback duration saved offline must go out on the next
 * start as a single playback_duration event marked postponed, and must then be gone from storage.
 */
package com.zaldedex.trtdinle

import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel
import com.zaldedex.trtdinle.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(shadows = [RecordedEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AppStartTest {

    @Test
    fun startBuildsTheGraphAndSendsThePostponedDuration() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.appPreferencesGateway.token = "abc"
        assertEquals("abc", app.coreComponent.prefs().token)

        app.coreComponent.playDurationAnalyticsPreferencesGateway()
            .save(PlaybackDurationOfflineModel(contentId = 7, playbackDuration = 30))
        // Drops events from the start the runner already made, so only the calls below are
        // counted.
        RecordedEvents.events.clear()
        app.onCreate() // the next start
        // A second start must send nothing more. The count of 1 below shows the saved duration is
        // not sent twice.
        app.onCreate()

        val sent = RecordedEvents.events.filter { it.first == "playback_duration" }
        assertEquals(1, sent.size)
        assertEquals("postponed", sent[0].second.getString("delivery_state"))
        assertNull(app.savePlayDurationAnalyticsUseCase.getPlaybackDurationOfflineModel())
    }
}
