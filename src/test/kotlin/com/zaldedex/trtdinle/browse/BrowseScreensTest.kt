/*
 * Checks the home dashboard and the screens its rows open, using the backend's fixed test data.
 * Helpers scroll a RecyclerView position into view before waiting for its holder, tap and then let
 * pending work run, and read the fragment on top of fragmentContainer along with its arguments.
 * Commands sent to the music service are captured by RecordedCommands, and the push token is
 * handled by the PushToken shadow. User config is read back from the backend to check what the
 * like and add menus stored. Other tests cover refetching after thirty minutes, downloads, the
 * library, a geoblocked playlist, and the retry view shown offline.
 */
package com.zaldedex.trtdinle.browse

import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase
import com.zaldedex.trtdinle.library.LibraryHarness
import com.zaldedex.trtdinle.library.RecordedCommands
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.dashboard.DashboardViewModel
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.library.ChildType.MusicGenre
import com.zaldedex.trtdinle.presentation.library.ChildType.MusicPlaylist
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The home dashboard and the genre, playlist and podcast screens it opens, on the stand-in's data. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedCommands::class, PushToken::class], qualifiers = "w360dp-h720dp")
class BrowseScreensTest : LibraryHarness() {

    /**
     * Looked up on each use, so it follows the activity's current view tree after back navigation.
     */
    private val home get() = activity.findViewById<RecyclerView>(R.id.rvFeatureds)

