package com.zaldedex.trtdinle.library

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase
import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.library.ChildType
import com.zaldedex.trtdinle.presentation.library.ChildType.*
import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment
import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.service.music.MusicService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The library tab as a user reaches it: a user signed up at the backend stand-in (with a genre, so
 * the start goes to the dashboard), MainActivity as Android starts it with the music service bound,
 * then the bottom navigation's library item.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedCommands::class])
class LibraryScreensTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val library by lazy { AddRemoveUseCase(AddUserConfigUseCase(Net.api), DeleteUserConfigUseCase(Net.api), AddRemoveInMemoryDataSource()) }
    private val likes by lazy { FavoriteUseCase(AddUserConfigUseCase(Net.api), DeleteUserConfigUseCase(Net.api), FavoriteInMemoryDataSource()) }
    private lateinit var service: ServiceController<MusicService>
    private var screen: ActivityController<MainActivity>? = null
    private val activity get() = screen!!.get()

    @Before
    fun signUpAndBindTheMusicService() {
        RecordedCommands.sent.clear()
        Net.signUp()
        library.addGenre(301).blockingFirst()
        service = Robolectric.buildService(MusicService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        service.destroy()
    }

    @Test
    fun tabsFillFromTheUserConfigAndTheDownloads() {
        library.addPlaylist(1003).blockingFirst()
        library.addPodcast(2001).blockingFirst()
        likes.setFavorite(1101, Type.song, 1001).blockingFirst()
        likes.setFavorite(2103, Type.episode, 2001).blockingFirst()
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        DownloadUseCase_Factory.newInstance(app.coreComponent.downloadManagerHelper())
            .startDownload(show(), app, 2104).blockingFirst()
        // this user was signed in before on this device (a new one's start wipes the downloads)
        app.coreComponent.prefs().lastLogedinUserId =
            GetUserConfigUseCase(Net.api).getUserConfig(UserConfigType.profile).blockingFirst().data!!.profile!!.profileId
        startInTheLibrary()

        assertEquals(listOf("Gece Cazı"), rows(MusicPlaylist))
        assertEquals(listOf("Deniz Kenarı"), rows(FavoriteSongs))
        assertEquals(listOf("Pop"), rows(MusicGenre))
        assertEquals(listOf("Kitap Kokusu"), rows(PodcastPrograms))
        assertEquals(listOf("Roman Nasıl Yazılır?"), rows(PodcastMissings))
        assertEquals(listOf("Kütüphane Anıları"), rows(PodcastDownloadeds))
        assertEquals(listOf("Kütüphane Anıları", "Çocuk Kitapları", "Roman Nasıl Yazılır?", "Şiirle Başlayan Gün"),
            rows(PodcastLastEpisodes))
        assertEquals(listOf("Çocuk Kitapları"), rows(FavoriteEpisodes))
        println("SHOT ${AppStart.screenshot(activity.window.decorView, "library-favorite-episodes")}")
    }

    @Test
    fun rowsOpenTheParentPlayAnEpisodeOpenTheGenreOrShowTheMenu() {
        likes.setFavorite(1101, Type.song, 1001).blockingFirst()
        likes.setFavorite(2103, Type.episode, 2001).blockingFirst()
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        startInTheLibrary()

        // a song opens its playlist with the song picked out
        tap(FavoriteSongs)
        val list = opened<ListDetailFragment>()
        assertEquals("/playlist/yaz-esintisi", (list.requireArguments()["arg.list.detail"] as Browsable).path)
        assertEquals("1101", list.requireArguments()["arg.selected.playable"])
        back()

        // an episode stopped midway plays at once from where it stopped
        tap(PodcastMissings)
        val (command, extras) = RecordedCommands.sent.last()
        assertTrue(command, command.startsWith("playFromMediaId:") && command.endsWith("2102"))
        assertEquals(5000L, extras!!.getLong("EXTRA_SEEK_TO"))

        // a liked episode opens its show
        tap(FavoriteEpisodes)
        val show = opened<PodcastDetailFragment>()
        assertEquals("/show/kitap-kokusu", (show.requireArguments()["arg.list.detail"] as Browsable).path)
        assertEquals("2103", show.requireArguments()["arg.selected.playable"])
        back()

        tap(MusicGenre)
        assertEquals("/genre/pop", opened<GenreDetailFragment>().requireArguments()["arg.genre"])
        back()

        // the row's action button opens the three-dot menu of that item
        tap(FavoriteSongs, R.id.btThreeDot)
        val menu = waitFor("menu") { activity.supportFragmentManager.fragments.filterIsInstance<ThreeDotFragment>().firstOrNull() }
        waitFor("title") { menu.binding.tvTitle.text == "Deniz Kenarı" }
        assertEquals("Beğenildi", menu.binding.root.findViewById<TextView>(R.id.tvFavorite).text)
    }

    @Test
    fun anEmptyTabShowsTheDiscoverViewThatOpensSearch() {
        startInTheLibrary()
        val tab = tab(MusicPlaylist)
        waitFor("discover") { tab.findViewById<View>(R.id.llDiscover).isShown }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rvData).visibility)
        println("SHOT ${AppStart.screenshot(activity.window.decorView, "library-empty")}")
        tab.findViewById<View>(R.id.btDiscover).performClick()
        idle()
        assertEquals(R.id.nav_search,
            activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /** The content of the show 2001 "Kitap Kokusu" as the detail screens get it. */
    internal fun show(): Content = DetailUseCase(Net.api).getDetail("/show/kitap-kokusu", "all").fromNetwork().data!!

    internal fun startInTheLibrary() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        waitFor("dashboard") { activity.findViewById<View>(R.id.bottomNavigation).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.nav_library).performClick()
        waitFor("library") { activity.findViewById<View>(R.id.tlParent)?.isShown }
    }

    private val musicTabs = listOf(MusicPlaylist, FavoriteSongs, MusicGenre)
    private val podcastTabs = listOf(PodcastPrograms, PodcastMissings, PodcastDownloadeds, PodcastLastEpisodes, FavoriteEpisodes)

    private fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** Picks the library tab (section, then tab) as a user does; the tab's view. */
    internal fun tab(type: ChildType): View {
        val music = type in musicTabs
        activity.findViewById<TabLayout>(R.id.tlParent).getTabAt(if (music) 0 else 1)!!.select()
        idle()
        val parent = fragments().filterIsInstance<LibraryParentFragment>()
            .single { it.requireArguments()["library.parent.fragment.type"].toString() == if (music) "Music" else "Podcast" }
        parent.requireView().findViewById<TabLayout>(R.id.tlClild)
            .getTabAt((if (music) musicTabs else podcastTabs).indexOf(type))!!.select()
        return waitFor("tab $type") {
            fragments().filterIsInstance<LibraryChildFragment>()
                .firstOrNull { it.requireArguments()["library.parent.fragment.type"] == type && it.isResumed }?.view
        }
    }

    /** The titles of the tab's rows once they are shown. */
    @Suppress("UNCHECKED_CAST")
    internal fun rows(type: ChildType): List<String> {
        val list = tab(type).findViewById<RecyclerView>(R.id.rvData)
        waitFor("rows of $type") { list.isShown && list.childCount > 0 }
        return (list.adapter as DataBindingAdapter<Browsable, *>).originalList.map { it.title }
    }

    /** Taps the tab's first row (or a view in it). */
    internal fun tap(type: ChildType, viewId: Int? = null) {
        rows(type)
        val row = tab(type).findViewById<RecyclerView>(R.id.rvData).getChildAt(0)
        (viewId?.let { row.findViewById(it) } ?: row).performClick()
        idle()
    }

    private inline fun <reified T : Fragment> opened(): T =
        waitFor("${T::class.simpleName}") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? T }

    private fun back() {
        activity.supportFragmentManager.popBackStackImmediate()
        idle()
    }

    internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [value] is non-null and not false (Rx io threads answer meanwhile). */
    internal fun <T> waitFor(what: String, ms: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
