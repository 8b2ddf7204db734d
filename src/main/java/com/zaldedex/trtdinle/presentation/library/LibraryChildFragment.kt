/*
 * Shows one library list, chosen by the ChildType in its arguments, inside a RecyclerView, with a
 * discover panel when the list is missing or empty. It shares LibraryViewModel with its
 * grandparent fragment and reads liveDownloads or liveResponse. It maps the matching response
 * field to Browsable items and wraps each one so that episode and playlist rows observe their
 * download state through DownloadUseCase. Row clicks open a three-dot options sheet, start
 * playback through the activity as MediaProvider, or replace fragmentContainer with a detail
 * screen. Like and add/remove events from the view model update matching items in place.
 */
package com.zaldedex.trtdinle.presentation.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.databinding.ItemLibraryBinding
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import javax.inject.Inject

/**
 * Holds the same string that newInstance and childType use literally as the argument key, so all
 * three must change together or childType cannot find its value.
 */
const val ARG_LIBRARY_CHILD_FRAGMENT_TYPE = "library.parent.fragment.type"

class LibraryChildFragment @Inject constructor() : BaseFragment() {
    companion object {
        /**
         * The enum goes into the arguments Bundle as a Serializable; arguments survive fragment
         * recreation through the no-argument constructor, which is why childType is read back from
         * them.
         */
        fun newInstance(childType: ChildType): LibraryChildFragment {
            return LibraryChildFragment().apply {
                arguments = bundleOf(
                    "library.parent.fragment.type" to childType,
                )
            }
        }
    }

    /**
     * Both lateinit fields must be injected before onCreateView, which reaches viewModelFactory
     * through the viewModel delegate; otherwise an UninitializedPropertyAccessException is thrown.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read only inside row onBind, to look up download state by item id.
     */
    @Inject
    lateinit var downloadUseCase: DownloadUseCase

    /**
     * The owner is the parent of the parent fragment, so every child fragment under that
     * grandparent gets one shared LibraryViewModel; if the grandparent is LibraryFragment, this is
     * the same instance LibraryFragment gets for itself. Either requireParentFragment call throws
     * if there is no parent.
     */
    private val viewModel: LibraryViewModel by viewModels(
        { requireParentFragment().requireParentFragment() },
        { viewModelFactory }
    )

    /**
     * Resolved on first use, which happens only when a podcast is played from PodcastLastEpisodes,
     * PodcastMissings or PodcastDownloadeds; the cast throws if the activity does not implement
     * MediaProvider.
     */
    private val mediaProvider by lazy(LazyThreadSafetyMode.NONE) { activity!! as MediaProvider }

    /**
     * Kept false, and onResume sends the screen name itself, from provideScreenName for this
     * childType.
     */
    override var setAutoScreenName = false