    /** The dashboard row at [position], scrolled into view. */
    private fun set(position: Int): View {
        // RecyclerView binds holders only for laid-out positions, so the position is scrolled into
        // view before its holder is polled.
        home.scrollToPosition(position)
        return waitFor("set $position") { home.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The row [item] of the list [id] in [parent], scrolled into view. */
    private fun item(parent: View, item: Int, id: Int = R.id.rvData): View {
        val list = parent.findViewById<RecyclerView>(id)
        list.scrollToPosition(item)
        return waitFor("item $item") { list.findViewHolderForAdapterPosition(item)?.itemView }
    }

    /**
     * Clicks only post work, so idle runs it before the test looks at its effect.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The screen shown above the tabs, once it is a [T]. */
    private inline fun <reified T : Fragment> shown(): T = waitFor("${T::class.simpleName}") { top() as? T }

    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Detail screens receive their Browsable under arg.list.detail, and its path tells which item
     * was opened.
     */
    private fun path(f: Fragment) = (f.requireArguments()["arg.list.detail"] as Browsable).path

    /**
     * originalList is the data the adapter was given, so titles can be read without binding each
     * row.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView) = (list.adapter as DataBindingAdapter<Browsable, *>).originalList.map { it.title }

    private fun shot(name: String) = println("SHOT ${AppStart.screenshot(activity.window.decorView, name)}")

    /**
     * Reads one kind of user config from the backend, blocking; data!! fails the test if the
     * answer carries none.
     */
    private fun config(type: UserConfigType) = GetUserConfigUseCase(Net.api).getUserConfig(type).blockingFirst().data!!

    /** Downloads the item of the list as the three-dot menu does (the user signed in here before, so it is kept). */
    private fun download(path: String, id: Long) {
        // Sets the last signed-in user id to the profile's id before downloading, so that the
        // download is kept for this user.
        app.coreComponent.prefs().lastLogedinUserId = config(UserConfigType.profile).profile!!.profileId
        // Starts the download of item id found in the detail at path, and blocks until the use
        // case first emits.
        DownloadUseCase_Factory.newInstance(app.coreComponent.downloadManagerHelper()).startDownload(detail(path), app, id).blockingFirst()
    }

    private fun menu(id: Int) {
        // Runs the toolbar menu item as a tap on it would, in the fragment on top.
        top()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    @Test
    fun theDashboardShowsTheHomepageSetsAndEachTapOpensItsScreen() {
        startOnTheDashboard()
        // The homepage has eight sets, which are checked below by title in order.
        waitFor("sets") { home.adapter!!.itemCount == 8 }
        assertEquals(listOf("Öne Çıkanlar", "Haftanın Seçkisi", "Öne Çıkan Listeler", "Sizin İçin Seçtiklerimiz",
            "Popüler Programlar", "Kategoriler", "Türkü Sevenlere", "Canlı Radyolar"),
            (0 until 8).map { text(set(it), R.id.tvTitle) })
        // Scrolls back to the top so that the screenshot shows the banner.
        home.scrollToPosition(0)
        shot("browse-dashboard")

        // the banner: the featured contents, and the avatar opening the profile
        val banner = set(0)
        assertEquals(listOf("Yaz Esintisi", "Caz Sohbetleri", "Anadolu Ezgileri"), titles(banner.findViewById(R.id.rvData)))
        // The avatar sits in the banner row and starts the profile for a result.
        click(banner.findViewById(R.id.ivProfile))
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        click(item(banner, 1))
        assertEquals("/show/caz-sohbetleri", path(shown<PodcastDetailFragment>()))
        back()

        // the featured set opens to its playables, which play as one queue
        val featured = set(1)
        click(featured.findViewById(R.id.tvExpand))
        waitFor("expanded") { featured.findViewById<View>(R.id.rvData).isShown }
        shot("browse-dashboard-featured")
        click(item(featured, 1))
        // Tapping item 1 plays the whole set as a queue: the command ends with its id 2101, and
        // 2101 is at index 1 among the four ids sent.
        val (played, extras) = RecordedCommands.sent.last()
        assertTrue(played, played.endsWith("2101"))
        assertEquals(listOf(1101L, 2101L, 1201L, 2301L),
            extras!!.getParcelableArrayList<Parcelable>("EXTRA_PLAYABLE_LIST")!!.map { (it as Playable).id })

        click(item(set(2), 1))
        assertEquals("/playlist/anadolu-ezgileri", path(shown<ListDetailFragment>()))
        back()
        click(item(set(3), 0))
        assertEquals("/playlist/gece-cazi", path(shown<ListDetailFragment>()))
        back()
        click(item(set(4), 1))
        assertEquals("/show/bir-turkunun-hikayesi", path(shown<PodcastDetailFragment>()))
        back()
        click(item(set(5), 2))
        assertEquals("/genre/caz", shown<GenreDetailFragment>().requireArguments()["arg.genre"])
        back()
        // a genre's set: its title and its last ("more") tile open the genre
        click(set(6).findViewById(R.id.tvTitle))
        assertEquals("/genre/turku", shown<GenreDetailFragment>().requireArguments()["arg.genre"])
        back()
        val genreSet = set(6)
        shot("browse-dashboard-genre-set")
        // itemCount - 1 is the last tile, the one that leads to more of the genre.
        click(item(genreSet, genreSet.findViewById<RecyclerView>(R.id.rvData).adapter!!.itemCount - 1))
        assertEquals("/genre/turku", shown<GenreDetailFragment>().requireArguments()["arg.genre"])
        back()
        click(item(set(7), 1))
        val radio = shown<RadioDetailFragment>()
        assertEquals("/channel/bozkir-fm", radio.requireArguments().getString("arg.radio.path"))
        // The channel guide is loaded separately, so the wait lasts until its list has rows.
        waitFor("its guide") { radio.view?.findViewById<ViewPager?>(R.id.vpChild)?.findViewById<RecyclerView?>(R.id.rvData)?.childCount ?: 0 > 0 }
    }

    @Test
    fun theDashboardIsFetchedAgainOnResumeAfterThirtyMinutesAndThePushTokenIsHandedOn() {
        startOnTheDashboard()
        waitFor("sets") { home.adapter!!.itemCount == 8 }
        // the push token reached the stand-in, which answered (the token is kept once accepted)
        waitFor("push token") { app.coreComponent.prefs().lastSuccessFirebaseToken == "push-token-1" }

        val fetched = mutableListOf<Any>()
        val viewModel = ViewModelProvider(activity)[DashboardViewModel::class.java]
        // LiveData hands its current value to a new observer at once, so the list is cleared
        // afterwards to count only refetches.
        viewModel.liveHomePage.observeForever { fetched += it }
        fetched.clear()
        // lastDashboardFetchTime is private, so it is set through reflection to pretend the last
        // fetch happened that many minutes ago.
        val fetchedAt = DashboardViewModel::class.java.getDeclaredField("lastDashboardFetchTime").apply { isAccessible = true }
        // fetched that many minutes ago, the dashboard is left and shown again (resumed)
        val reopenFetchedAgo = { minutes: Long ->
            fetchedAt.setLong(viewModel, System.currentTimeMillis() - Duration.ofMinutes(minutes).toMillis())
            click(item(set(2), 0))
            shown<ListDetailFragment>()
            back()
            waitFor("dashboard") { home?.isShown }
        }
        // At 29 minutes nothing is fetched; at 30 the resumed dashboard fetches again, so the
        // limit is reached at thirty minutes.
        reopenFetchedAgo(29)
        assertEquals(0, fetched.size)
        reopenFetchedAgo(30)
        waitFor("refetched") { fetched.isNotEmpty() }
    }

    @Test
    fun theGenreShowsItsSetsAndItsLikeButtonAddsAndRemovesIt() {
        startOnTheDashboard()
        click(item(set(5), 1))
        val genre = shown<GenreDetailFragment>().requireView().findViewById<RecyclerView>(R.id.rvData)
        // The genre shows five rows: the header with its like button, then its sets.
        waitFor("rows") { genre.adapter!!.itemCount == 5 }
        val header = item(genre.rootView, 0, R.id.rvData)
        assertEquals("Türkü", text(header, R.id.tvName))
        assertEquals("Popüler", text(genre.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tvTitle))
        assertEquals(listOf("Anadolu Ezgileri"), titles(genre.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rvData)))
        shot("browse-genre")
        genre.scrollToPosition(4)
        shot("browse-genre-sets")
        assertEquals("Türkü Programları", text(waitFor("row") { genre.findViewHolderForAdapterPosition(3)?.itemView }, R.id.tvTitle))
        assertEquals("Anadolu'nun dört bir yanından türküler.", text(waitFor("desc") { genre.findViewHolderForAdapterPosition(4)?.itemView }, R.id.tvDesc))

        genre.scrollToPosition(0)
        // The header is looked up again on each call, because a rebind after the like can give it
        // a new view.
        val like = { waitFor("header") { genre.findViewHolderForAdapterPosition(0)?.itemView }.findViewById<View>(R.id.ivAddRemove) }
        click(like())
        waitFor("liked") { like().contentDescription == "bu türü beğenilenlerden çıkart." }
        // The like is stored in the backend's userGenre config as id 302, and unliking removes it
        // again.
        assertTrue(302L in config(UserConfigType.userGenre).userGenre!!.map { it.id })
        click(like())
        waitFor("unliked") { like().contentDescription == "bu türü beğenilenlere ekle." }
        assertFalse(302L in config(UserConfigType.userGenre).userGenre!!.map { it.id })
        click(item(item(genre, 1, R.id.rvData), 0))
        assertEquals("/playlist/anadolu-ezgileri", path(shown<ListDetailFragment>()))
    }

    @Test
    fun aPlaylistShowsItsSongsAndPlaysThemAndItsMenuAddsAndRemovesIt() {
        // The playlist is in the library first, so the first menu_add below removes it.
        library.addPlaylist(1001).blockingFirst()
        // Downloads song 1102, the second song of the playlist, so only that row shows a download
        // state.
        download("/playlist/yaz-esintisi", 1102) // (its detail, now cached, already in the library)
        startOnTheDashboard()
        click(item(set(2), 0))
        val screen = shown<ListDetailFragment>().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rvDataDetail)
        // Rows 1 to 4 hold the songs, 5 the similar playlists, 6 the description and 7 the genres.
        waitFor("rows") { list.adapter!!.itemCount == 8 }
        assertEquals("Yaz Esintisi", text(screen, R.id.tvTitle))
        val songs = (1..4).map { item(screen, it, R.id.rvDataDetail) }
        assertEquals(listOf("Deniz Kenarı", "Güneş Doğarken", "Rüzgârın Sesi", "İlk Yaz"), songs.map { text(it, R.id.tvTitle) })
        // only the downloaded song shows its download state
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), songs.map { it.findViewById<View>(R.id.frDownloadStateHolder).visibility })
        shot("browse-playlist")
        assertEquals(listOf("Gece Cazı"), titles(item(screen, 5, R.id.rvDataDetail).findViewById(R.id.rvData)))
        assertEquals("Sıcak günler için hafif pop şarkılar.", text(item(screen, 6, R.id.rvDataDetail), R.id.tvDesc))
        assertEquals(listOf("Pop"), titles(item(screen, 7, R.id.rvDataDetail).findViewById(R.id.rvGenres)))

