/*
 * Shows search results for the query held in a SearchViewModel shared with the parent fragment,
 * and turns taps on them into analytics events and detail screens. onCreateView builds a
 * SearchAdapter whose listener sends a search event, then opens the tapped item's parent playlist
 * or show, a show, playlist or genre page, or a show-all list, each through a back-stacked
 * transaction on the activity's fragment manager. Every item tap is also passed to saveSearch. The
 * searchResponse observer flattens the response with fillResults into wrapped top results followed
 * by one TitleType row per non-empty section, and switches between the list and a coloured
 * no-result message. onDestroyView detaches the adapter and scroll listeners.
 */
package com.zaldedex.trtdinle.presentation.search.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SearchEvent
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.extensions.hideKeyboard
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.response.SearchResponse
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.search.SearchViewModel
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

/**
 * Both lateinit fields must be injected before onCreateView, because the click listeners, the
 * observer and the lazy view model read them, and lateinit throws if read unset.
 */
class ResultFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the parent search fragment
    private val viewModel: SearchViewModel
            by lazy(LazyThreadSafetyMode.NONE) {
                // The !! throws if this fragment has no parent fragment. LazyThreadSafetyMode.NONE
                // skips locking, so the first access must not race across threads.
                ViewModelProviders.of(parentFragment!!, viewModelFactory)
                    .get(SearchViewModel::class.java)
            }

    @Inject
    lateinit var eventSender: EventSender

    override fun provideLayoutId() = R.layout.fragment_result

    /**
     * Automatic screen reporting is off here, and onResume sends the screen name itself.
     */
    override var setAutoScreenName = false

    override fun provideScreenName() = ScreenName.searchResult

    override fun onResume() {
        // Runs on every resume, so returning to this screen from the back stack reports it again.
        sendScreenName()
        super.onResume()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the base class returns no view. The rest of this method finds rvData
        // and tvNoResult in this view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        val adapter = SearchAdapter(object : SearchAdapter.OnSearchClickListener {
            override fun onBrowsablePlayableClick(
                view: View,
                item: BrowsablePlayable,
                baseVMWrapped: BaseVMWrapped<*>
            ) {

                // The same content set, tagged with the search screen name, is passed to every
                // detail fragment opened from this listener.
                val selectContentSet = SelectContentSet(
                    contentPage = ScreenName.search.screenName
                )

                // A non-null result takes the playable branch below. A null result falls through
                // to the type-based navigation in the else branch.
                val parsedItem = item.toPlayable()

                if (parsedItem != null) {
                    val item1 = parsedItem

                    // The event is built once and extended with song or podcast fields before it
                    // is sent.
                    val se = SearchEvent
                        .search.createEvent()
                        .setSearchTerm(viewModel.liveSearchText.value)
                        .setSearchResultSuccess(true)
                        .setSearchSuccess(true)
                        .setSelectedContentLocation(baseVMWrapped.text1)
                        .setSelectedContentId(item.id)
                        .setSelectedContentType(item.type.name)
                        .setSelectedContentName(item.title)
                    if (item1 is Song) {
                        // Artist titles are joined with joinToString's default ", " separator. A
                        // null artist list leaves the artist field null.
                        se.setSelectedContentArtist(item1.artitsList?.map { it.title }?.joinToString())
                            .setSelectedContentPlaylist(item1.parentPlaylistPath)
                    } else if (item1 is Podcast) {
                        se.setSelectedContentShow(item1.parentShowName)
                    }
                    // Sent before navigating, so the event is logged even when parentPath is null
                    // and no screen opens.
                    se.send(eventSender)

                    if (parsedItem.isSong()) {

                        // Opens the song's parent playlist, not the song. The BrowsablePlayList is
                        // built from the path alone, with its other fields null, empty or -1, and
                        // selectedPlayableId names the tapped track.
                        item.parentPath?.let {
                            (activity)!!.supportFragmentManager.beginTransaction()
                                .run {
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragmentContainer, ListDetailFragment.newInstance(
                                            BrowsablePlayList(
                                                it, null, null, "", -1L, Type.playlist,
                                                false, false, null
                                            ),
                                            selectContentSet,
                                            selectedPlayableId = parsedItem.id.toString()
                                        )
                                    )
                                    commit()
                                }

                        }
                    } else if (parsedItem.isPodcast()) {
                        // Same pattern for podcasts: the parent show opens through a
                        // BrowsableEpisode built from the path. The tapped id goes in twice, as
                        // parsedItem.id inside the episode and as item.id in selectedPlayableId.
                        item.parentPath?.let {
                            (activity)!!.supportFragmentManager.beginTransaction()
                                .run {
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragmentContainer,
                                        PodcastDetailFragment.newInstance(
                                            BrowsableEpisode(
                                                it, null, null, -1L, Type.playlist, "",
                                                false, false, null, parsedItem.id
                                            ),
                                            selectContentSet,
                                            selectedPlayableId = item.id.toString()
                                        )
                                    )
                                    commit()
                                }

                        }

                    }

                } else {
                    (activity)!!.supportFragmentManager.beginTransaction().run {
                        addToBackStack(null)
                        // Each handled type sends its own event. Shows, featured sets and
                        // playlists include the genre titles, and genre types leave the genre
                        // field out.
                        val fragment: Fragment? = when (item.type) {
                            Type.show, Type.featured_set -> {

                                SearchEvent
                                    .search.createEvent()
                                    .setSearchTerm(viewModel.liveSearchText.value)
                                    .setSearchResultSuccess(true)
                                    .setSearchSuccess(true)
                                    .setSelectedContentLocation(baseVMWrapped.text1)
                                    .setSelectedContentId(item.id)
                                    .setSelectedContentType(item.type.name)
                                    .setSelectedContentName(item.title)
                                    .setSelectedContentGenre(item.genre?.mapNotNull { it.title }?.joinToString())
                                    .send(eventSender)

                                PodcastDetailFragment.newInstance(
                                    item,
                                    selectContentSet
                                )
                            }
                            Type.playlist -> {
                                SearchEvent
                                    .search.createEvent()
                                    .setSearchTerm(viewModel.liveSearchText.value)
                                    .setSearchResultSuccess(true)
                                    .setSearchSuccess(true)
                                    .setSelectedContentLocation(baseVMWrapped.text1)
                                    .setSelectedContentId(item.id)
                                    .setSelectedContentType(item.type.name)
                                    .setSelectedContentName(item.title)
                                    .setSelectedContentGenre(item.genre?.mapNotNull { it.title }?.joinToString())
                                    .send(eventSender)
                                ListDetailFragment.newInstance(
                                    item,
                                    selectContentSet
                                )
                            }
                            Type.user_genre, Type.genre -> {

                                SearchEvent
                                    .search.createEvent()
                                    .setSearchTerm(viewModel.liveSearchText.value)
                                    .setSearchResultSuccess(true)
                                    .setSearchSuccess(true)
                                    .setSelectedContentLocation(baseVMWrapped.text1)
                                    .setSelectedContentId(item.id)
                                    .setSelectedContentType(item.type.name)
                                    .setSelectedContentName(item.title)
                                    .send(eventSender)
                                // A genre with a null path yields a null fragment, so nothing
                                // opens even though its event was already sent.
                                item.path?.let { path ->
                                    GenreDetailFragment.newInstance(
                                        path
                                    )
                                }

                            }
                            else -> {
                                // Any other type sends no event and opens nothing.
                                null
                            }
                        }

                        // A null fragment (unhandled type, or a genre without a path) leaves the
                        // transaction uncommitted, so no empty back stack entry is added.
                        fragment?.let {
                            replace(R.id.fragmentContainer, it)
                            commit()
                        }
                    }
                }
                // Runs for every item tap, in either branch, even when no screen was opened.
                viewModel.saveSearch(item)
            }

            override fun onTitleClick(view: View, titleType: TitleType) {

                // The location code comes from the section type. The when is used as a value, so
                // it must cover every SearchType, and adding a value needs a branch here.
                SearchEvent.view_all.createEvent()
                    .setSearchTerm(viewModel.liveSearchText.value)
                    .setSelectedContentLocation(
                        when(titleType.type){
                            SearchType.TOP_PLAYLISTS -> "topresult_music"
                            SearchType.SONGS -> "song"
                            SearchType.PLAYLISTS -> "playlist"
                            SearchType.GENRES -> "genre"
                            SearchType.TOP_PODCASTS -> "topresult_podcast"
                            SearchType.SHOWS -> "show"
                            SearchType.EPISODES -> "episode"
                        }
                    )
                    .send(eventSender)

                (activity)!!.supportFragmentManager.beginTransaction().run {
                    addToBackStack(null)
                    replace(
                        R.id.fragmentContainer, SearchShowAllFragment.newInstance(
                            titleType, viewModel.liveSearchText.value ?: ""
                        )
                    )
                    // Hides the keyboard before the show-all screen replaces this one.
                    activity?.let(::hideKeyboard)
                    // Unlike the item taps, this commit is allowed after the state has been saved.
                    // The transaction is then not kept if the state is restored.
                    commitAllowingStateLoss()
                }

            }
        })

        // Updates are tied to the view's lifecycle. Only the pair's second value's data is used,
        // and a null at any step leaves the screen as it was.
        viewModel.searchResponse.observe(viewLifecycleOwner, Observer {
            it?.second?.data?.let { data ->
                val availableResults = fillResults(data)
                // Empty only when every section of the response is null or empty.
                if (availableResults.isEmpty()) {
                    view.findViewById<RecyclerView>(R.id.rvData)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.tvNoResult)?.visibility =
                        View.VISIBLE
                    setNoResultText()
                } else {
                    view.findViewById<RecyclerView>(R.id.rvData)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tvNoResult)?.visibility = View.GONE
                    adapter.updateData(availableResults)
                }
            }
        })

        // The adapter created above is attached here, and it is the same instance the observer
        // feeds through updateData.
        view.findViewById<RecyclerView>(R.id.rvData).run {
            this.adapter = adapter
        }
        view.findViewById<RecyclerView>(R.id.rvData).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any real scroll hides the keyboard. Calls with both deltas zero, such as those
                // after a layout pass, are ignored.
                if (dx != 0 || dy != 0)
                    activity?.let(::hideKeyboard)
            }
        })

        return view
    }

    override fun onDestroyView() {
        // Clearing the listeners and the adapter drops the RecyclerView's references to this
        // fragment's anonymous objects while the fragment may stay on the back stack.
        view?.findViewById<RecyclerView>(R.id.rvData)?.clearOnScrollListeners()
        view?.findViewById<RecyclerView>(R.id.rvData)?.adapter = null
        super.onDestroyView()
    }


    /**
     * Individual songs, playlists, shows, episodes and genres are not listed here, only their
     * counts. For example, 3 top results and 10 songs with all other sections empty give four
     * entries: three wrapped top results, then TitleType(SONGS, 10).
     */
    private fun fillResults(searchResponse: SearchResponse): ArrayList<Any> {

        val allAvailableResults = arrayListOf<Any>()

        searchResponse.topresult?.let { searchResult ->
            if (searchResult.isNotEmpty()) {
                allAvailableResults.addAll(
                    searchResult.mapIndexed { index, browsablePlayable ->
                       wrapToBaseVM(browsablePlayable.toPlayableBrowsable(), "topresult_music")
                            .apply {
                                // Only the last top result is marked selected. With 3 results,
                                // index 2 is selected and indexes 0 and 1 are not.
                                setSelected(searchResult.size - 1 == index)
                            }
                    })
            }
        }

        searchResponse.song?.let { songs ->
            if (songs.isNotEmpty())
                allAvailableResults.add(
                    TitleType(
                        "Tüm Eserleri Gör",
                        SearchType.SONGS, songs.size
                    )
                )
        }

        // The lambda parameter is named songs but holds the playlist section, whose size becomes
        // this row's count.
        searchResponse.playlist?.let { songs ->
            if (songs.isNotEmpty())
                allAvailableResults.add(
                    TitleType(
                        "Tüm Çalma Listesini Gör",
                        SearchType.PLAYLISTS, songs.size
                    )
                )
        }

        // Sections are added in a fixed order: songs, playlists, shows, episodes, then genres.
        searchResponse.show?.let { shows ->
            if (shows.isNotEmpty())
                allAvailableResults.add(TitleType("Tüm Programları Gör", SearchType.SHOWS, shows.size))
        }

        searchResponse.episode?.let { episodes ->
            if (episodes.isNotEmpty())
                allAvailableResults.add(
                    TitleType(
                        "Tüm Bölümleri Gör",
                        SearchType.EPISODES, episodes.size
                    )
                )
        }

        searchResponse.genre?.let { genres ->
            if (genres.isNotEmpty())
                allAvailableResults.add(
                    TitleType(
                        "Tüm Kategorileri Gör",
                        SearchType.GENRES, genres.size
                    )
                )
        }

        return allAvailableResults
    }

    /**
     * The category becomes text1, which the click listener sends as the selected content location.
     * Top results always pass "topresult_music".
     */
    private fun wrapToBaseVM(item: BrowsablePlayable, category: String) = object : BaseVMWrapped<Browsable>(item) {

        override fun getText1(): String = category

        // Used as a value, so every Type value needs a branch. Several types map to an empty
        // label.
        override fun getText2(): String = when (item.type) {
                Type.song -> "Eser"
                Type.episode -> "Bölüm"
                Type.show -> "Program"
                Type.playlist -> "Çalma Listesi"
                Type.channel -> ""
                Type.user_genre -> "Kategori"
                Type.featured_set -> ""
                Type.personal_last_7_days -> ""
                Type.recently_played ->""
                Type.genre -> "Kategori"
                Type.NONE -> ""
            }

        // Identity needs both the same id and the same selected flag, so an item whose selected
        // flag changes counts as a different item.
        override fun areItemsTheSame(other: BaseVMWrapped<Browsable>) =
            item.id == other.item.id && selected == other.selected()?.get()

        // Contents always compare equal, so a change in an item's fields is only picked up when
        // the areItemsTheSame check above sees a different id or selected flag.
        override fun areContentsTheSame(other: BaseVMWrapped<Browsable>) = true

    }

    /**
     * Builds the message as the quoted search term followed by a fixed suffix, then colours the
     * quoted part.
     */
    private fun setNoResultText() {

        val wordInPosition = viewModel.liveSearchText.value
        val first = "\"$wordInPosition\""
        val next = " sonucu bulunamadı"
        val fullSpanned = first + next

        // With a null term nothing is set. The text built above would otherwise contain the word
        // null in quotes.
        viewModel.liveSearchText.value?.let {

            // The span end is the term length plus 2, so a 3-character term gives a span from 0 to
            // 5.
            val str = SpannableStringBuilder(fullSpanned)
            // Colour the quoted search term, including both quotes
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue)),
                0,
                it.length + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The safe calls skip the update when the view is already gone.
            view?.findViewById<TextView>(R.id.tvNoResult)?.text = str
        }
    }

    companion object {
        /**
         * Takes no arguments. Search state comes from the parent's shared view model instead.
         */
        fun newInstance(): ResultFragment {
            return ResultFragment()
        }
    }

    @Parcelize
    data class TitleType(val title: String, val type: SearchType, val resultCount: Int) : Parcelable

    /**
     * The two top sections use -1 as their drawable. fillResults never builds a TitleType with
     * either of them.
     */
    enum class SearchType(val drawableResource: Int) {
        TOP_PLAYLISTS(-1),
        SONGS(R.drawable.ic_all_songs),
        PLAYLISTS(R.drawable.ic_all_playlists),
        GENRES(R.drawable.ic_all_genres),
        TOP_PODCASTS(-1),
        SHOWS(R.drawable.ic_all_programs),
        EPISODES(R.drawable.ic_all_podcasts)
    }

}