    /**
     * The double-bang throws if the fragment was created without arguments, and the cast throws if
     * the key holds another type. NONE skips locking because every reader here runs in lifecycle,
     * click or LiveData observer callbacks.
     */
    private val childType: ChildType by lazy(LazyThreadSafetyMode.NONE) { arguments!!["library.parent.fragment.type"] as ChildType }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds on the view returned by BaseFragment; the double-bang throws if that is null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // One listener handles both whole-row clicks and clicks on the btThreeDot child view,
        // which are told apart by view.id.
        val adapter = DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>(
            null, null, R.layout.item_library,
            object : OnItemClickListener<Browsable, BaseVMWrapped<Browsable>> {
                override fun onItemClick(
                    view: View,
                    item: Browsable,
                    itemWrapped: BaseVMWrapped<Browsable>,
                    itemList: List<BaseVMWrapped<Browsable>>?,
                    position: Int,
                    select: Boolean,
                    selectContentSet: SelectContentSet?,
                ) {
                    // Only BrowsablePlayable items open options; a three-dot click on any other
                    // Browsable does nothing.
                    if (view.id == R.id.btThreeDot) {
                        if (item is BrowsablePlayable) {
                            // When toPlayable() yields a value, the options are filled from that
                            // Playable; otherwise the run block below fills them from the
                            // Browsable fields.
                            item.toPlayable()?.let {
                                showThreeDot(ThreeDotOptions().threeDotOptions {
                                    title = it.title
                                    subTitle = it.subTitle
                                    // Exhaustive over PlayableType, so type here is always Song,
                                    // Episode or Channel.
                                    type = when (it.type) {
                                        PlayableType.SONG -> ThreeDotOptions.ThreeDotType.Song
                                        PlayableType.PODCAST -> ThreeDotOptions.ThreeDotType.Episode
                                        PlayableType.RADIO -> ThreeDotOptions.ThreeDotType.Channel
                                    }
                                    imageUrl = it.cover
                                    contentId = it.id
                                    lastLikeState = it.isLiked
                                    playable = it
                                    shareUrl = it.shareUrl
                                    // Since type here is never Playlist, forceDownload is true
                                    // only for Episode; for example, a SONG playable gets false.
                                    forceDownload = when (type) {
                                        ThreeDotOptions.ThreeDotType.Episode, ThreeDotOptions.ThreeDotType.Playlist -> true
                                        else -> false
                                    }
                                    // For the same reason, this branch always takes
                                    // item.parentPath.
                                    path = if (type == ThreeDotOptions.ThreeDotType.Playlist) {
                                        item.path
                                    } else {
                                        item.parentPath
                                    }
                                    realType = it.realType
                                })
                            } ?: kotlin.run {
                                // The fallback also sets lastAddedState and genre, which the
                                // Playable branch leaves unset.
                                showThreeDot(ThreeDotOptions().threeDotOptions {
                                    title = item.title
                                    // show and featured_set both map to Podcast; any unlisted Type
                                    // leaves type null, which then gives forceDownload false and
                                    // path item.parentPath.
                                    type = when (item.type) {
                                        Type.song -> ThreeDotOptions.ThreeDotType.Song
                                        Type.episode -> ThreeDotOptions.ThreeDotType.Episode
                                        Type.show -> ThreeDotOptions.ThreeDotType.Podcast
                                        Type.featured_set -> ThreeDotOptions.ThreeDotType.Podcast
                                        Type.playlist -> ThreeDotOptions.ThreeDotType.Playlist
                                        Type.channel -> ThreeDotOptions.ThreeDotType.Channel
                                        else -> null
                                    }
                                    imageUrl = item.imageUrl
                                    contentId = item.id
                                    lastLikeState = item.isLiked
                                    lastAddedState = item.isFavorite
                                    genre = item.genre
                                    shareUrl = item.shareUrl
                                    forceDownload = when (type) {
                                        ThreeDotOptions.ThreeDotType.Episode, ThreeDotOptions.ThreeDotType.Playlist -> true
                                        else -> false
                                    }
                                    // Example: a playlist item gives forceDownload true and path
                                    // item.path, while an episode gives true with item.parentPath.
                                    path = if (type == ThreeDotOptions.ThreeDotType.Playlist) {
                                        item.path
                                    } else {
                                        item.parentPath
                                    }
                                    realType = item.type
                                })
                            }

                        }
                    } else {
                        // Row click: playables route by their Playable kind, genres open
                        // GenreDetailFragment, and any other Browsable routes by item.type.
                        if (item is BrowsablePlayable) {
                            item.toPlayable()?.let {
                                // A song opens its containing list, rebuilt as a minimal
                                // BrowsablePlayList from parentPath alone, with the song id passed
                                // as a string; if parentPath is null the click does nothing.
                                if (it.isSong()) {
                                    item.parentPath?.let { path ->
                                        activity!!.supportFragmentManager
                                            .beginTransaction()
                                            .apply {
                                                // addToBackStack(null) before replace lets back
                                                // return to the library. Using the activity's
                                                // supportFragmentManager replaces the whole
                                                // fragmentContainer, not just this pager page.
                                                addToBackStack(null)
                                                replace(
                                                    R.id.fragmentContainer,
                                                    ListDetailFragment.newInstance(
                                                        BrowsablePlayList(
                                                            path, null, null, "", -1L,
                                                            Type.playlist, false, false, null
                                                        ),
                                                        SelectContentSet("library", contentSetName = provideScreenName()?.screenName),
                                                        it.id.toString()
                                                    )
                                                )
                                            }
                                            .commit()
                                    }
                                } else if (it.isPodcast()) {
                                    // These three lists start playback directly with a one-element
                                    // list; the cast to Podcast throws ClassCastException if the
                                    // playable is of another class.
                                    if (childType == ChildType.PodcastLastEpisodes || childType == ChildType.PodcastMissings || childType == ChildType.PodcastDownloadeds) {
                                        // The start argument is Podcast.position times 1000; for
                                        // example, position 90 becomes 90000L.
                                        mediaProvider.playFromMediaIdWithList(
                                            it.getMediaId(),
                                            listOf(it),
                                            null,
                                            (((it as Podcast).position) * 1000L).toLong()
                                        )
                                    } else {
                                        // Other lists (PodcastPrograms, FavoriteEpisodes) open the
                                        // parent show. The episode id goes to BrowsableEpisode's
                                        // last argument, and item.id as a string goes to
                                        // newInstance. A null parentPath means no navigation.
                                        item.parentPath?.let { path ->
                                            activity!!.supportFragmentManager
                                                .beginTransaction()
                                                .apply {
                                                    addToBackStack(null)
                                                    replace(
                                                        R.id.fragmentContainer,
                                                        PodcastDetailFragment.newInstance(
                                                            BrowsableEpisode(
                                                                path, null, null, -1L, Type.show,
                                                                (it as Podcast).parentShowName ?: "",
                                                                false, false, null, it.id
                                                            ),
                                                            SelectContentSet(
                                                                "library",
                                                                contentSetName = provideScreenName()?.screenName
                                                            ),
                                                            item.id.toString()
                                                        )
                                                    )
                                                }
                                                .commit()
                                        }
                                    }
                                }
                                // The explicit Unit makes the let block end in a non-null value,
                                // so the ?: fallback runs only when toPlayable() returns null. A
                                // playable that is neither song nor podcast therefore does
                                // nothing.
                                Unit
                            } ?: kotlin.run {
                                // This fallback routes by item.type in the same way as the final
                                // else branch below.
                                activity!!.supportFragmentManager
                                    .beginTransaction()
                                    .apply {
                                        addToBackStack(null)
                                        // Types outside these two groups leave the transaction
                                        // uncommitted.
                                        when (item.type) {
                                            Type.playlist, Type.song -> {
                                                replace(
                                                    R.id.fragmentContainer, ListDetailFragment.newInstance(
                                                        item,
                                                        SelectContentSet("library", contentSetName = provideScreenName()?.screenName)
                                                    )
                                                )
                                            }

                                            Type.show, Type.featured_set, Type.episode -> {
                                                replace(
                                                    R.id.fragmentContainer,
                                                    PodcastDetailFragment.newInstance(
                                                        item,
                                                        SelectContentSet("library", contentSetName = provideScreenName()?.screenName),
                                                    )
                                                )
                                            }

                                            else -> return
                                        }
                                    }
                                    .commit()
                            }
                        } else if (item is BrowsableGenre) {
                            // A genre with a null path does nothing; the double-bang below repeats
                            // the null check already made here.
                            if (item.path != null) {
                                activity!!.supportFragmentManager
                                    .beginTransaction()
                                    .apply {
                                        addToBackStack(null)
                                        replace(
                                            R.id.fragmentContainer,
                                            GenreDetailFragment.newInstance(item.path!!)
                                        )
                                    }
                                    .commit()

                            }
                        } else {
                            // Covers every Browsable that is neither a BrowsablePlayable nor a
                            // BrowsableGenre.
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .apply {
                                    addToBackStack(null)
                                    // Item must be non-null here, or this throws
                                    // NullPointerException. Types other than playlist, song, show,
                                    // featured set and episode leave the transaction uncommitted.
                                    when (item!!.type) {
                                        Type.playlist, Type.song -> {
                                            replace(
                                                R.id.fragmentContainer, ListDetailFragment.newInstance(
                                                    item,
                                                    SelectContentSet("library", contentSetName = provideScreenName()?.screenName),
                                                )
                                            )
                                        }

                                        Type.show, Type.featured_set, Type.episode -> {
                                            replace(
                                                R.id.fragmentContainer,
                                                PodcastDetailFragment.newInstance(
                                                    item,
                                                    SelectContentSet("library", contentSetName = provideScreenName()?.screenName),
                                                )
                                            )
                                        }

                                        else -> return
                                    }
                                }
                                .commit()

                        }
                    }
                }
            }
        )
        // The same adapter instance is captured by the observers below, which call updateData and
        // read wrappedList.
        view.findViewById<RecyclerView>(R.id.rvData).apply {
            this.adapter = adapter
        }