        click(screen.findViewById(R.id.btPlayAll))
        val (command, extras) = RecordedCommands.sent.last()
        assertTrue(command, command.endsWith("1101"))
        // Play all sends the four songs as one list.
        assertEquals(4, extras!!.getParcelableArrayList<Parcelable>("EXTRA_PLAYABLE_LIST")!!.size)
        // The three-dot menu of song row 3 shows that song's title.
        click(item(screen, 3, R.id.rvDataDetail).findViewById(R.id.btThreeDot))
        waitFor("title") { menu().binding.tvTitle.text == "Rüzgârın Sesi" }
        menu().dismiss()
        menu(R.id.menu_share)
        assertEquals("Yaz Esintisi", (activity.supportFragmentManager.findFragmentByTag("SHARE") as ShareFragment).requireArguments().getString("arg.title"))
        menu(R.id.menu_threedot)
        waitFor("its menu") { menu().binding.tvTitle.text == "Yaz Esintisi" }
        menu().dismiss()

        // in the library: the menu removes it there, with its downloads
        menu(R.id.menu_add)
        // Removing the playlist also deletes its downloads, so the second song's download state
        // disappears.
        waitFor("removed") { config(UserConfigType.playlists).playlists!!.isEmpty() }
        waitFor("download deleted") { songs[1].findViewById<View>(R.id.frDownloadStateHolder).visibility == View.GONE }
        menu(R.id.menu_add)
        waitFor("added") { config(UserConfigType.playlists).playlists!!.map { it.id } == listOf(1001L) }
        // the similar playlist and the genre open their screens
        click(item(item(screen, 5, R.id.rvDataDetail), 0))
        assertEquals("/playlist/gece-cazi", path(shown<ListDetailFragment>()))
        back()
        click(item(item(shown<ListDetailFragment>().requireView(), 7, R.id.rvDataDetail), 0, R.id.rvGenres))
        assertEquals("/genre/pop", shown<GenreDetailFragment>().requireArguments()["arg.genre"])
        // Two steps back: first from the genre, then from the similar playlist.
        back()
        back()

