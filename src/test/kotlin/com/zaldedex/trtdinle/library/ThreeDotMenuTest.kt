/*
 * Opens the three-dot menu for songs, playlists and episodes and checks that each action updates
 * the menu in place and also reaches where it is stored. Likes and saved playlists are read back
 * from the API through config, downloads from the downloads repository and the intents sent to
 * MyDownloadService, and playback actions from RecordedCommands. songOptions builds a song's menu
 * options the way a playlist row does, and network fakes the connection type so the metered-data
 * warning can be tested. Labels change only after asynchronous work, so each click is followed by
 * a waitFor on a label before the stored state is checked.
 */
package com.zaldedex.trtdinle.library

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.download.MyDownloadService
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.library.ChildType.FavoriteEpisodes
import com.zaldedex.trtdinle.presentation.library.ChildType.FavoriteSongs
import com.zaldedex.trtdinle.presentation.library.ChildType.MusicPlaylist
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** The three-dot menu as the screens open it (MainActivity.showThreeDot, or a library row's button). */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedCommands::class])
class ThreeDotMenuTest : LibraryHarness() {

    /** A song's menu as a playlist's rows build it. */
    private fun songOptions(index: Int, fromPlayer: Boolean = false): ThreeDotOptions {
        // Takes the item at index in the playlist's detail and turns it into a Song; indexes 0, 1
        // and 2 give songs 1101, 1102 and 1103 in the tests below.
        val song = detail("/playlist/yaz-esintisi").items!![index].toPlayableBrowsable().toPlayable()!!
        return ThreeDotOptions().threeDotOptions {
            contentId = song.id
            title = song.title
            type = ThreeDotOptions.ThreeDotType.Song
            lastLikeState = song.isLiked
            playable = song
            shareUrl = song.shareUrl
            realType = song.realType
            // Only a menu opened from the player shows the sleep timer row, as the last test
            // checks both ways.
            isOpenFromPlayer = fromPlayer
        }
    }

    /**
     * Reads one part of the user config from the API, so the checks see the stored state rather
     * than the screen's.
     */
    private fun config(type: UserConfigType) = GetUserConfigUseCase(Net.api).getUserConfig(type).blockingFirst().data!!

    /**
     * Dismisses the menu and lets the dismissal finish, so the library tab is on top before rows()
     * or tap().
     */
    private fun dismissMenu() {
        menu().dismiss()
        idle()
    }

    @Test
    fun likeThenUnlikeShowsInTheLibrary() {
        startInTheLibrary()
        activity.showThreeDot(songOptions(0))
        var menu = menu().binding
        // A song not yet liked opens with the unliked label.
        assertEquals("Beğen", text(menu.root, R.id.tvFavorite))
        menu.btFavorite.performClick()
        waitFor("liked") { text(menu.root, R.id.tvFavorite) == "Beğenildi" }
        // The favourite icon's level is 0 once liked; after unliking it is 1.
        assertEquals(0, menu.btFavorite.drawable.level)
        // Liking stores exactly song 1101 in the user's liked songs.
        assertEquals(listOf(1101L), config(UserConfigType.likedSongs).likedSongs!!.map { it.id })
        dismissMenu()
        // Once the menu is gone, the library tab lists the new like.
        assertEquals(listOf("Deniz Kenarı"), rows(FavoriteSongs))

        // Reopening from the library row means the row's button has to carry the liked state into
        // the menu.
        tap(FavoriteSongs, R.id.btThreeDot)
        menu = menu().binding
        menu.btFavorite.performClick()
        waitFor("unliked") { text(menu.root, R.id.tvFavorite) == "Beğen" }
        assertEquals(1, menu.btFavorite.drawable.level)
        assertEquals(emptyList<Long>(), config(UserConfigType.likedSongs).likedSongs!!.map { it.id })
        dismissMenu()
        // With no liked songs left, the tab falls back to its discover view.
        waitFor("no liked songs") { tab(FavoriteSongs).findViewById<View>(R.id.llDiscover).isShown }
    }

    @Test
    fun addThenRemoveAPlaylistShowsInTheLibrary() {
        startInTheLibrary()
        val playlist = detail("/playlist/gece-cazi")
        activity.showThreeDot(ThreeDotOptions().threeDotOptions {
            title = playlist.title
            type = ThreeDotOptions.ThreeDotType.Playlist
            contentId = playlist.id
            shareUrl = playlist.shareUrl
            // holderContent passes the playlist itself along with its fields.
            holderContent = playlist
            realType = Type.playlist
        })
        var menu = menu().binding
        assertEquals("Çalma Listesi", text(menu.root, R.id.tvListTitle))
        menu.btAddRemove.performClick()
        // Adding changes the label and stores id 1003 in the user's playlists.
        waitFor("added") { text(menu.root, R.id.tvAddRemove) == "Eklendi" }
        assertEquals(listOf(1003L), config(UserConfigType.playlists).playlists!!.map { it.id })
        dismissMenu()
        assertEquals(listOf("Gece Cazı"), rows(MusicPlaylist))

        tap(MusicPlaylist, R.id.btThreeDot)
        menu = menu().binding
        // Opened from the library row, the menu already shows the added label.
        assertEquals("Eklendi", text(menu.root, R.id.tvAddRemove))
        menu.btAddRemove.performClick()
        waitFor("removed") { text(menu.root, R.id.tvAddRemove) == "Ekle" }
        assertEquals(emptyList<Long>(), config(UserConfigType.playlists).playlists!!.map { it.id })
        dismissMenu()
        waitFor("no playlists") { tab(MusicPlaylist).findViewById<View>(R.id.llDiscover).isShown }
    }

    /**
     * Waits for the most recent dialog that is an AlertDialog and showing; any earlier dialog is
     * ignored.
     */
    private fun alert(): AlertDialog = waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /** Wi-fi or mobile (metered) data; the app's network watchers are told. */
    private fun network(type: Int) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The new active network is connected and of the given type, so a mobile type makes it
        // metered.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        val network = connectivity.activeNetwork!!
        // Every registered callback is told that the capabilities changed, so the app's watchers
        // read the new network; idle() delivers their results.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        idle()
    }

    /**
     * Null while the id has no download record.
     */
    private fun downloaded(id: Long) = app.coreComponent.downloadsRepository().getPlayable(id)

    /** The actions sent to the download service since the last look ("ADD_DOWNLOAD", ...). */
    private fun serviceActions() = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == MyDownloadService::class.java.name }.map { it.action!!.substringAfterLast('.') }.toList()

    @Test
    fun downloadFromTheMenuShowsItsStateDeletesAndWarnsOnAMeteredNetwork() {
        // Two liked episodes give FavoriteEpisodes two rows: row 1 is episode 2101 and the default
        // row is 2102, as the titles and records below show.
        likes.setFavorite(2101, Type.episode, 2001).blockingFirst()
        likes.setFavorite(2102, Type.episode, 2001).blockingFirst()
        startInTheLibrary()
        // Wi-fi first, so the first download starts without a warning.
        network(ConnectivityManager.TYPE_WIFI)
        tap(FavoriteEpisodes, R.id.btThreeDot, row = 1)
        var menu = menu().binding
        assertEquals("Şiirle Başlayan Gün", menu.tvTitle.text)
        assertEquals("İndir", text(menu.root, R.id.tvDownload))

        menu.btDownload.performClick()
        // Once queued, the label shows a percentage starting at %0 and the downloading button
        // appears.
        waitFor("queued") { text(menu.root, R.id.tvDownload) == "%0" }
        assertEquals(View.VISIBLE, menu.btDownloading.visibility)
        // The record exists with state 0, and ADD_DOWNLOAD is the latest action sent to the
        // service.
        assertEquals(0, downloaded(2101)!!.downloadingState)
        assertEquals("ADD_DOWNLOAD", serviceActions().last())
        println("SHOT ${AppStart.screenshot(menu.root, "threedot-downloading")}")

        // a download in progress (or done) is removed after a warning: marked, and the service told
        menu.btDownloading.performClick()
        // Confirming the warning moves the record to state 5, which the test labels removing.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("removing") { downloaded(2101)!!.downloadingState == 5 }
        // serviceActions drained the queue earlier, so REMOVE_DOWNLOAD is the only action sent
        // since.
        assertEquals(listOf("REMOVE_DOWNLOAD"), serviceActions())
        dismissMenu()

        // on a metered network a download waits for the user's yes
        network(ConnectivityManager.TYPE_MOBILE)
        // The default row is episode 2102, which has no download yet.
        tap(FavoriteEpisodes, R.id.btThreeDot)
        menu = menu().binding
        // Checks that the menu's view model has seen the metered network before the click.
        assertTrue(menu.viewModel!!.connectivityLiveData.value!!.isMetered())
        menu.btDownload.performClick()
        val warning = alert()
        assertTrue(warning.findViewById<TextView>(android.R.id.message)!!.text.contains("veri paketinizi tüketecektir"))
        // Declining the warning starts nothing, so no record exists for 2102.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNull(downloaded(2102))
        menu.btDownload.performClick()
        // A second click, answered yes, queues the download, and the record carries the episode's
        // title.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("queued after yes") { text(menu.root, R.id.tvDownload) == "%0" }
        assertEquals("Roman Nasıl Yazılır?", downloaded(2102)!!.title)
    }

    @Test
    fun playNextSendsTheItemAndTheSleepTimerOpensFromThePlayer() {
        startInTheLibrary()
        activity.showThreeDot(songOptions(1))
        var menu = menu().binding
        // Opened outside the player, the sleep timer row is hidden.
        assertEquals(View.GONE, menu.llSleepTimer.visibility)
        // The play-next row is not shown at once, so the test waits for it before clicking.
        waitFor("play next shown") { menu.llAddToNext.isShown }
        menu.llAddToNext.performClick()
        idle()
        // Play next goes out as a custom action whose extras carry the Song under EXTRA_PLAYABLE;
        // songOptions(1) gives id 1102.
        val (action, extras) = RecordedCommands.sent.last()
        assertEquals("ACTION_ADD_TO_PLAY_NEXT", action)
        assertEquals(1102L, extras!!.getParcelable<Song>("EXTRA_PLAYABLE")!!.id)
        // No resumed ThreeDotFragment remains, so the menu closes after sending.
        assertTrue(activity.supportFragmentManager.fragments.none { it.isResumed && it is ThreeDotFragment })

        val options = songOptions(2, fromPlayer = true)
        activity.showThreeDot(options)
        menu = menu().binding
        // Opened from the player, the sleep timer row shows, and tapping it adds
        // SleepTimerFragment.
        assertEquals(View.VISIBLE, menu.llSleepTimer.visibility)
        menu.llSleepTimer.performClick()
        waitFor("sleep timer") { activity.supportFragmentManager.fragments.filterIsInstance<SleepTimerFragment>().firstOrNull() }

        // the options travel in the fragments' arguments: they keep their state when parceled
        val parcel = Parcel.obtain().apply { writeParcelable(options, 0); setDataPosition(0) }
        // Reads the options back with ThreeDotOptions' own class loader, from the start of the
        // parcel.
        val back = parcel.readParcelable<ThreeDotOptions>(ThreeDotOptions::class.java.classLoader)!!
        // Each field set by songOptions(2, fromPlayer = true) survives the trip: title, content id
        // 1103, both types, the player flag and the song's id.
        assertEquals(listOf("Rüzgârın Sesi", 1103L, ThreeDotOptions.ThreeDotType.Song, Type.song, true, 1103L),
            listOf(back.title, back.contentId, back.type, back.realType, back.isOpenFromPlayer, back.playable!!.id))
        // The like state also comes back, here false.
        assertFalse(back.lastLikeState)
    }
}
