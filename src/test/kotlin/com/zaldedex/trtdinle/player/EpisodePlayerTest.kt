/*
 * Plays the first episode of a show through the full player and checks what an episode shows and
 * how its controls act. Before each test a fresh PlayerApp opens the show's link, taps the first
 * row of its chapter list, waits for playback and expands the player; after each test it is
 * closed. Each test clicks views, then uses waitFor until the media controller's state, a
 * preference or a shown fragment reflects the click. Between clicks, PlayerApp.step advances the
 * app, and the MediaSessionRelay and RealTimeAudioTrack shadows carry controller commands to the
 * session and pace playback by the clock.
 */
package com.zaldedex.trtdinle.player

import android.app.AlarmManager
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.ChaptersFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An episode in the player: its description and controls, the play speed and the sleep timer. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MediaSessionRelay::class, RealTimeAudioTrack::class], qualifiers = "w400dp-h1400dp")
class EpisodePlayerTest {

    /**
     * Built anew in playAnEpisode for each test and closed in close, so no session or player state
     * carries over between tests.
     */
    private lateinit var app: PlayerApp

    /** The show of the link, its first episode tapped; the player opened. */
    @Before
    fun playAnEpisode() {
        app = PlayerApp(PlayerApp.SHOW)
        // Waits until the chapter list holds more than two items, then clicks child 0 of the
        // RecyclerView, the first row laid out, and waits until the state is playing and metadata
        // is set.
        app.play({ app.shown<ChaptersFragment>()?.view }, R.id.rvData) {
            it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData).getChildAt(0)
        }
        // The click opens the full player, and expand returns only once the sheet is expanded and
        // its controls row exists, so every test starts with the controls on screen.
        app.expand()
    }

    @After
    fun close() {
        // Destroys the service and clears the relay's static session and cached metadata, which
        // would otherwise be seen by the next test.
        app.close()
    }

    /**
     * Looks the view up in the current controls row on each call, so a rebound row is picked up.
     */
    private fun button(id: Int) = app.controls.findViewById<View>(id)

    @Test
    fun theEpisodeShowsItsDescriptionAndSkipsTenSeconds() {
        AppStart.screenshot(app.activity.window.decorView, "player-episode")
        // The controls row shows the episode's title and a subtitle ending in ">" that links to
        // its show.
        assertEquals("Şiirle Başlayan Gün", app.controls.text(R.id.tvTitle))
        assertEquals("Kitap Kokusu >", app.controls.text(R.id.tvSubtitle))
        // An episode gets skip, speed, sleep and seek controls.
        listOf(R.id.ivReplay10, R.id.ivForward10, R.id.btPlaySpeed, R.id.btSleepTimer, R.id.seekBar).forEach {
            assertTrue(app.controls.visible(it))
        }
        // It gets no queue controls and no parent title.
        listOf(R.id.ivShuffle, R.id.ivPre, R.id.ivNext, R.id.ivRepeatMode, R.id.tvParentTitle).forEach {
            assertFalse(app.controls.visible(it))
        }
        // Row 1 of the player list is the episode's description, and row 2 is the header of the
        // episodes that follow.
        val description = app.row(1)!!
        assertEquals("Şiirle Başlayan Gün", description.text(R.id.tvTitle))
        assertEquals("4 Bölüm", description.text(R.id.tvOrangeDesc))
        assertEquals("2022-2024", description.text(R.id.tvOrangeDates))
        assertEquals("Şiir kitaplarından seçmeler.", description.text(R.id.tvDesc))
        assertEquals("Sıradaki Bölümler", app.row(2)!!.text(R.id.tvFirstText))

        // Pausing first keeps the position from moving between a skip and the wait that checks it.
        app.pause()
        button(R.id.ivReplay10).performClick() // from under ten seconds: the start
        // Replay from a position under ten seconds lands on 0, not on a negative value.
        app.waitFor("the start") { app.state!!.position == 0L }
        button(R.id.ivForward10).performClick()
        app.waitFor("ten seconds on") { app.state!!.position == 10_000L }
        // The bookmark shows 10_000 ms as "0:10".
        assertEquals("0:10", app.controls.text(R.id.tvBookmark))
        button(R.id.ivReplay10).performClick()
        app.waitFor("ten seconds back") { app.state!!.position == 0L }

        // an episode's subtitle opens its show
        app.activity.supportFragmentManager.popBackStackImmediate()
        button(R.id.tvSubtitle).performClick()
        // The player sheet collapses once the subtitle has opened the show.
        app.waitFor("the show") { app.activity.slidingPanel.state == BottomSheetBehavior.STATE_COLLAPSED }
        val opened = app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(opened is PodcastDetailFragment)
        // The opened fragment's "arg.list.detail" argument is a Browsable whose path is the show's
        // link, so the episode led back to its own show.
        assertEquals(PlayerApp.SHOW, (opened!!.requireArguments()["arg.list.detail"] as Browsable).path)
    }

    @Test
    fun thePlaySpeedStepsWithinItsBoundsAndSaveAppliesItToPlayback() {
        button(R.id.btPlaySpeed).performClick()
        app.waitFor("the speed screen") { app.shown<PlaySpeedFragment>() != null }
        val screen = app.shown<PlaySpeedFragment>()!!.requireView()
        // The speed label is read as the second child of the decrease button's parent, and it is
        // looked up again on each call.
        val label = { (screen.findViewById<View>(R.id.btDecrease).parent as android.view.ViewGroup).getChildAt(1) as TextView }
        // Each press is followed by one step, so the label and the enabled state are updated
        // before the next press.
        fun press(id: Int, times: Int) = repeat(times) { screen.findViewById<View>(id).performClick(); app.step() }
        assertEquals("1.0x", label().text.toString())
        // From 1.0x, five steps of 0.1 reach 0.5x, the lower bound, and the sixth press leaves it
        // there.
        press(R.id.btDecrease, 6)
        assertEquals("0.5x", label().text.toString())
        assertFalse(screen.findViewById<View>(R.id.btDecrease).isEnabled)
        // From 0.5x, 25 steps reach the 3.0x upper bound, and the 26th press has no effect.
        press(R.id.btIncrease, 26)
        assertEquals("3.0x", label().text.toString())
        assertFalse(screen.findViewById<View>(R.id.btIncrease).isEnabled)
        // From 3.0x, 15 steps of 0.1 give 1.5x.
        press(R.id.btDecrease, 15)
        assertEquals("1.5x", label().text.toString())
        assertEquals(1f, app.app.coreComponent.musicPrefs().playbackSpeed) // shown only, until saved

        screen.findViewById<View>(R.id.btSave).performClick()
        // Save is checked through the controller's playback state, which only shows 1.5f once the
        // service has applied it.
        app.waitFor("the speed applied") { app.state?.playbackSpeed == 1.5f }
        assertEquals(null, app.shown<PlaySpeedFragment>())
        // The screen closes and the player's speed button shows the saved value.
        assertEquals("1.5x", app.controls.text(R.id.btPlaySpeed))
    }

    @Test
    fun theSleepTimerIsSetExtendedCancelledAndPausesPlaybackWhenItEnds() {
        // sleepTime is in milliseconds, and -1L means no timer is set.
        val prefs = app.app.coreComponent.prefs()
        fun open(): View {
            button(R.id.btSleepTimer).performClick()
            app.waitFor("the sleep timer") { app.shown<SleepTimerFragment>() != null }
            return app.shown<SleepTimerFragment>()!!.requireView()
        }
        // The button is dimmed to 0.5 while no timer is set and shows full alpha while one runs.
        assertEquals(0.5f, button(R.id.btSleepTimer).alpha)
        var screen = open()
        assertFalse(screen.visible(R.id.tvCountDown))
        assertTrue(screen.visible(R.id.tvEnd)) // an episode can sleep at its end
        screen.findViewById<View>(R.id.tv15).performClick()
        app.waitFor("closed") { app.shown<SleepTimerFragment>() == null }
        // 15 minutes is stored as 15 × 60_000 = 900_000 ms.
        assertEquals(15 * 60_000L, prefs.sleepTime)
        assertEquals(1f, button(R.id.btSleepTimer).alpha)

        screen = open()
        // With the clock at playback pace, the countdown passes from 15:00 to a value starting
        // "14:5" within seconds.
        app.waitFor("the countdown") { screen.text(R.id.tvCountDown).startsWith("14:5") }
        screen.findViewById<View>(R.id.tvPlus5).performClick()
        // Plus five adds 5 × 60_000 ms to the stored value, giving 20 minutes.
        assertEquals(20 * 60_000L, prefs.sleepTime)
        screen.findViewById<View>(R.id.btCancel).performClick()
        app.waitFor("cancelled") { app.shown<SleepTimerFragment>() == null }
        assertEquals(-1L, prefs.sleepTime)
        assertEquals(0.5f, button(R.id.btSleepTimer).alpha)

        open().findViewById<View>(R.id.tvEnd).performClick()
        app.waitFor("closed") { app.shown<SleepTimerFragment>() == null }
        screen = open()
        // A sleep set for the episode's end shows text instead of a countdown and hides the option
        // to add five minutes.
        assertEquals("Bölüm Sonu", screen.text(R.id.tvCountDown))
        assertFalse(screen.visible(R.id.tvPlus5))
        screen.findViewById<View>(R.id.btCancel).performClick()
        app.waitFor("cancelled") { app.shown<SleepTimerFragment>() == null }

        // a timed sleep: its alarm reaches the service, which pauses
        open().findViewById<View>(R.id.tv5).performClick()
        app.waitFor("closed") { app.shown<SleepTimerFragment>() == null }
        // Reads the alarm that the 5-minute choice scheduled with Robolectric's AlarmManager
        // shadow.
        val alarm = shadowOf(app.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // Firing the alarm's intent puts it on the started-service queue, and step passes it to
        // the MusicService controller as a start command.
        app.app.startService(shadowOf(alarm.operation).savedIntent)
        app.waitFor("paused by the timer") { app.state?.state == PlaybackStateCompat.STATE_PAUSED }
        assertTrue(app.mini.visible(R.id.ivPlay))
        // Once the timer fires, sleepTime returns to -1L, the same value a cancel leaves.
        assertEquals(-1L, prefs.sleepTime)
    }
}