        // Only the downloads list reads liveDownloads; every other ChildType reads liveResponse.
        val dataLiveData =
            if (childType == ChildType.PodcastDownloadeds) {
                viewModel.liveDownloads
            } else viewModel.liveResponse

        // The callback turns the response into wrapped rows and then toggles between the list and
        // the discover panel.
        dataLiveData.observeWithFullLoading({ response ->
            val list = when (childType) {
                // Each ChildType reads one response field; a null field makes list null, which
                // shows the discover panel.
                ChildType.MusicPlaylist -> response.playlists?.map { it.toPlayableBrowsable() }
                ChildType.MusicGenre -> response.userGenre?.map { it.toGenreBrowsable() }
                ChildType.PodcastPrograms -> response.programs?.map { it.toPlayableBrowsable() }
                ChildType.PodcastLastEpisodes -> response.latestEpisodes?.map { it.toPlayableBrowsable() }
                ChildType.PodcastMissings -> response.stoppedMidway?.map { it.toPlayableBrowsable() }
                ChildType.FavoriteSongs -> response.likedSongs?.map { it.toPlayableBrowsable() }
                ChildType.FavoriteEpisodes -> response.likedEpisodes?.map { it.toPlayableBrowsable() }
                // Downloads are used without conversion, so the cast below requires each element
                // to already be a Browsable.
                ChildType.PodcastDownloadeds -> {
                    response.downloads
                }
            }?.map {
                // Wraps each item for the adapter; the cast throws ClassCastException for a
                // non-Browsable element.
                object : BaseVMWrapped<Browsable>(it as Browsable) {
                    /**
                     * Rows count as the same entry when their item ids match.
                     */
                    override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                        return item.id == baseVMWrapped.item.id
                    }

                    /**
                     * Returns true for every pair, so content is never reported as changed; like
                     * and add state are instead written into the items by the observers below.
                     */
                    override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                        return true
                    }

                    /**
                     * Song rows show subTitle, episode rows show remainingMinutes(), and
                     * everything else, including non-playable items such as genres, shows an empty
                     * string.
                     */
                    override fun getSubTitle(): String {
                        return (item as? BrowsablePlayable)?.run {
                            if (type == Type.song) {
                                subTitle
                            } else if (type == Type.episode) {
                                remainingMinutes()
                            } else {
                                ""
                            }
                        } ?: ""
                    }

                    /**
                     * True exactly when getSubTitle() is not blank; for example, a genre gives ""
                     * and so false, while an episode with remaining minutes gives true.
                     */
                    override fun getCondition1(): Boolean {
                        return getSubTitle().isBlank().not()
                    }

                    /**
                     * Episodes observe per-playable download state and playlists per-content
                     * state; other types get null and keep the holder hidden.
                     */
                    override fun onBind(binding: ViewDataBinding, lifecycle: LifecycleOwner) {
                        val liveState =
                            when {
                                item.type == Type.episode -> {
                                    downloadUseCase.getPlayableDownloadStateLive(item.id)
                                }

                                item.type == Type.playlist -> {
                                    downloadUseCase.getContentDownloadStateLive(item.id)
                                }

                                else -> null
                            }

                        binding.let {
                            // require throws IllegalArgumentException for any other binding type,
                            // and smart-casts binding for the observer below.
                            require(binding is ItemLibraryBinding)
                            (it as ItemLibraryBinding).frDownloadStateHolder.visibility = View.GONE
                            // distinctUntilChanged drops an emission equal to the previous one;
                            // the observer lives as long as the lifecycle passed to onBind.
                            liveState?.distinctUntilChanged()?.observe(lifecycle, { state ->
                                state?.let {
                                    // Any non-null state first shows the status text and the
                                    // holder; a state value outside 0, 2, 3 and 4 leaves the other
                                    // views as they were.
                                    binding.tvDownloadStatus.visibility = View.VISIBLE
                                    binding.frDownloadStateHolder.visibility = View.VISIBLE
                                    when (state.state) {
                                        // completed
                                        3 -> {
                                            binding.ivDownloadCompleted.visibility = View.VISIBLE
                                            binding.cpDownloadPercent.visibility = View.GONE
                                            binding.tvDownloadStatus.text =
                                                state.downloadInfoText ?: ""
                                        }

                                        // failed
                                        4 -> {
                                            binding.ivDownloadCompleted.visibility = View.GONE
                                            binding.cpDownloadPercent.visibility = View.VISIBLE
                                            // A full ring of 1f drawn in red marks the failure.
                                            binding.cpDownloadPercent.progress = 1f
                                            binding.cpDownloadPercent.progressColor =
                                                android.R.color.holo_red_light
                                            binding.tvDownloadStatus.text = "Hata oluştu"
                                        }

                                        // queued or downloading
                                        2, 0 -> {
                                            binding.ivDownloadCompleted.visibility = View.GONE
                                            binding.cpDownloadPercent.visibility = View.VISIBLE
                                            binding.cpDownloadPercent.progressColor =
                                                R.color.blue
                                            // Example: percent 45 gives progress 0.45f and the
                                            // text "%45 İndiriliyor".
                                            binding.cpDownloadPercent.progress = state.percent / 100f
                                            binding.tvDownloadStatus.text =
                                                "%" + state.percent + " İndiriliyor"
                                        }

                                        else -> {
                                        }
                                    }
                                } ?: kotlin.run {
                                    // A null state hides every download view for the row.
                                    binding.cpDownloadPercent.visibility = View.GONE
                                    binding.tvDownloadStatus.visibility = View.GONE
                                    binding.ivDownloadCompleted.visibility = View.GONE
                                    binding.frDownloadStateHolder.visibility = View.GONE
                                    binding.frDownloadStateHolder.visibility = View.GONE
                                }
                            })
                        }
                    }
                }
            }