        // another playlist, from the vertical set
        click(item(set(3), 0))
        val other = shown<ListDetailFragment>().requireView()
        waitFor("rows") { other.findViewById<RecyclerView>(R.id.rvDataDetail).adapter!!.itemCount > 0 }
        assertEquals("Gece Cazı", text(other, R.id.tvTitle))
        assertEquals("Mavi Saat", text(item(other, 1, R.id.rvDataDetail), R.id.tvTitle))
        shot("browse-playlist-2")
    }

    @Test
    fun aShowsChaptersPlayFromWhereTheyStoppedAndItsTabsShowTheDescriptionAndSimilarShows() {
        // Stores a position of 5 for episode 2102 in show 2001; tapping that episode later sends
        // EXTRA_SEEK_TO 5000, the same position in milliseconds.
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        // Downloads the fourth episode, 2104, so only its row shows a download state.
        download("/show/kitap-kokusu", 2104)
        startOnTheDashboard()
        click(item(set(4), 0))
        val screen = shown<PodcastDetailFragment>().requireView()
        assertEquals("Kitap Kokusu", text(screen, R.id.tvTitle))
        val pages = screen.findViewById<ViewPager>(R.id.vpPages)
        // takeIf keeps the wait going until the chapters page has loaded rows.
        val chapters = waitFor("chapters") { pages.findViewById<RecyclerView>(R.id.rvData)?.takeIf { it.adapter!!.itemCount > 0 } }
        val rows = (0 until chapters.adapter!!.itemCount).map { item(chapters, it, R.id.rvData) }
        assertEquals(listOf("Şiirle Başlayan Gün", "Roman Nasıl Yazılır?", "Çocuk Kitapları", "Kütüphane Anıları"), rows.map { text(it, R.id.tvTitle) })
        // only the downloaded episode (2104) shows its download state
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.frDownloadStateHolder).visibility })
        shot("browse-show")
        click(rows[1])
        val (command, extras) = RecordedCommands.sent.last()
        assertTrue(command, command.endsWith("2102"))
        assertEquals(5000L, extras!!.getLong("EXTRA_SEEK_TO"))
        click(rows[0].findViewById(R.id.btThreeDot))
        menu().dismiss()
        menu(R.id.menu_share)
        assertEquals("Kitap Kokusu", (activity.supportFragmentManager.findFragmentByTag("SHARE") as ShareFragment).requireArguments().getString("arg.title"))
        menu(R.id.menu_threedot)
        waitFor("its menu") { menu().binding.tvTitle.text == "Kitap Kokusu" }
        menu().dismiss()
        menu(R.id.menu_add)
        // Adding the show stores it as id 2001 in the programs config.
        waitFor("added") { config(UserConfigType.programs).programs!!.map { it.id } == listOf(2001L) }

        // Tab 1 holds the description and tab 2 the similar shows.
        pages.currentItem = 1
        idle()
        waitFor("description") { pages.findViewById<TextView>(R.id.tvDesc)?.text?.toString() == "Her hafta bir kitap, bir yazar, bir sohbet." }
        shot("browse-show-description")
        pages.currentItem = 2
        idle()
        assertEquals(listOf("Bir Türkünün Hikâyesi", "Caz Sohbetleri", "Bilim Kahvesi"),
            titles(waitFor("similars") { pages.getChildAt(2)?.findViewById<RecyclerView>(R.id.rvData)?.takeIf { it.adapter!!.itemCount > 0 } }))
        shot("browse-show-similars")
        back()

        click(item(set(4), 2))
        val other = shown<PodcastDetailFragment>().requireView()
        waitFor("title") { text(other, R.id.tvTitle) == "Caz Sohbetleri" }
        shot("browse-show-2")
    }

    @Test
    fun theLibraryShownAgainListsWhatWasAddedMeanwhile() {
        // The library starts with Pop as its only genre; after a playlist and a show are added
        // from the dashboard, the library shown again lists the playlist.
        startInTheLibrary()
        waitFor("discover") { tab(MusicPlaylist).findViewById<View>(R.id.llDiscover).isShown }
        assertEquals(listOf("Pop"), rows(MusicGenre))
        click(activity.findViewById(R.id.nav_dasboard))
        click(item(set(2), 1))
        waitFor("playlist") { text(shown<ListDetailFragment>().requireView(), R.id.tvTitle) == "Anadolu Ezgileri" }
        menu(R.id.menu_add)
        waitFor("playlist added") { config(UserConfigType.playlists).playlists!!.isNotEmpty() }
        back()
        click(item(set(4), 3))
        waitFor("show") { text(shown<PodcastDetailFragment>().requireView(), R.id.tvTitle) == "Bilim Kahvesi" }
        menu(R.id.menu_add)
        waitFor("show added") { config(UserConfigType.programs).programs!!.isNotEmpty() }
        back()
        click(activity.findViewById(R.id.nav_library))
        assertEquals(listOf("Anadolu Ezgileri"), rows(MusicPlaylist))
    }

    @Test
    @Config(shadows = [Abroad::class])
    fun abroadAGeoblockedPlaylistSaysSoAndDoesNotPlay() {
        // The Abroad shadow makes this playlist geoblocked: it shows the location text, disables
        // play all, and a tapped song sends no command.
        startOnTheDashboard()
        click(item(set(2), 3))
        val screen = shown<ListDetailFragment>().requireView()
        waitFor("geoblock text") { text(screen, R.id.tvDesc) == "Bu çalma listesi bulunduğunuz lokasyonda oynatılamamaktadır." }
        shot("browse-playlist-geoblocked")
        assertFalse(screen.findViewById<View>(R.id.btPlayAll).isEnabled)
        click(item(screen, 1, R.id.rvDataDetail))
        assertTrue(RecordedCommands.sent.isEmpty())
    }

    /** Taps the middle of the view where it lies on the screen, as a finger does: what lies over it gets the tap. */
    private fun tapOnScreen(view: View) {
        // Hit testing runs from the decor view, so whichever view lies over the centre gets the
        // tap; a view at (20, 600) sized 100x40 is tapped at (70, 620).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    @Test
    fun offlineAFailedLoadShowsTheRetryViewAndRetryLoads() {
        startOnTheDashboard()
        // a genre, a show and a playlist
        for ((set, item) in listOf(5 to 0, 4 to 3, 2 to 2)) {
            // Each pass starts from the dashboard, so the previous screen is closed first.
            if (top() !is com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment) back()
            // The network goes off before the tap, so the screen's load fails and shows its retry
            // view.
            online(false)
            click(item(set(set), item))
            val screen = waitFor("retry view") { top()?.view?.takeIf { it.findViewById<View>(R.id.incNoInternet).isShown } }
            val retry = screen.findViewById<View>(R.id.btRetry)
            // on the screen, above the no-internet bar and the bottom navigation
            val at = IntArray(2).also { retry.getLocationInWindow(it) }
            val bars = IntArray(2).also { activity.findViewById<View>(R.id.bottomWrapper).getLocationInWindow(it) }
            // The retry button must lie fully on screen and end above the top of bottomWrapper,
            // which holds the bars.
            assertTrue("${top()!!.javaClass.simpleName}: retry at y ${at[1]}..${at[1] + retry.height}, bars from ${bars[1]}",
                at[1] >= 0 && at[1] + retry.height <= bars[1])
            shot("browse-offline-$set")
            online(true)
            // A real touch rather than performClick, so the tap fails if another view covers the
            // button.
            tapOnScreen(retry)
            // Playlist and show screens list into rvDataDetail; other screens have only rvData.
            val list = screen.findViewById<RecyclerView>(R.id.rvDataDetail) ?: screen.findViewById(R.id.rvData)
            waitFor("loaded") { list.adapter!!.itemCount > 0 }
            assertFalse(screen.findViewById<View>(R.id.incNoInternet).isShown)
        }
    }
}
