/*
 * Drives MainActivity's library tab end to end: each test records state through the app's use
 * cases and the harness's library and likes helpers, then starts in the library and reads or taps
 * the rows of the child tabs. Every setup call is awaited with blockingFirst before
 * startInTheLibrary, so the tabs find the data when they load. RecordedCommands, named in @Config,
 * catches the media commands a tap sends, and a test reads the latest one from
 * RecordedCommands.sent. Screens opened by a tap are checked through their arguments and left with
 * back(), so the next tap starts from the library again.
 */
package com.zaldedex.trtdinle.library

import android.view.View
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.library.ChildType.*
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The library tab as a user reaches it: a user signed up at the backend stand-in (with a genre, so
 * the start goes to the dashboard), MainActivity as Android starts it with the music service bound,
 * then the bottom navigation's library item.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedCommands::class])
class LibraryScreensTest : LibraryHarness() {

    @Test
    fun tabsFillFromTheUserConfigAndTheDownloads() {
        // Each setup call is awaited so the record exists before the library loads; playlist 1003
        // is the one the MusicPlaylist tab later lists as Gece Cazı.
        library.addPlaylist(1003).blockingFirst()
        library.addPodcast(2001).blockingFirst()
        // A liked song fills FavoriteSongs and a liked episode fills FavoriteEpisodes; the same
        // two likes let the second test open their parents.
        likes.setFavorite(1101, Type.song, 1001).blockingFirst()
        likes.setFavorite(2103, Type.episode, 2001).blockingFirst()
        // Posting position 5 for episode 2102 leaves it unfinished, which puts it in
        // PodcastMissings; the second test shows this record makes a tap seek to 5000, so the
        // position is in seconds.
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        // Downloading episode 2104 from the show's detail fills PodcastDownloadeds.
        DownloadUseCase_Factory.newInstance(app.coreComponent.downloadManagerHelper())
            .startDownload(detail("/show/kitap-kokusu"), app, 2104).blockingFirst()
        // this user was signed in before on this device (a new one's start wipes the downloads)
        app.coreComponent.prefs().lastLogedinUserId =
            GetUserConfigUseCase(Net.api).getUserConfig(UserConfigType.profile).blockingFirst().data!!.profile!!.profileId
        // Started last, so the prefs change and every record are in place before MainActivity
        // starts.
        startInTheLibrary()

        // Each setup call adds one item, so each of these tabs must list exactly one row.
        assertEquals(listOf("Gece Cazı"), rows(MusicPlaylist))
        assertEquals(listOf("Deniz Kenarı"), rows(FavoriteSongs))
        assertEquals(listOf("Pop"), rows(MusicGenre))
        assertEquals(listOf("Kitap Kokusu"), rows(PodcastPrograms))
        assertEquals(listOf("Roman Nasıl Yazılır?"), rows(PodcastMissings))
        assertEquals(listOf("Kütüphane Anıları"), rows(PodcastDownloadeds))
        // This tab lists four episodes, and their order is checked as well as their titles.
        assertEquals(listOf("Kütüphane Anıları", "Çocuk Kitapları", "Roman Nasıl Yazılır?", "Şiirle Başlayan Gün"),
            rows(PodcastLastEpisodes))
        assertEquals(listOf("Çocuk Kitapları"), rows(FavoriteEpisodes))
        println("SHOT ${AppStart.screenshot(activity.window.decorView, "library-favorite-episodes")}")
    }

    /**
     * Covers what a row tap does for each kind of item, and the action button that each row
     * carries.
     */
    @Test
    fun rowsOpenTheParentPlayAnEpisodeOpenTheGenreOrShowTheMenu() {
        likes.setFavorite(1101, Type.song, 1001).blockingFirst()
        likes.setFavorite(2103, Type.episode, 2001).blockingFirst()
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        startInTheLibrary()

        // a song opens its playlist with the song picked out
        tap(FavoriteSongs)
        // The detail screen gets the parent as a Browsable under arg.list.detail and the tapped
        // item's id, as a string, under arg.selected.playable.
        val list = opened<ListDetailFragment>()
        assertEquals("/playlist/yaz-esintisi", (list.requireArguments()["arg.list.detail"] as Browsable).path)
        assertEquals("1101", list.requireArguments()["arg.selected.playable"])
        // Returning to the library before the next tap keeps each tap on the same tab screen.
        back()

        // an episode stopped midway plays at once from where it stopped
        tap(PodcastMissings)
        // This tap opens no screen; the play command it sends is the last entry RecordedCommands
        // holds.
        val (command, extras) = RecordedCommands.sent.last()
        // The id is checked at the end of the command, after the playFromMediaId: prefix.
        assertTrue(command, command.startsWith("playFromMediaId:") && command.endsWith("2102"))
        // The posted position 5 arrives as 5000 in EXTRA_SEEK_TO, so the seek is given in
        // milliseconds.
        assertEquals(5000L, extras!!.getLong("EXTRA_SEEK_TO"))

        // a liked episode opens its show
        tap(FavoriteEpisodes)
        // An episode row opens the show's screen, with the same two arguments as a song row.
        val show = opened<PodcastDetailFragment>()
        assertEquals("/show/kitap-kokusu", (show.requireArguments()["arg.list.detail"] as Browsable).path)
        assertEquals("2103", show.requireArguments()["arg.selected.playable"])
        back()

        tap(MusicGenre)
        // A genre row passes only the genre's path, as a string under arg.genre.
        assertEquals("/genre/pop", opened<GenreDetailFragment>().requireArguments()["arg.genre"])
        back()

        // the row's action button opens the three-dot menu of that item
        tap(FavoriteSongs, R.id.btThreeDot)
        // The menu's title is filled after it opens, so the test waits for it before reading the
        // like label.
        val menu = menu()
        waitFor("title") { menu.binding.tvTitle.text == "Deniz Kenarı" }
        // The song was liked in setup, so the menu opens with the liked label already shown.
        assertEquals("Beğenildi", text(menu.binding.root, R.id.tvFavorite))
    }

    @Test
    fun anEmptyTabShowsTheDiscoverViewThatOpensSearch() {
        // No setup here, so the user has no saved playlists and MusicPlaylist has no rows.
        startInTheLibrary()
        val tab = tab(MusicPlaylist)
        waitFor("discover") { tab.findViewById<View>(R.id.llDiscover).isShown }
        // With no rows the list is GONE while the discover view is shown.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rvData).visibility)
        println("SHOT ${AppStart.screenshot(activity.window.decorView, "library-empty")}")
        tab.findViewById<View>(R.id.btDiscover).performClick()
        // Lets the click's work run on the main looper before the selected bottom item is read.
        idle()
        // The discover button switches the bottom navigation to the search item.
        assertEquals(R.id.nav_search,
            activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }
}
