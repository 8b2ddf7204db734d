/*
 * Drives the search tab through Robolectric on the activity that LibraryHarness provides, with
 * RecordedEvents catching analytics events. Each test reaches its screen through searchTab or
 * searchScreen and waits on the fragment shown in R.id.fragmentContainer. It then asserts on
 * visible rows by title, on the arguments a tapped row hands the next fragment, and on the
 * recent-search list after returning with back. Several screens reuse the id R.id.rvData, so lists
 * are looked up inside the view that owns them.
 */
package com.zaldedex.trtdinle.search

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.AppStart.Companion.screenshot
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.RecordedEvents
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.SearchUseCase
import com.zaldedex.trtdinle.library.LibraryHarness
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment
import com.zaldedex.trtdinle.presentation.search.SearchFragment
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The search tab as MainActivity shows it to a signed-in user, against the backend stand-in: the
 * genre grid, search as you type with its results and "see all" rows, the all-of-one-type list
 * and the recent searches.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [RecordedEvents::class], instrumentedPackages = ["com.google.firebase.analytics"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreensTest : LibraryHarness() {

    /**
     * takeIf gives null until the container holds a resumed instance of c, and cast keeps that
     * null, so the wait goes on. Checking isResumed skips a fragment that is still being replaced.
     */
    private fun <T : Fragment> shown(c: Class<T>): T = waitFor(c.simpleName) {
        c.cast(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.takeIf { c.isInstance(it) && it.isResumed })
    }

    private fun searchTab(offline: Boolean = false): View {
        // The activity starts in the library. Going offline happens before the tab is opened, so
        // its first load already fails.
        startInTheLibrary()
        if (offline) online(false)
        activity.findViewById<View>(R.id.nav_search).performClick()
        // The view belongs to the first visible SearchDashboardFragment. A hidden instance left in
        // the manager is skipped.
        return waitFor("the search tab") { activity.supportFragmentManager.fragments.firstOrNull { it is SearchDashboardFragment && it.isVisible }?.view }
    }

    private fun searchScreen(): View {
        // The dashboard's search button opens SearchFragment.
        searchTab().findViewById<View>(R.id.btSearch).performClick()
        return shown(SearchFragment::class.java).requireView()
    }

    /**
     * Only rows currently laid out as children are read, top to bottom, not every item in the
     * adapter.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    /** Types [text] into the search field; the results list once its first row is [first]. */
    private fun type(screen: View, text: String, first: String): RecyclerView {
        screen.findViewById<EditText>(R.id.tiSearch).setText(text)
        val list = screen.findViewById<View>(R.id.vpActions).findViewById<RecyclerView>(R.id.rvData)
        // Waiting on the expected first title keeps stale results, or the list before the text is
        // processed, from passing.
        waitFor("results for $text") { list.isShown && titles(list).firstOrNull() == first }
        return list
    }

    /**
     * The recent searches have their own rvData inside clLastSearches, apart from the results
     * list.
     */
    private fun recent(screen: View): RecyclerView = screen.findViewById<View>(R.id.clLastSearches).findViewById(R.id.rvData)

    /**
     * Bundle.get returns the stored value untyped, so the caller casts it or compares it as a
     * String or a Browsable.
     */
    private fun arg(f: Fragment, key: String) = f.requireArguments().get(key)

    @Test
    fun theSearchTabListsTheGenresAndOneOpensItsDetail() {
        val grid = searchTab().findViewById<RecyclerView>(R.id.rvData)
        // The dashboard shows five genres. The third opens the caz genre.
        waitFor("the genres") { grid.childCount == 5 }
        println("SEARCH: ${screenshot(activity.window.decorView, "search-dashboard")}")
        grid.getChildAt(2).performClick()
        assertEquals("/genre/caz", arg(shown(GenreDetailFragment::class.java), "arg.genre"))
    }

    @Test
    fun offlineTheSearchTabShowsTheRetryViewAndRetryLoadsTheGenres() {
        val tab = searchTab(offline = true)
        waitFor("the retry view") { tab.findViewById<View>(R.id.incNoInternet).isShown }
        println("SEARCH: ${screenshot(activity.window.decorView, "search-offline")}")
        online(true)
        // cached first, as after any earlier visit: the screen then doesn't hang on which of its two
        // answers (cache, network) is posted last
        app.coreComponent.abstractApiUtils().getSearchMain().blockingLast()
        // Retry is tapped only after connectivity is back and the cache is filled.
        tab.findViewById<View>(R.id.btRetry).performClick()
        waitFor("the genres") { tab.findViewById<RecyclerView>(R.id.rvData).childCount == 5 }
        assertFalse(tab.findViewById<View>(R.id.incNoInternet).isShown)
    }

    @Test
    fun typingListsTheMatchesAndATappedOneOpensAndTopsTheRecentSearches() {
        var screen = searchScreen()
        val caz = type(screen, "caz", "Caz Sohbetleri")
        println("SEARCH: ${screenshot(activity.window.decorView, "search-caz")}")
        // Three top results come first, then one "see all" row per result type.
        assertEquals(listOf("Caz Sohbetleri", "Gece Cazı", "Genç Caz", "Tüm Çalma Listesini Gör", "Tüm Programları Gör",
            "Tüm Bölümleri Gör", "Tüm Kategorileri Gör"), titles(caz))
        // each top result is labelled with its type; the last has no divider under it
        val top = (0..2).map { caz.getChildAt(it) }
        assertEquals(listOf("Program", "Çalma Listesi", "Bölüm"), top.map { it.findViewById<TextView>(R.id.tvTypeText).text.toString() })
        // frDummy works as a divider: it is visible under the first two top results and gone under
        // the third.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), top.map { it.findViewById<View>(R.id.frDummy).visibility })
        caz.getChildAt(1).performClick()
        // The second top result is a playlist, and its path reaches ListDetailFragment as a
        // Browsable.
        assertEquals("/playlist/gece-cazi", (arg(shown(ListDetailFragment::class.java), "arg.list.detail") as Browsable).path)
        back()

        // After back, the search screen is fetched again, since the earlier view may have been
        // replaced.
        screen = shown(SearchFragment::class.java).requireView()
        val yayla = type(screen, "yayla", "Yayla Türküleri")
        assertEquals(listOf("Yayla Türküleri", "Yayla Yolu", "Tüm Eserleri Gör", "Tüm Bölümleri Gör"), titles(yayla))
        // Clearing the events lets single below pick the search event from this tap alone.
        RecordedEvents.events.clear()
        yayla.getChildAt(1).performClick()
        val detail = shown(ListDetailFragment::class.java)
        // The tapped episode opens its parent playlist, with its own id passed as a String under
        // "arg.selected.playable".
        assertEquals("/playlist/anadolu-ezgileri" to "1201", (arg(detail, "arg.list.detail") as Browsable).path to arg(detail, "arg.selected.playable"))
        val search = RecordedEvents.events.single { it.first == "search" }.second
        // The event carries the typed term, the chosen id as a Long, and success as true.
        assertEquals(listOf<Any?>("yayla", 1201L, true), listOf(search["search_term"], search["selected_content_id"], search["search_success"]))
        println("SEARCH: ${screenshot(activity.window.decorView, "search-opened")}")
        back()

        screen = shown(SearchFragment::class.java).requireView()
        screen.findViewById<EditText>(R.id.tiSearch).setText("")
        // Blank text brings back the recent searches, newest first: the "yayla" pick above the
        // earlier "caz" pick.
        waitFor("the recent searches") { recent(screen).isShown && titles(recent(screen)) == listOf("Yayla Yolu", "Gece Cazı") }
        println("SEARCH: ${screenshot(activity.window.decorView, "search-recent")}")
    }

    @Test
    fun aWordWithNoMatchShowsNoResultAndBlankTextTheHint() {
        val screen = searchScreen()
        // A fresh screen shows the hint and hides the recent list, since nothing has been searched
        // yet.
        assertEquals(listOf(true, false), listOf(screen.findViewById<View>(R.id.tvDummySearchText).isShown, recent(screen).isShown))
        screen.findViewById<EditText>(R.id.tiSearch).setText("zzz")
        val none = screen.findViewById<TextView>(R.id.tvNoResult)
        waitFor("no result") { none.isShown }
        // The message quotes the typed word.
        assertEquals("\"zzz\" sonucu bulunamadı", none.text.toString())
        println("SEARCH: ${screenshot(activity.window.decorView, "search-none")}")
        screen.findViewById<EditText>(R.id.tiSearch).setText("")
        waitFor("the hint") { screen.findViewById<View>(R.id.tvDummySearchText).isShown && !none.isShown }
        // the toolbar's up arrow goes back to the search tab
        screen.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
        waitFor("the search tab again") { activity.supportFragmentManager.fragments.any { it is SearchDashboardFragment && it.isVisible } }
    }

    @Test
    fun seeAllListsEveryResultOfTheTypeAndATapOpensAndRecords() {
        val screen = searchScreen()
        val field = screen.findViewById<EditText>(R.id.tiSearch)
        val caz = type(screen, "caz", "Caz Sohbetleri")
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        shadowOf(activity).setCurrentFocus(field) // Robolectric's activity keeps no focus of its own
        // The keyboard is shown first so the check below can find that opening "see all" hides it.
        keyboard.showSoftInput(field, 0)
        // The row is found by its title rather than by a fixed position.
        caz.getChildAt(titles(caz).indexOf("Tüm Bölümleri Gör")).performClick()
        val all = shown(SearchShowAllFragment::class.java).requireView()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        val list = all.findViewById<RecyclerView>(R.id.rvData)
        waitFor("all episodes") { list.childCount > 0 }
        println("SEARCH: ${screenshot(activity.window.decorView, "search-see-all")}")
        assertEquals("Tüm Bölümleri Gör", all.findViewById<Toolbar>(R.id.toolbar).title)
        // The episodes list holds both caz episodes, including one that wasn't among the top
        // results.
        assertEquals(listOf("Genç Caz", "Şehirde Caz Geceleri"), titles(list))
        list.getChildAt(1).performClick()
        // The second episode opens its show with its id selected, passed as a String.
        assertEquals("2303", arg(shown(PodcastDetailFragment::class.java), "arg.selected.playable"))
        // Two backs leave the episode screen and the "see all" list. Clearing the text then shows
        // the recent searches.
        back(); back()
        val recent = recent(shown(SearchFragment::class.java).requireView().also { it.findViewById<EditText>(R.id.tiSearch).setText("") })
        // Only the episode opened from "see all" is recorded.
        waitFor("the recent search") { recent.isShown && titles(recent) == listOf("Şehirde Caz Geceleri") }
    }

    @Test
    fun aRecentSearchOpensItsScreenAndCanBeDeletedAndAllCleared() {
        val found = SearchUseCase(Net.api).search("caz", 8).blockingFirst().data!!.topresult!!
        // The pauses keep the inserts apart in time. The list below then shows them newest first,
        // the reverse of the insert order.
        runBlocking { found.forEach { app.coreComponent.recentSearches().insertBrowsable(it.toPlayableBrowsable()); Thread.sleep(5) } }
        val screen = searchScreen()
        val list = recent(screen)
        waitFor("the recent searches") { titles(list) == listOf("Genç Caz", "Gece Cazı", "Caz Sohbetleri") }
        println("SEARCH: ${screenshot(activity.window.decorView, "search-history")}")
        // The delete button on the middle row removes Gece Cazı alone.
        list.getChildAt(1).findViewById<View>(R.id.btDeleteRecentSearch).performClick()
        waitFor("one deleted") { titles(list) == listOf("Genç Caz", "Caz Sohbetleri") }
        // After the delete, row 1 is Caz Sohbetleri, a show, so it opens PodcastDetailFragment.
        list.getChildAt(1).performClick()
        assertEquals("/show/caz-sohbetleri", (arg(shown(PodcastDetailFragment::class.java), "arg.list.detail") as Browsable).path)
        back()
        val again = shown(SearchFragment::class.java).requireView()
        // Opening an entry from the history keeps the list as it was.
        waitFor("the recent searches again") { titles(recent(again)) == listOf("Genç Caz", "Caz Sohbetleri") }
        again.findViewById<View>(R.id.btClearAll).performClick()
        // Clearing all hides the list and brings back the hint.
        waitFor("all cleared") { !recent(again).isShown && again.findViewById<View>(R.id.tvDummySearchText).isShown }
    }
}
