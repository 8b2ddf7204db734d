/*
 * Runs the search screen: a text box drives searches through SearchViewModel, a list shows recent
 * searches, and a child ResultFragment sits in vpActions for results. Each text change passes
 * through an Rx chain that cancels the pending search and switches between the recent-search
 * panel, a placeholder text and the results panel. After 300 ms without typing, the chain calls
 * search with the trimmed text. The searchResponse observer drives the loading indicator, and the
 * recentSearches observer refills the list, whose clicks send analytics events and then either
 * delete an entry or open a detail screen in the activity's fragmentContainer. On API 21 and above
 * in light mode, onActivityCreated makes the status bar light and onDestroy resets it.
 */
package com.zaldedex.trtdinle.presentation.search

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SearchEvent
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.extensions.hideKeyboard
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.search.result.ResultFragment
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.search_fragment.*
import kotlinx.android.synthetic.main.search_fragment.view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SearchFragment @Inject constructor() : BaseFragment() {

    companion object {
        /**
         * Returns a plain instance whose lateinit fields are still unset until injection fills
         * them; reading either field before that throws UninitializedPropertyAccessException.
         */
        fun newInstance() = SearchFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventSender: EventSender

    /**
     * The lazy block reads viewModelFactory, so it must not run before injection; after the first
     * read the same instance is returned, and NONE skips any locking around that first read.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
    }


    override fun provideLayoutId(): Int = R.layout.search_fragment

    override fun provideScreenName(): ScreenName? {
        return ScreenName.search
    }

    /**
     * Sends delete_search_term when a change leaves the box empty after removing more than one
     * character. For example, selecting "news" and deleting it gives before = 4 and empty text, so
     * the event fires; backspacing a single last character gives before = 1, and nothing is sent.
     * The term is read from viewModel.liveSearchText, not from the text box.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(text: CharSequence?, p1: Int, before: Int, p2: Int) {
            if (before > 1 && text.isNullOrEmpty()) {
                SearchEvent.delete_search_term.createEvent()
                        .setSearchTerm(viewModel.liveSearchText.value)
                        .send(eventSender)
            }
        }
    }

    /**
     * Holds the text-change subscription; accessing it before onCreate assigns it throws.
     */
    lateinit var disposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so it exists when onCreateView adds the text subscription
        // to it. It is cleared in onDestroyView and again in onDestroy.
        disposable = CompositeDisposable()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {

        disposable.clear()

        //Reset status bar appearance
        if (Build.VERSION.SDK_INT >= 21 && !isDarkModeOn()) {

            // Writing 0 first drops every flag, including the light status bar flag set in
            // onActivityCreated, before only the two layout flags are put back.
            activity!!.window.decorView.systemUiVisibility = 0
            activity!!.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // Translucent status is cleared so that the statusBarColor assignment on the next line
            // takes effect.
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity!!.window.statusBarColor = ContextCompat.getColor(activity!!, R.color.transparent_black)
        }


        // onDestroyView runs before onDestroy, so view is usually null here, and the safe calls
        // then skip the removal.
        view?.tiSearch?.removeTextChangedListener(textWatcher)


        hideKeyboard(activity)

        super.onDestroy()
    }

    private fun isDarkModeOn(): Boolean {
        // Keeps only the night bits of uiMode and compares them with UI_MODE_NIGHT_YES, so "not
        // night" and "undefined" both count as light mode.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)!!

        // textChanges() emits the current text as soon as it is subscribed, so this first doOnNext
        // cancels the last search for that initial value too.
        disposable.add(view.tiSearch.textChanges().doOnNext {
            viewModel.cancelLastSearch()
        }
                .skip(1)
                .map {
                    // Reached only after skip(1) drops the initial emission, so a view restored
                    // with text already in the box does not start a search by itself; only later
                    // changes get through.
                    it.toString()
                }
                .doOnNext {
                    // These visibility switches run on every change, before the debounce, so the
                    // panels react at once while the search waits. Whitespace-only text counts as
                    // blank here, but it still passes the debounce, so search is then called with
                    // an empty string after trimming.
                    if (it.isBlank()) {
                        // With a null value the searchResponse observer falls through to its last
                        // branch and only hides the loader.
                        viewModel.searchResponse.value = null
                        if (viewModel.recentSearches.value.isNullOrEmpty()) {
                            view.clLastSearches.visibility = View.GONE
                            view.tvDummySearchText.visibility = View.VISIBLE
                        } else {
                            // Logged each time the box turns blank while recent searches exist.
                            // The recentSearches observer also logs it whenever a non-empty list
                            // arrives.
                            sendScreenName(ScreenName.searchHistory)
                            view.clLastSearches.visibility = View.VISIBLE
                            view.tvDummySearchText.visibility = View.GONE
                        }
                        view.clResults.visibility = View.GONE
                    } else {
                        view.clLastSearches.visibility = View.GONE
                        view.clResults.visibility = View.VISIBLE
                    }
                }
                .debounce(300, TimeUnit.MILLISECONDS).subscribe({
                    viewModel.cancelLastSearch()
                    viewModel.search(it.trim())
                }, {}))



        // The watcher only sends analytics; searching runs through the Rx chain above.
        view.tiSearch.addTextChangedListener(textWatcher)

        // Each value pairs the query (first) with a request state (second). A started state shows
        // the loader and returns. A success hides it, handles the top results and logs the query
        // to AppsFlyer. Any other state, including null, only hides the loader.
        subscribe(viewModel.searchResponse, viewLifecycleOwner) {
            if (it?.second?.isStarted == true) {
                return@subscribe showLoading()
            }

            if (it?.second?.isSuccess == true) {
                hideLoading()

                // If data or topresult is null, fillResult is skipped and the panels stay as the
                // text chain left them.
                it.second?.data?.let { resp ->
                    resp.topresult?.let { list ->
                        val result = list.filter { home -> home.type == Type.show || home.type == Type.song || home.type == Type.episode || home.type == Type.playlist }
                        fillResult(result)
                    }
                }

                AppsFlyerLib.getInstance().logEvent(activity!!, "af_search", mapOf("af_search_string" to it.first))


                return@subscribe
            }

            hideLoading()

        }

        // On API 21 and above, the toolbar and guideline are moved below the status bar by the
        // inset's top value. Below that, the fixed height from KitKatStatusBarHeight is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.toolbar.run {
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->

                    view.setMargin(top = insets.systemWindowInsetTop)

                    // The fragment-level synthetic lookup goes through the fragment's view, which
                    // is only set after onCreateView returns; here it works because the listener
                    // runs on a later inset dispatch.
                    this@SearchFragment.guideline.run {
                        setMargin(top = insets.systemWindowInsetTop)
                    }

                    // The listener removes itself after the first pass, so the margins come from
                    // the first insets only and later inset changes are ignored.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    // The insets are returned unconsumed, so other views in the hierarchy still
                    // receive them.
                    insets
                }
            }
        } else {
            view.toolbar.run {
                setMargin(top = KitKatStatusBarHeight.statusBarHeight)
            }
            view.guideline.run {
                setMargin(top = KitKatStatusBarHeight.statusBarHeight)
            }
        }


        view.toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)


        // The tint is applied to the icon set just above, using day_night_text so the arrow
        // follows the day or night theme.
        view.toolbar.navigationIcon?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(view.toolbar.context, R.color.day_night_text))
        }

        // Both setups take the inflated root because the fragment's own view is not set yet at
        // this point.
        setupResults(view)
        setupRecentSearches(view)
        return view
    }


    private fun setupRecentSearches(view: View) {

        // Rows use item_recent_search. One listener handles both the delete button and the row
        // itself, told apart by the clicked view's id.
        val adapter = DataBindingAdapter<BrowsablePlayable, BaseVMWrapped<BrowsablePlayable>>(
            null,
            null,
            R.layout.item_recent_search,
            object : OnItemClickListener<BrowsablePlayable, BaseVMWrapped<BrowsablePlayable>> {
                override fun onItemClick(
                    view: View?,
                    item: BrowsablePlayable,
                    wrapped: BaseVMWrapped<BrowsablePlayable>,
                    list: MutableList<BaseVMWrapped<BrowsablePlayable>>?,
                    genre: Int,
                    isTabbar: Boolean,
                    selectContentSet: SelectContentSet?
                ) {

                    // Delete path: an event is sent whose extra fields depend on the item, then
                    // deleteRecent removes the entry by id, even for types that send no event.
                    if (view?.id == R.id.btDeleteRecentSearch) {
                        // A non-null playable adds artist and playlist fields for a Song or the
                        // show name for a Podcast; a null result falls back to switching on
                        // item.type.
                        val playable = item.toPlayable()
                        if (playable != null) {
                            SearchEvent.remove_previous_search
                                .createEvent()
                                .setSelectedContentId(item.id)
                                .setSelectedContentType(item.type.name)
                                .setSelectedContentName(item.title)
                                .apply {
                                    if (playable is Song) {
                                        // Artist titles are joined with ", ", so two artists A and
                                        // B give "A, B"; a null list leaves the field null.
                                        setSelectedContentArtist(playable.artitsList?.map { it.title }?.joinToString(", "))
                                        setSelectedContentPlaylist(playable.parentPlaylistPath)
                                    }else if (playable is Podcast) {
                                        setSelectedContentShow(playable.parentShowName)
                                    }
                                }
                                .send(eventSender)
                        } else {
                            when (item.type) {
                                Type.show, Type.featured_set -> {
                                    SearchEvent.remove_previous_search
                                            .createEvent()
                                            .setSelectedContentId(item.id)
                                            .setSelectedContentType(item.type.name)
                                            .setSelectedContentName(item.title)
                                            .send(eventSender)
                                }
                                Type.playlist -> {
                                    SearchEvent.remove_previous_search
                                            .createEvent()
                                            .setSelectedContentId(item.id)
                                            .setSelectedContentType(item.type.name)
                                            .setSelectedContentName(item.title)
                                            .apply {
                                                // mapNotNull drops genres without a title before
                                                // joining, so [Pop, null, Rock] gives "Pop, Rock".
                                                setSelectedContentGenre(item.genre?.mapNotNull { it.title }?.joinToString(", "))
                                            }
                                            .send(eventSender)
                                }
                                Type.genre, Type.user_genre -> {
                                    SearchEvent.remove_previous_search
                                            .createEvent()
                                            .setSelectedContentId(item.id)
                                            .setSelectedContentType(item.type.name)
                                            .setSelectedContentName(item.title)
                                            .send(eventSender)
                                }
                                else -> {}
                            }
                        }

                        viewModel.deleteRecent(item.id)

                    } else {
                        // Open path: the same event fields as the delete case are sent as
                        // click_previous_search. Then a song opens a playlist built from its
                        // parentPath, and a podcast opens an episode built the same way.
                        val playable = item.toPlayable()
                        if (playable != null) {
                            SearchEvent.click_previous_search
                                    .createEvent()
                                    .setSelectedContentId(item.id)
                                    .setSelectedContentType(item.type.name)
                                    .setSelectedContentName(item.title)
                                    .apply {
                                        if (playable is Song) {
                                            setSelectedContentArtist(playable.artitsList?.map { it.title }?.joinToString(", "))
                                            setSelectedContentPlaylist(playable.parentPlaylistPath)
                                        }else if (playable is Podcast) {
                                            setSelectedContentShow(playable.parentShowName)
                                        }
                                    }
                                    .send(eventSender)

                            if (playable.isSong()) {
                                // This minimal playlist carries only parentPath. When parentPath
                                // is null, `?: return` leaves onItemClick after the event has
                                // already been sent, and nothing opens.
                                val track = BrowsablePlayList(
                                    item.parentPath ?: return,
                                    null,
                                    null,
                                    "",
                                    -1L,
                                    Type.playlist,
                                    false,
                                    false,
                                    null
                                )
                                // addToBackStack lets the toolbar arrow, which pops the back
                                // stack, return to this screen.
                                activity!!.supportFragmentManager.beginTransaction().apply {
                                    addToBackStack(null)
                                    replace(R.id.fragmentContainer, ListDetailFragment.newInstance(track, SelectContentSet(contentPage = ScreenName.searchHistory.screenName), playable.id.toString()))
                                }.commit()
                            } else if (playable.isPodcast()) {

                                // Built from parentPath with playable.id as its last argument; a
                                // null parentPath returns early and nothing opens.
                                val podcast = BrowsableEpisode(item.parentPath ?: return, null, null, -1L, Type.playlist, "", false, false, null, playable.id)

                                activity!!.supportFragmentManager.beginTransaction().apply {
                                    addToBackStack(null)
                                    replace(R.id.fragmentContainer, PodcastDetailFragment.newInstance(podcast, SelectContentSet(contentPage = ScreenName.searchHistory.screenName), item.id.toString()))
                                }.commit()
                            }

                        } else {
                            activity!!.supportFragmentManager.beginTransaction().run {
                                addToBackStack(null)

                                // Stays null for types outside the when and for a genre without a
                                // path. Then no replace is added and the transaction is not
                                // committed.
                                var fragment: BaseFragment? = null

                                when (item.type) {
                                    Type.show, Type.featured_set -> {
                                        SearchEvent.click_previous_search
                                                .createEvent()
                                                .setSelectedContentId(item.id)
                                                .setSelectedContentType(item.type.name)
                                                .setSelectedContentName(item.title)
                                                .send(eventSender)

                                        // Shows and featured sets open PodcastDetailFragment with
                                        // the item itself and its parentPath.
                                        fragment = PodcastDetailFragment.newInstance(item, SelectContentSet(ScreenName.searchHistory.screenName), item.parentPath)
                                    }
                                    Type.playlist -> {
                                        SearchEvent.click_previous_search
                                                .createEvent()
                                                .setSelectedContentId(item.id)
                                                .setSelectedContentType(item.type.name)
                                                .setSelectedContentName(item.title)
                                                .apply {
                                                    setSelectedContentGenre(item.genre?.mapNotNull { it.title }?.joinToString(", "))
                                                }
                                                .send(eventSender)

                                        fragment = ListDetailFragment.newInstance(item, SelectContentSet(ScreenName.searchHistory.screenName))
                                    }
                                    // Genres send their event even when path is null, although no
                                    // screen opens in that case.
                                    Type.genre, Type.user_genre -> {
                                        SearchEvent.click_previous_search
                                                .createEvent()
                                                .setSelectedContentId(item.id)
                                                .setSelectedContentType(item.type.name)
                                                .setSelectedContentName(item.title)
                                                .send(eventSender)

                                        val path = item.path
                                        if (path != null) {
                                            fragment = GenreDetailFragment.newInstance(path)
                                        }
                                    }
                                    else -> {}
                                }

                                if (fragment != null) {
                                    replace(R.id.fragmentContainer, fragment)
                                    commit()
                                }
                            }
                        }
                    }
                }
            })

        view.rvData.adapter = adapter

        // The adapter is updated only for a non-empty list. An empty list hides the panel and
        // shows the placeholder but leaves the adapter's previous rows in place.
        subscribe(viewModel.recentSearches, viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                clLastSearches.visibility = View.GONE
                tvDummySearchText.visibility = View.VISIBLE
            } else {
                sendScreenName(ScreenName.searchHistory)
                clLastSearches.visibility = View.VISIBLE
                tvDummySearchText.visibility = View.GONE
                adapter.updateData(it, DataBindingAdapter.WrappedVMCreator<BrowsablePlayable, BaseVMWrapped<BrowsablePlayable>> { playable, _ ->
                    object : BaseVMWrapped<BrowsablePlayable>(playable) {
                        // Both checks compare only ids, so two wrappers with the same id count as
                        // both the same item and the same content.
                        override fun areItemsTheSame(another: BaseVMWrapped<BrowsablePlayable>): Boolean {
                            return item.id == another.item.id
                        }

                        override fun areContentsTheSame(another: BaseVMWrapped<BrowsablePlayable>): Boolean {
                            return item.id == another.item.id
                        }
                    }
                })
            }
        }

        // Nothing here touches the views, so any panel change after clearing has to come from the
        // recentSearches observer.
        view.btClearAll.setOnClickListener {
            SearchEvent.remove_search_history
                    .createEvent()
                    .send(eventSender)
            viewModel.clearAllRecentSearches()
        }
    }

    override fun onDestroyView() {
        view?.tiSearch?.setOnFocusChangeListener(null)
        // clear() rather than dispose() keeps the container usable, so a recreated view can add
        // its new text subscription to the same instance.
        disposable.clear()
        hideKeyboard(requireActivity())
        super.onDestroyView()
    }


    /**
     * ResultFragment is placed in vpActions with replace on every view creation, so a recreated
     * view gets a fresh instance instead of a second one stacked on top.
     */
    private fun setupResults(view: View) {
        childFragmentManager.beginTransaction()
                .replace(R.id.vpActions, ResultFragment.newInstance())
                .commit()
    }


    private fun fillResult(list: List<Content>) {
        clResults.visibility = View.VISIBLE
        clLastSearches.visibility = View.GONE
    }


    /**
     * Sets the toolbar as the activity's action bar with an empty title and an up arrow. The arrow
     * pops the activity's back stack rather than finishing the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (activity!! as AppCompatActivity).run {
            setSupportActionBar(view?.toolbar)
            title = ""
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        view?.toolbar?.setNavigationOnClickListener {
            activity!!.supportFragmentManager.popBackStack()
        }

        if (Build.VERSION.SDK_INT >= 21 && !isDarkModeOn()) {
            // Resetting to 0 first drops any leftover flags; then the light status bar and layout
            // flags are set together, so dark icons show on the transparent bar until onDestroy
            // reverses this.
            activity!!.window.decorView.systemUiVisibility = 0
            activity!!.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity!!.window.statusBarColor = (Color.TRANSPARENT)
        }

        super.onActivityCreated(savedInstanceState)
    }


    /**
     * The safe calls make both loader methods do nothing when the fragment has no view.
     */
    override fun showLoading() {
        view?.prLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.prLoading?.visibility = View.GONE
    }
}