            // A null or empty list hides the RecyclerView and shows llDiscover instead.
            if (list == null || list.isEmpty()) {
                view.findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llDiscover).visibility = View.VISIBLE
            } else {
                view.findViewById<LinearLayout>(R.id.llDiscover).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.rvData).visibility = View.VISIBLE
                // updateData runs only for a non-empty list; when the list later becomes empty,
                // the adapter keeps its old rows while the RecyclerView stays hidden.
                adapter.updateData(list)
            }
        })

        // Switches to the SEARCH page only when the activity is a MainActivity; the double-bang
        // throws if the fragment is detached.
        view.findViewById<AppCompatButton>(R.id.btDiscover).setOnClickListener {
            (activity!! as? MainActivity)?.navigateTo(BottomNavigationPage.SEARCH)
        }

        // Sets isLiked on every row whose item id equals the entity's contentId; nothing happens
        // while wrappedList is null. LibraryFragment also reacts to this state by calling
        // fillAll().
        viewModel.liveFavoriteState.subscribe(viewLifecycleOwner) { entity ->
            adapter.wrappedList?.filter { it.item.id == entity.contentId }?.forEach {
                it.item.isLiked = entity.isFavorite()
            }
        }

        // Sets isFavorite in the same way, from entity.isAdded(), on each row with a matching
        // contentId.
        viewModel.liveAddRemoveState.subscribe(viewLifecycleOwner) { entity ->
            adapter.wrappedList?.filter { it.item.id == entity.contentId }?.forEach {
                it.item.isFavorite = entity.isAdded()
            }
        }

        return view
    }

    /**
     * The screen name is sent before super.onResume(); because the pager resumes only the current
     * page, only the visible tab sends.
     */
    override fun onResume() {
        sendScreenName()
        super.onResume()
    }

    /**
     * Exhaustive over ChildType; the result also supplies contentSetName for every
     * SelectContentSet built on navigation above.
     */
    override fun provideScreenName(): ScreenName? =
        when (childType) {
            ChildType.MusicPlaylist -> ScreenName.libraryPlaylist
            ChildType.MusicGenre -> ScreenName.libraryGenre
            ChildType.PodcastPrograms -> ScreenName.libraryProgram
            ChildType.PodcastLastEpisodes -> ScreenName.libraryContinueToListen
            ChildType.PodcastMissings -> ScreenName.libraryRecent
            ChildType.PodcastDownloadeds -> ScreenName.libraryPodcastDownload
            ChildType.FavoriteEpisodes -> ScreenName.libraryLikedEpisodes
            ChildType.FavoriteSongs -> ScreenName.libraryLikedSongs
        }

    /**
     * This layout must contain rvData, llDiscover and btDiscover, which onCreateView looks up by
     * id.
     */
    override fun provideLayoutId() = R.layout.fragment_library_child
}
