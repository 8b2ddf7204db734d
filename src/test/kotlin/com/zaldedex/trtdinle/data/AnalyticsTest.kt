/*
 * Checks that events built from the ContentEvent and SearchEvent enums reach the recorded
 * analytics stream with their parameters, and that only the share also reaches AppsFlyer. Firebase
 * events are captured by the RecordedEvents shadow, and AppsFlyer's own debug log is read back
 * through ShadowLog.
 */
package com.zaldedex.trtdinle.data

import androidx.test.core.app.ApplicationProvider
import com.appsflyer.AppsFlyerLib
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.RecordedEvents
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.SearchEvent
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.analytics.model.ShareLocationType
import com.zaldedex.trtdinle.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Events built by the *Event enums and sent through App's EventSender. */
@RunWith(AppTestRunner::class)
@Config(shadows = [RecordedEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsTest {

    @Test
    fun eventsGoToFirebaseAndTheShareAlsoToAppsFlyer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppsFlyerLib.getInstance().setDebugLog(true) // the SDK then logs each event it is handed
        // Both recorders are cleared first, so the order and count checks see only the three
        // events sent below.
        RecordedEvents.events.clear()
        ShadowLog.clear()

        ContentEvent.play.createEvent().setContentId(9).setContentName("Bölüm").setAutoPlay(true).send(app.eventSender)
        // Only the share call also passes a Context, and only the share is expected in AppsFlyer's
        // log.
        ContentEvent.share.createEvent().setContentId(9).setShareLocation(ShareLocationType.copy).send(app.eventSender, app)
        SearchEvent.search.createEvent().setSearchTerm("caz").send(app.eventSender)

        assertEquals(listOf("play", "share", "search"), RecordedEvents.events.map { it.first })
        // The destructuring relies on exactly three events arriving in send order.
        val (play, share, search) = RecordedEvents.events.map { it.second }
        // The id is set as the Int 9 but expected back as the Long 9L.
        assertEquals(listOf<Any?>(9L, "Bölüm", true), listOf(play.get("content_id"), play.get("content_name"), play.get("auto_play")))
        // ShareLocationType.copy is expected to be written as "copy_link".
        assertEquals("copy_link", share.getString("share_location"))
        assertEquals("caz", search.getString("search_term"))

        fun appsFlyerGot(name: String) = ShadowLog.getLogs().any { it.tag.startsWith("AppsFlyer") && it.msg.endsWith("sendTrackingWithEvent: $name") }
        // The AppsFlyer log line may appear after send returns, so this polls up to 50 times at
        // 100 ms, about 5 s, before the final check.
        repeat(50) { if (!appsFlyerGot("af_share")) Thread.sleep(100) }
        assertTrue(appsFlyerGot("af_share"))
        assertTrue(!appsFlyerGot("play") && !appsFlyerGot("search"))
        // Debug logging is turned back off so later tests are not flooded with SDK logs.
        AppsFlyerLib.getInstance().setDebugLog(false)
    }
}
