/*
 * Checks the mini player and the full player: what they show, how their controls act on the
 * session, the queue below the controls, and the radio's reduced controls. Four tests play the
 * link's playlist through "play all", and one opens the home page and plays the first station in
 * the radio tab. Each test records its PlayerApp in started so that close runs even after a failed
 * assertion. Tests pause before expanding where they need a steady position. They read the
 * controls row and the queue rows, the session's queue through MediaSessionRelay, and the
 * controller's state, repeat and shuffle modes.
 */
package com.zaldedex.trtdinle.player

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.radio.RadioFragment
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zaldedex.trtdinle.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The mini player and the full player (its controls and its queue), from the app's start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MediaSessionRelay::class, RealTimeAudioTrack::class], qualifiers = "w400dp-h1400dp")
class PlayerScreensTest {

    /**
     * Null when a test fails before building its app, which is why close uses a safe call.
     */
    private var started: PlayerApp? = null

    @After
    fun close() {
        started?.close()
    }

    /** The playlist of the link, played from its "play all" button. */
    private fun playlist() = PlayerApp(PlayerApp.PLAYLIST).also { started = it }.apply {
        // Waits for the detail list to load, then clicks its "play all" button found in the
        // fragment's view.
        play({ shown<ListDetailFragment>()?.view }, R.id.rvDataDetail) { it.requireViewById(R.id.btPlayAll) }
    }


    @Test
    fun theMiniPlayerShowsWhatPlaysPlaysOrPausesItAndOpensThePlayer() {
        val app = playlist()
        val metadata = app.activity.currentMetaData!!
        assertEquals(metadata.title, app.mini.text(R.id.tvTitle))
        assertEquals("Deniz Aydın", app.mini.text(R.id.tvSubTitle))
        // The mini progress bar's max is the item's duration in milliseconds, cut to an Int.
        assertEquals(metadata.duration.toInt(), app.mini.findViewById<SeekBar>(R.id.miniProgress).max)
        assertNotNull(app.mini.findViewById<ImageView>(R.id.ivCover).drawable)
        assertTrue(app.mini.visible(R.id.ivPause))
        // The progress only grows because RealTimeAudioTrack pace-plays the frames, so this wait
        // fails if playback does not advance.
        app.waitFor("progress") { app.mini.findViewById<SeekBar>(R.id.miniProgress).progress > 300 }

        app.pause()
        assertTrue(app.mini.visible(R.id.ivPlay))
        assertFalse(app.mini.visible(R.id.ivPause))
        app.mini.findViewById<View>(R.id.ivPlay).performClick()
        app.waitFor("playing again") { app.state?.state == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(app.mini.visible(R.id.ivPause))

        // a state the session reports while loading shows the spinner (paused first, so the
        // playing player's next state does not replace it before the screen sees it)
        app.pause()
        // Sets the state straight on the service's session, and it reaches the controller through
        // the compat session's binder.
        app.service.mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_BUFFERING, 0, 0f).build()
        )
        app.waitFor("buffering") { app.mini.visible(R.id.pbBuffering) }

