/*
 * Base class for the library UI tests. Before each test it clears the recorded commands, signs up
 * through Net, adds genre 301 and creates MusicService, registering its binder so that
 * MainActivity's bind reaches that instance. Subclasses call startOnTheDashboard or
 * startInTheLibrary, then use tab, rows, tap, opened and back to act as a user, while waitFor runs
 * the main looper until a condition holds. online() switches the network on or off as the system
 * would report it, and after each test the activity is taken down before the service is destroyed.
 */
package com.zaldedex.trtdinle.library

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.library.ChildType
import com.zaldedex.trtdinle.presentation.library.ChildType.*
import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment
import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.service.music.MusicService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/**
 * What the library, three-dot and share tests share: a user signed up at the backend stand-in
 * (with a genre, so the start goes to the dashboard), MainActivity as Android starts it with the
 * music service bound, and the library tab reached through the bottom navigation.
 */
abstract class LibraryHarness {

    /**
     * The getter is read on each access, so it always returns the current test's application.
     */
    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Both use cases talk to Net.api and keep their state in in-memory data sources.
     */
    protected val library by lazy { AddRemoveUseCase(AddUserConfigUseCase(Net.api), DeleteUserConfigUseCase(Net.api), AddRemoveInMemoryDataSource()) }
    protected val likes by lazy { FavoriteUseCase(AddUserConfigUseCase(Net.api), DeleteUserConfigUseCase(Net.api), FavoriteInMemoryDataSource()) }
    private lateinit var service: ServiceController<MusicService>
    private var screen: ActivityController<MainActivity>? = null
    protected val activity get() = screen!!.get()

    @Before
    fun signUpAndBindTheMusicService() {
        // Clearing the recorded commands means each test sees only the commands it sent.
        RecordedCommands.sent.clear()
        Net.signUp()
        // blockingFirst waits until the genre is added, before any screen starts.
        library.addGenre(301).blockingFirst()
        service = Robolectric.buildService(MusicService::class.java).create()
        // Robolectric answers bindService for this component with the binder from onBind, so the
        // activity connects to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    @After
    fun stop() {
        // The safe-call chain lets tests that never started the activity skip this step.
        screen?.pause()?.stop()?.destroy()
        service.destroy()
    }

    /** A playlist's or show's content as the detail screens get it. */
    protected fun detail(path: String): Content = DetailUseCase(Net.api).getDetail(path, "all").fromNetwork().data!!

    /** The three-dot menu now shown. */
    protected fun menu(): ThreeDotFragment = waitFor("menu") {
        // Takes the most recently added menu that is resumed; waitFor keeps trying while none is.
        activity.supportFragmentManager.fragments.filterIsInstance<ThreeDotFragment>().lastOrNull { it.isResumed }
    }

    protected fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    protected fun startOnTheDashboard() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // The dashboard gets 30 s instead of the default 15 s.
        waitFor("dashboard", 30_000) { activity.findViewById<View>(R.id.bottomNavigation).visibility == View.VISIBLE }
    }

    protected fun startInTheLibrary() {
        startOnTheDashboard()
        activity.findViewById<View>(R.id.nav_library).performClick()
        // isShown is null before the view exists; waitFor treats null and false alike as not ready
        // yet.
        waitFor("library") { activity.findViewById<View>(R.id.tlParent)?.isShown }
    }

    /**
     * Each list must follow the tab order in the layout, because the index into the list picks the
     * tab.
     */
    private val musicTabs = listOf(MusicPlaylist, FavoriteSongs, MusicGenre)
    private val podcastTabs = listOf(PodcastPrograms, PodcastMissings, PodcastDownloadeds, PodcastLastEpisodes, FavoriteEpisodes)

    private fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** Picks the library tab (section, then tab) as a user does; the tab's view. */
    protected fun tab(type: ChildType): View {
        val music = type in musicTabs
        // Section tab 0 holds music and tab 1 holds podcasts.
        activity.findViewById<TabLayout>(R.id.tlParent).getTabAt(if (music) 0 else 1)!!.select()
        idle()
        val parent = fragments().filterIsInstance<LibraryParentFragment>()
            .single { it.requireArguments()["library.parent.fragment.type"].toString() == if (music) "Music" else "Podcast" }
        parent.requireView().findViewById<TabLayout>(R.id.tlClild)
            .getTabAt((if (music) musicTabs else podcastTabs).indexOf(type))!!.select()
        // Waits until the child fragment of that type is resumed and returns its view.
        return waitFor("tab $type") {
            fragments().filterIsInstance<LibraryChildFragment>()
                .firstOrNull { it.requireArguments()["library.parent.fragment.type"] == type && it.isResumed }?.view
        }
    }

    /** The titles of the tab's rows once they are shown. */
    @Suppress("UNCHECKED_CAST")
    protected fun rows(type: ChildType): List<String> {
        val list = tab(type).findViewById<RecyclerView>(R.id.rvData)
        waitFor("rows of $type") { list.isShown && list.childCount > 0 }
        // The titles come from the adapter's originalList, so rows outside the visible area count
        // too.
        return (list.adapter as DataBindingAdapter<Browsable, *>).originalList.map { it.title }
    }

    /** Taps a row of the tab (or a view in it). */
    protected fun tap(type: ChildType, viewId: Int? = null, row: Int = 0) {
        // rows() waits until the tab shows rows before the test taps one.
        rows(type)
        val view = tab(type).findViewById<RecyclerView>(R.id.rvData).getChildAt(row)
        (viewId?.let { view.findViewById(it) } ?: view).performClick()
        idle()
    }

    protected inline fun <reified T : Fragment> opened(): T =
        waitFor("${T::class.simpleName}") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? T }

    protected fun back() {
        // Pops the top back-stack entry at once and then lets the main looper settle.
        activity.supportFragmentManager.popBackStackImmediate()
        idle()
    }

    private val connectivity get() = Net.app.getSystemService(ConnectivityManager::class.java)
    /**
     * The lazy value captures the original network info on first use, before online(false) clears
     * it, so online(true) can restore it.
     */
    private val network by lazy { connectivity.activeNetworkInfo }

    /** Takes this device off the network or back on it, as the system tells the app. */
    protected fun online(on: Boolean) {
        network.let { shadowOf(connectivity).setActiveNetworkInfo(if (on) it else null) }
        // Every registered callback hears onAvailable or onLost for a network built with id 1.
        shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1)) }
    }

    /**
     * Each call runs the main looper forward 20 ms.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [value] is non-null and not false (Rx io threads answer meanwhile). */
    protected fun <T> waitFor(what: String, ms: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            // Returns the first value that is neither null nor false; for a Boolean condition this
            // means true.
            value()?.takeIf { it != false }?.let { return it }
            // The deadline is checked after each attempt, so at least one attempt is always made
            // before an IllegalStateException is thrown.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
