/*
 * Drives MainActivity through Robolectric to the radio tab and the radio detail, and checks what
 * they show against channel data fetched directly through the same API. Before each test,
 * startAtHome sets up the account, creates MusicService and routes the app's bind to that
 * instance, then waits for home. Play commands are read from RecordedCommands.sent; assertPlayed
 * consumes that list and clears it. Loads finish on other threads, so waitFor alternates short
 * sleeps with main-looper runs until a condition holds, while idle only advances the looper by 50
 * ms.
 */
package com.zaldedex.trtdinle.radio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.radio.RadioFragment
import com.zaldedex.trtdinle.presentation.radio.RadioViewModel
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.service.music.MusicService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/**
 * The radio tab and the radio detail as MainActivity shows them to a signed-in user, against the
 * backend stand-in (4 channels, each with a guide for today and tomorrow). The music service is
 * connected; the play commands are read where they leave the MediaProvider (RecordedCommands).
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [RecordedCommands::class], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadioScreensTest {

    /**
     * The service is created per test in startAtHome and destroyed in stopService.
     */
    private lateinit var service: ServiceController<MusicService>
    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        // The recorded list lives in a companion object, so commands from an earlier test would
        // otherwise still be in it.
        RecordedCommands.sent.clear()
        Net.signUp()
        // blockingLast blocks until the config request completes, so the preference exists before
        // the activity loads anything.
        AddUserConfigUseCase(Net.api).addUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(301L))).blockingLast()
        service = Robolectric.buildService(MusicService::class.java).create()
        // Binding to MusicService now yields the binder of this created instance, so the app's
        // media browser connects to the same service the test destroys.
        shadowOf(Net.app).setComponentNameAndServiceForBindService(
            ComponentName(Net.app, MusicService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        // setup runs create, start and resume, and visible attaches the window so views get laid
        // out and can be clicked.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().visible().get()
        // The bottom navigation becoming visible marks home as shown. Only then are the tab
        // buttons usable.
        waitFor("home") { activity.findViewById<View>(R.id.bottomNavigation).visibility == View.VISIBLE }
    }

    @After
    fun stopService() {
        service.destroy()
    }

    @Test
    fun theRadioTabListsTheChannelsAndItsPlayButtonPlaysThatChannelAlone() {
        // The expected titles and programme names come straight from the API, not from the
        // screen's own view model.
        val channels = GetChannelsUseCase(Net.api).getChannels().fromNetwork().data!!.channels!!
        openRadioTab()
        println("RADIO: ${AppStart.screenshot(activity.window.decorView, "radio-tab")}")
        val list = rows()
        // Rows are matched to channels by adapter position. This assumes the list keeps the API's
        // order and that all four rows fit on the 720dp screen.
        channels.forEachIndexed { i, channel ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(channel.title, row.text(R.id.tvTitle))
            assertEquals(channel.current!!.name, row.text(R.id.tvProgramName))
            // This accepts both subtitle forms, e.g. "20:00 - 22:30" and "23:00(Pzt) -
            // 01:00(Sal)".
            assertTrue(row.text(R.id.tvTime).matches(Regex("\\d\\d:\\d\\d(\\(\\S+\\))? - \\d\\d:\\d\\d(\\(\\S+\\))?")))
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.progressBar).visibility)
            // the "Radyo" heading stands above the first row only
            assertEquals(if (i == 0) View.VISIBLE else View.GONE, row.findViewById<View>(R.id.tvDummyText).visibility)
        }

        // The play button of the second row, not the row itself, is clicked.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ibPlay).performClick()
        idle()
        // This asserts a single command whose queue holds only that channel.
        assertPlayed(402, "Bozkır FM")
        // The play button must not also open the detail.
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RadioDetailFragment)
    }

    @Test
    fun pullingTheListDownReloadsTheChannels() {
        openRadioTab()
        val results = mutableListOf<Boolean>()
        // observeForever delivers the current value at once if one is set, so clear drops it. Only
        // answers produced by the swipe are counted after that.
        ViewModelProvider(radioTab()!!)[RadioViewModel::class.java].liveResponse.observeForever { results += it.isSuccess }
        results.clear()
        val swipe = radioTab()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        val t = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20f, 0))
        // Ten moves, 60 px apart and 60 ms apart, take the finger from y 20 to 600, far enough to
        // trigger a refresh.
        for (y in 60..600 step 60) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600f, 0))
        assertTrue(swipe.isRefreshing)
        // the spinner's settling animation ends in a draw pass, which Robolectric doesn't run: end it as that pass does
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        // The wait needs both a successful answer and the spinner gone. An answer alone could
        // arrive while the layout still reports refreshing.
        waitFor("the reload") { results.contains(true) && !swipe.isRefreshing }
        assertEquals(4, rows().adapter!!.itemCount)
    }

    @Test
    fun offlineTheRetryViewShowsAndRetryLoadsTheChannels() {
        val connectivity = Net.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored once the retry view is up.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Clearing the active network isn't enough for code that listens through callbacks, so
        // each registered callback is also told the network was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // Offline, the list stays empty, so the tab counts as open at zero rows.
        openRadioTab(channels = 0)
        val tab = radioTab()!!.requireView()
        waitFor("the retry view") { tab.findViewById<View>(R.id.incNoInternet).visibility == View.VISIBLE }

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Connectivity is restored the same two ways it was removed before Retry is tapped.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        tab.findViewById<View>(R.id.btRetry).performClick()
        waitFor("the channels") { rows().adapter!!.itemCount == 4 }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.incNoInternet).visibility)
    }

    @Test
    fun aRowOpensTheDetailWhoseGuideShowsTheProgrammeOnAir() {
        // The first channel from the API is the one the first row opens.
        val marti = GetChannelsUseCase(Net.api).getChannels().fromNetwork().data!!.channels!![0]
        openRadioTab()
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the detail") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RadioDetailFragment }
        val detail = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        // Each link in the chain may not exist yet while the detail loads. The elvis gives 0 until
        // the guide list has rows. Kotlin applies the elvis before the comparison.
        waitFor("the guide") { detail.findViewById<ViewPager?>(R.id.vpChild)?.findViewById<RecyclerView?>(R.id.rvData)?.childCount ?: 0 > 0 }
        println("RADIO: ${AppStart.screenshot(activity.window.decorView, "radio-detail")}")
        assertEquals(marti.current!!.name, detail.text(R.id.tvProgramName))
        assertEquals(listOf("Yayın Akışı", "Açıklama"), detail.findViewById<TabLayout>(R.id.tlParent).titles())
        // one page per day of the guide, titled with its date and day name
        val days = detail.findViewById<TabLayout>(R.id.tlClild).titles()
        // The last two characters of each guide date string must open the matching tab title, in
        // the same order.
        assertEquals(marti.epgList!!.map { it.date!!.takeLast(2) }, days.map { it.take(2) })
        assertTrue(days.all { it.lines().size == 2 })

        // today's guide is scrolled to the programme on air, the only one marked
        val guide = detail.findViewById<ViewPager>(R.id.vpChild).findViewById<RecyclerView>(R.id.rvData)
        // The on-air row is the one in today's guide whose start time equals the channel's current
        // start time. The result is -1 if none matches, and the next check then fails.
        val onAir = marti.epgList!![0].currents!!.indexOfFirst { it.startTime == marti.current!!.startTime }
        val shown = guide.layoutManager as LinearLayoutManager
        assertTrue(onAir in shown.findFirstVisibleItemPosition()..shown.findLastVisibleItemPosition())
        // The on-air row should be scrolled to the top unless the list can't scroll that far. For
        // example, with 7 rows, 4 shown and the on-air row at 5, the first visible row must be at
        // least min(5, 3) = 3.
        assertTrue(shown.findFirstVisibleItemPosition() >= minOf(onAir, guide.adapter!!.itemCount - guide.childCount))
        for (i in 0 until guide.childCount) {
            val row = guide.getChildAt(i)
            val isOnAir = guide.getChildAdapterPosition(row) == onAir
            assertEquals(isOnAir, row.findViewById<View>(R.id.imageView3).visibility == View.VISIBLE)
            if (isOnAir) assertEquals(marti.current!!.name, row.text(R.id.tvProgramName))
        }

        // Tapping the cover plays the channel, and assertPlayed expects exactly one command
        // carrying only this channel.
        detail.findViewById<View>(R.id.ivCover).performClick()
        idle()
        assertPlayed(401, "Martı Radyo")

        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.menu_share, 0)
        idle()
        // The share sheet is found by its "SHARE" tag and carries the channel title under
        // "arg.title".
        val share = activity.supportFragmentManager.findFragmentByTag("SHARE") as ShareFragment
        assertEquals("Martı Radyo", share.requireArguments().getString("arg.title"))
        // The share sheet is dismissed before the three-dot sheet opens, so the count below sees
        // only the new sheet.
        share.dismiss()
        menu.performIdentifierAction(R.id.menu_threedot, 0)
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ThreeDotFragment>().size)

        // The second parent tab holds the description. Its TextView may not exist until that page
        // is created, so the lookup is nullable.
        detail.findViewById<TabLayout>(R.id.tlParent).getTabAt(1)!!.select()
        waitFor("the description") { detail.findViewById<TextView?>(R.id.tvDesc)?.text == marti.description }
    }

    private fun assertPlayed(id: Long, title: String) {
        // The call to single fails if no command or more than one was sent since the last clear.
        // The pair splits into the media id string and its extras.
        val (mediaId, extras) = RecordedCommands.sent.single()
        assertEquals(id, MediaId.fromString(mediaId).leaf)
        // The Bundle needs the app's class loader to unparcel Radio items.
        extras!!.classLoader = Radio::class.java.classLoader
        val queue = extras.getParcelableArrayList<Radio>("EXTRA_PLAYABLE_LIST")!!
        // The queue must hold exactly one item, the played channel, compared by id and title.
        assertEquals(listOf(id to title), queue.map { it.id to it.title })
        assertTrue(extras.getBoolean("EXTRA_PLAY_WHEN_READY"))
        // Clearing lets a later assertPlayed in the same test see only its own command.
        RecordedCommands.sent.clear()
    }

    private fun openRadioTab(channels: Int = 4) {
        activity.findViewById<View>(R.id.nav_radio).performClick()
        // The tab's view must exist and its adapter must hold the expected number of rows, which
        // is 0 when offline.
        waitFor("the radio tab") { radioTab()?.view != null && rows().adapter!!.itemCount == channels }
        idle()
    }

    /**
     * This is null until the radio tab has been added under its tag.
     */
    private fun radioTab() = activity.supportFragmentManager.findFragmentByTag(RadioFragment.TAG) as RadioFragment?

    private fun rows() = radioTab()!!.requireView().findViewById<RecyclerView>(R.id.rvData)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Tab titles are read in tab order, as plain strings.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    /**
     * This advances the main looper's clock by 50 ms and runs what falls due, without waiting on
     * other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits, for at most 20 s, on the Rx io threads and the main looper. */
    private fun waitFor(what: String, ms: Long = 20_000, done: () -> Boolean) {
        // The deadline is wall-clock time, while the looper's own clock moves 10 ms per round.
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // short sleeps: the main looper must see each postValue of the io threads
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }
}