        app.expand()
        // The full player is fully opaque once expanded.
        assertEquals(1f, app.activity.supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView().alpha)
        // The controls row shows the same buffering spinner as the mini player.
        assertTrue(app.controls.visible(R.id.pbBuffering))
    }

    @Test
    fun thePlayerShowsTheSongAndItsControlsActOnPlayback() {
        val app = playlist()
        app.pause()
        app.expand()
        val controls = app.controls
        AppStart.screenshot(app.activity.window.decorView, "player-song")
        assertEquals(app.activity.currentMetaData!!.title, controls.text(R.id.tvTitle))
        assertEquals("Deniz Aydın", controls.text(R.id.tvSubtitle))
        assertEquals("Yaz Esintisi", controls.text(R.id.tvParentTitle))
        // The first song's duration is shown as "0:08".
        assertEquals("0:08", controls.text(R.id.tvDuration))
        // a song: queue controls, no episode controls
        listOf(R.id.ivShuffle, R.id.ivPre, R.id.ivNext, R.id.ivRepeatMode, R.id.seekBar, R.id.ivLike).forEach {
            assertTrue(controls.visible(it))
        }
        listOf(R.id.ivReplay10, R.id.ivForward10, R.id.btPlaySpeed, R.id.btSleepTimer).forEach {
            assertFalse(controls.visible(it))
        }

        // the skip flags: nothing before the first item
        assertFalse(controls.findViewById<View>(R.id.ivPre).isEnabled)
        assertTrue(controls.findViewById<View>(R.id.ivNext).isEnabled)
        controls.findViewById<View>(R.id.ivNext).performClick()
        // Playing ids are checked as 1102 for the second song and 1101 for the first.
        app.waitFor("the second song") { app.playingId == 1102L }
        assertEquals("Güneş Doğarken", controls.text(R.id.tvTitle))
        assertTrue(controls.findViewById<View>(R.id.ivPre).isEnabled)
        controls.findViewById<View>(R.id.ivPre).performClick()
        app.waitFor("the first song again") { app.playingId == 1101L }

        val repeat = controls.findViewById<MaterialButton>(R.id.ivRepeatMode)
        // The repeat icon's level tracks the mode: 1 at the start, 3 after one click (repeat all),
        // 2 after the next (repeat one).
        assertEquals(1, repeat.icon.level)
        repeat.performClick()
        app.waitFor("repeat all") { app.controller!!.repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL }
        assertEquals(3, repeat.icon.level)
        assertEquals("oynatılanı tekrarla", repeat.contentDescription)
        repeat.performClick()
        app.waitFor("repeat one") { app.controller!!.repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE }
        assertEquals(2, repeat.icon.level)

        val shuffle = controls.findViewById<MaterialButton>(R.id.ivShuffle)
        shuffle.performClick()
        // Shuffle is read from the controller, so the wait covers the round trip through the
        // session.
        app.waitFor("shuffle") { app.controller!!.shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL }
        assertEquals("Karışık oynatmayı kapat.", shuffle.contentDescription)

        // seeking from the bar (a step of max/20 = 400 ms from the keyboard)
        app.pause()
        val seekBar = controls.findViewById<SeekBar>(R.id.seekBar)
        // Taken after the pause, so only the seek can change the position.
        val before = app.state!!.position
        seekBar.requestFocus()
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // Waits until the service has applied the seek and the changed position has reached the
        // controller.
        app.waitFor("the seek") { app.state!!.position != before }
        // The service lands exactly on the bar's progress, and the bookmark shows it through the
        // app's formatMillis.
        assertEquals(seekBar.progress.toLong(), app.state!!.position)
        assertEquals(com.zaldedex.trtdinle.shared.formatMillis(seekBar.progress), controls.text(R.id.tvBookmark))
    }

    @Test
    fun theQueueBelowPlaysARowMovesItAndRemovesIt() {
        val app = playlist()
        app.pause()
        app.expand()
        // Row 1 is the queue's header, so queue items start at row 2.
        assertEquals("Sıradaki Parçalar", app.row(1)!!.text(R.id.tvFirstText))
        // Reads every row from 2 to the end, which needs all of them laid out, as the tall test
        // screen allows.
        val titles = { (2 until app.list.adapter!!.itemCount).map { app.row(it)!!.text(R.id.firstText) } }
        assertEquals(listOf("Deniz Kenarı", "Güneş Doğarken", "Rüzgârın Sesi", "İlk Yaz"), titles())

        // Row 4 is the third queue item.
        app.row(4)!!.performClick()
        app.waitFor("the third song") { app.activity.currentMetaData?.title == "Rüzgârın Sesi" }
        app.pause()

        // The ItemTouchHelper is attached as an item decoration, and single() fails unless exactly
        // one is found.
        val touch = (0 until app.list.itemDecorationCount).map { app.list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // The helper's callback is read by reflection so that drags and swipes can be called
        // directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(touch) as ItemTouchHelper.Callback
        fun holder(position: Int) = app.list.findViewHolderForAdapterPosition(position)!!
        // the controls and the header can't be dragged
        assertEquals(0, callback.getMovementFlags(app.list, holder(0)))
        // Moving row 2 onto row 3 swaps the first two queue items.
        callback.onMove(app.list, holder(2), holder(3))
        val sessionTitles = { MediaSessionRelay.queue().map { it.description.title.toString() } }
        // Waits on the session's own queue, which the relay reads by reflection, until the move
        // has reached the service.
        app.waitFor("the move") { sessionTitles().first() == "Güneş Doğarken" }
        assertEquals(listOf("Güneş Doğarken", "Deniz Kenarı", "Rüzgârın Sesi", "İlk Yaz"), titles())

        // Row 5 is the fourth queue item, so swiping it left removes the last song.
        callback.onSwiped(holder(5), ItemTouchHelper.LEFT)
        app.waitFor("the removal") { sessionTitles().size == 3 }
        assertEquals(listOf("Güneş Doğarken", "Deniz Kenarı", "Rüzgârın Sesi"), sessionTitles())
        // After the removal, the session's queue and the list's rows hold the same three titles in
        // the same order.
        assertEquals(listOf("Güneş Doğarken", "Deniz Kenarı", "Rüzgârın Sesi"), titles())
    }

    @Test
    fun likeShareThreeDotAndTheParentListFromThePlayer() {
        val app = playlist()
        app.pause()
        app.expand()
        val like = app.controls.findViewById<MaterialButton>(R.id.ivLike)
        like.performClick()
        // The content description changes only once the like has reached the current item.
        app.waitFor("liked") { like.contentDescription == "Oynatılanı beğenilenlerden çıkar." }
        assertTrue(app.activity.currentMetaData!!.isLiked)
        assertTrue(like.isEnabled)

        app.controls.findViewById<View>(R.id.btShare).performClick()
        app.waitFor("share") { app.shown<ShareFragment>() != null }
        // Dismissed without checking state, so the next button can be clicked straight away.
        app.shown<ShareFragment>()!!.dismissAllowingStateLoss()
        app.controls.findViewById<View>(R.id.btThreeDot).performClick()
        app.waitFor("three dot") { app.shown<ThreeDotFragment>() != null }
        app.shown<ThreeDotFragment>()!!.dismissAllowingStateLoss()

        app.activity.supportFragmentManager.popBackStackImmediate() // back to the home page
        // The parent title opens the list the song was played from.
        app.controls.findViewById<View>(R.id.tvParentTitle).performClick()
        app.waitFor("the parent list") { app.activity.slidingPanel.state == BottomSheetBehavior.STATE_COLLAPSED }
        val opened = app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(opened is ListDetailFragment)
        // The opened list carries the playlist link's path.
        assertEquals(PlayerApp.PLAYLIST, (opened!!.requireArguments()["arg.list.detail"] as Browsable).path)
    }

    @Test
    fun aRadioShowsOnlyWhatALiveStreamAllows() {
        // The "/" link opens the home page, and the radio is reached through the bottom
        // navigation.
        val app = PlayerApp("/").also { started = it }
        val navigation = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The navigation is visible only once the home page is up, and only then can a tab be
        // chosen.
        app.waitFor("the home page") { navigation.visibility == View.VISIBLE }
        navigation.selectedItemId = R.id.nav_radio
        app.play({ app.shown<RadioFragment>()?.view }, R.id.rvData) {
            // The play button of the first station row in the radio list.
            it.findViewById<RecyclerView>(R.id.rvData).getChildAt(0).requireViewById(R.id.ibPlay)
        }
        app.expand()
        // A live stream hides every control that seeks, skips, repeats, likes or times playback.
        listOf(R.id.seekBar, R.id.tvBookmark, R.id.tvDuration, R.id.ivShuffle, R.id.ivPre, R.id.ivNext, R.id.ivRepeatMode,
            R.id.ivReplay10, R.id.ivForward10, R.id.ivLike, R.id.btSleepTimer, R.id.btPlaySpeed).forEach {
            assertFalse(app.controls.visible(it))
        }
        // A radio shows only its play-state control.
        assertTrue(app.controls.visible(R.id.ivPlayState))
        assertEquals(app.activity.currentMetaData!!.title, app.controls.text(R.id.tvTitle))
        // The list holds just the controls row.
        assertEquals(1, app.list.adapter!!.itemCount) // a one-item queue: no queue rows
    }
}
