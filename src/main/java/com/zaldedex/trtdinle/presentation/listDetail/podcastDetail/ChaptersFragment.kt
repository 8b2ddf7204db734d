/*
 * Shows a podcast's episodes as a list and keeps each row in step with downloads, connectivity,
 * playback and likes. onCreateView reads the podcast and an optional selected episode id from the
 * arguments. Each time the shared detail LiveData emits, it rebuilds the row wrappers, applies the
 * last known playback state, hands them to the adapter and scrolls toward the selected row.
 * Playback and favorite observers then change those wrappers in place. Taps on a row either open
 * the three-dot menu or start or toggle playback through the MediaProvider host activity.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.databinding.ItemDetailChapterBindingImpl
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.shared.clamp
import kotlinx.android.synthetic.main.fragment_chapters.view.rvData
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class ChaptersFragment @Inject constructor() : BaseFragment() {

    /**
     * With this flag off, the screen name is not sent automatically; onResume sends it itself by
     * calling sendScreenName before super.onResume.
     */
    override var setAutoScreenName: Boolean = false
    override fun provideScreenName(): ScreenName {
        return ScreenName.podcastDetailEpisodes
    }

    @Inject
    lateinit var downloadUseCase : DownloadUseCase

    override fun onResume() {
        sendScreenName()
        super.onResume()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_chapters

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The host activity must implement MediaProvider, or the cast throws on first use. activity!!
     * throws if the fragment is detached. NONE mode does no locking, so the value should be read
     * from a single thread.
     */
    private val mediaProvider: MediaProvider by lazy(LazyThreadSafetyMode.NONE) {
        activity!! as MediaProvider
    }
    /**
     * Scoped to the parent fragment, so this instance and its liveDetail and liveFavoriteState are
     * shared with the parent. parentFragment!! means this fragment only works when nested inside
     * another fragment.
     */
    private val viewModel: PodcastDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(parentFragment!!, viewModelFactory)[PodcastDetailViewModel::class.java]
    }
    /**
     * Scoped to the activity; its connectivityLiveData is combined with each row's download state
     * in onBind.
     */
    private val activityViewModel: MainActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[MainActivityViewModel::class.java]
    }

    private lateinit var browsable: Browsable
    /**
     * The latest playback state, kept so that rows rebuilt by a later liveDetail emission start
     * with the current state and do not wait for the next playback change.
     */
    private var lastPlayerState: PlayerPlaybackState? = null
    /**
     * Compared with item.id.toString() both to mark a row as selected and to find where to scroll.
     * A null value matches no row.
     */
    private var selectedPlayableId: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  super.onCreateView(inflater, container, savedInstanceState)!!

        val adapter = DataBindingAdapter<Playable, BaseVMWrapped<Playable>>(
                null,
                null,
                R.layout.item_detail_chapter,
                itemClickListener
        )
        // The keys must match those written in newInstance. A missing browsable throws here, and
        // it is replaced by the detail's own value once liveDetail succeeds.
        browsable  = arguments!!.get("arg.list.detail")!! as Browsable
        selectedPlayableId = arguments!!.get("arg.selected.playable") as String?
        view.rvData.adapter = adapter

        // region observeDetail
        observeWithFullLoading(observableLiveData = viewModel.liveDetail,
                onSuccess = {
                    browsable = it.toPlayableBrowsable() as Browsable
                    it.let { content ->



                        val chapterList = content.items?.mapIndexed { index, itemContent ->
                            object : BaseVMWrapped<Playable>(Podcast(
                                            id = itemContent.id,
                                            title = itemContent.title ?: "",
                                            subTitle = "• ${itemContent.episodeNo ?: "0"}. Bölüm",
                                            cover = itemContent.imageUrl ?: browsable.imageUrl,
                                            url = itemContent.audio?.url ?: "",
                                            duration = itemContent.duration,
                                            durationInSeconds = itemContent.audio?.duration?.toLong() ?: -1,
                                            parentId = it.id,
                                            shareUrl = itemContent.shareUrl,
                                            parentGenre = it.genre?.map { it.title }?.joinToString(),
                                            parentShowName = browsable.title,
                                            parentShowPath = browsable.path,
                                            isLiked = itemContent.isLiked,
                                            description = itemContent.description,
                                            yearInterval = itemContent.show?.yearInterval,
                                            noOfItems = it.noOfItems,
                                            lastPlayed = itemContent.lastPlayed,
                                            position = itemContent.position,
                                            isCompled = itemContent.isCompleted,
                                            realType = itemContent.type ?: Type.episode
                                      )
                            ){
                                // Runs when each wrapper is built, so the selection is set before
                                // the adapter first binds the row.
                                init {
                                    setSelected(item.id.toString() == selectedPlayableId)
                                }

                                // Row identity for diffing is the item id alone, so an episode
                                // that only changed state keeps its row.
                                override fun areItemsTheSame(other: BaseVMWrapped<Playable>): Boolean {
                                    return item.id == other.item.id
                                }

                                // Playback state is compared on its own as well as through item
                                // equality, so a change of state alone is treated as changed
                                // content and the row is rebound.
                                override fun areContentsTheSame(other: BaseVMWrapped<Playable>): Boolean {
                                    return item == other.item && item.state == other.item.state

                                }

                                // The first matching case wins: playing shows the duration;
                                // otherwise completed shows the completed label; otherwise a saved
                                // position above 0 shows remainingMinutes(); otherwise the
                                // duration. A null duration gives an empty string. For example, a
                                // row that is not playing, not completed and at position 120 shows
                                // the remaining minutes.
                                override fun getSubTitle(): String {
                                    val podcast = item as Podcast
                                    if (item.isPlaying) {
                                        if (item.duration == null)
                                            return ""
                                        return item.duration!!
                                    }
                                    if (podcast.isCompled) {
                                        return "Tamamlandı ✓"
                                    }
                                    if (podcast.position > 0) {
                                        return podcast.remainingMinutes()
                                    }
                                    if (item.duration == null)
                                        return ""

                                    return item.duration!!
                                }

                                // False only for a completed episode that is not playing.
                                // Completed and playing gives true; not completed gives true
                                // whatever the playback state.
                                override fun getCondition1(): Boolean {
                                    return item.isPlaying || !(item as Podcast).isCompled
                                }

                                // Called for each bind with the row's binding and a lifecycle
                                // owner. Both observers below are tied to that owner. The holder
                                // frame starts hidden, so a rebound row shows no leftover download
                                // view until its own state arrives.
                                override fun onBind(binding: ViewDataBinding, lifecycle: LifecycleOwner) {
                                    val liveData = downloadUseCase.getPlayableDownloadStateLive(item.id)
                                    require(binding is ItemDetailChapterBindingImpl)
                                    binding.frDownloadStateHolder.visibility = View.GONE
                                    Transformations.distinctUntilChanged(liveData).observe(lifecycle, Observer {
                                        if (it != null) {
                                            binding.frDownloadStateHolder.visibility = View.VISIBLE
                                            // State values 0 and 2 show a blue ring at
                                            // percent/100; for example, percent 45 gives 0.45.
                                            // Value 4 shows a full ring in holo red. Value 3 shows
                                            // the completed icon and hides the ring. Any other
                                            // value leaves the child views as they were.
                                            when (it.state) {
                                                0,
                                                2 -> {
                                                    binding.ivDownloadCompleted.visibility = View.GONE
                                                    binding.cpDownloadPercent.visibility = View.VISIBLE
                                                    binding.cpDownloadPercent.setProgressColor(R.color.blue)
                                                    binding.cpDownloadPercent.setProgress(it.percent / 100f)
                                                }
                                                4 ->{
                                                    binding.ivDownloadCompleted.visibility = View.GONE
                                                    binding.cpDownloadPercent.visibility = View.VISIBLE
                                                    binding.cpDownloadPercent.setProgress(1f)
                                                    binding.cpDownloadPercent.setProgressColor(android.R.color.holo_red_light)
                                                }
                                                3 -> {
                                                    binding.ivDownloadCompleted.visibility = View.VISIBLE
                                                    binding.cpDownloadPercent.visibility = View.GONE
                                                }
                                            }
                                        }else {
                                            // A null value means no download record for this item,
                                            // so the holder and both children are hidden.
                                            require(binding is ItemDetailChapterBindingImpl)
                                            binding.ivDownloadCompleted.visibility = View.GONE
                                            binding.cpDownloadPercent.visibility = View.GONE
                                            binding.frDownloadStateHolder.visibility = View.GONE
                                        }
                                    })

                                    // Row is fully visible when the episode is downloaded or the device is not known to be offline
                                    val playButtonCanm = MediatorLiveData<Boolean>().apply {
                                        // A null connectivity value counts as connected, since
                                        // only an explicit false fails the check. With no download
                                        // record and unknown connectivity, the row stays fully
                                        // opaque.
                                        this.addSource(liveData) {
                                            value = it?.state == 3 || (activityViewModel.connectivityLiveData.value?.isConnected != false )
                                        }
                                        this.addSource(activityViewModel.connectivityLiveData) {
                                            // Here isConnected is read without a null check, so
                                            // this source assumes the connectivity LiveData never
                                            // emits null.
                                            value = liveData.value?.state == 3 || it.isConnected
                                        }
                                    }
                                    // distinctUntilChanged stops both sources from resetting the
                                    // alpha to the same value again; false dims the whole row to
                                    // 35 percent.
                                    Transformations.distinctUntilChanged(playButtonCanm).subscribe(lifecycle) {
                                        if (it) {
                                            binding.llAll.alpha = 1f
                                        }else {
                                            binding.llAll.alpha = 0.35f
                                        }
                                    }

                                    // Completed episodes get a faint play circle at 0.1. The check
                                    // that follows overrides that to 1 while the episode is
                                    // playing.
                                    if (!(item as Podcast).isCompled) {
                                        binding.ivPlayerCircle.alpha = 1f
                                    }else {
                                        binding.ivPlayerCircle.alpha = 0.1f
                                    }
                                    if (item.isPlaying){
                                        binding.ivPlayerCircle.alpha = 1f
                                    }
                                }
                            }
                        }?.apply {
                            // map is used only for its side effect. The row matching
                            // lastPlayerState takes its state before the list reaches the adapter;
                            // the rest keep the state given by the Podcast constructor.
                            map {
                                val lastState = lastPlayerState
                                if (it.item.id == lastState?.id) {
                                    it.item.state = lastState!!.state
                                }
                            }

                        }

                        // The selected index is looked up in adapter.wrappedList after updateData,
                        // not in chapterList, so it refers to the list the adapter holds.
                        if (chapterList != null) {
                            adapter.updateData(chapterList)
                            var selectedIndexAdapter: Int? = null
                            adapter.wrappedList?.run {
                                // indexOfFirst returns -1 when nothing matches; that is kept as
                                // null so the scroll below does not run.
                                selectedIndexAdapter = indexOfFirst {
                                    it.item.id.toString() == selectedPlayableId
                                }.takeIf { it >= 0 }
                            }

                            if (selectedIndexAdapter  != null) {
                                val selectedIndexAdapterVal = selectedIndexAdapter!!
                                // Passes a position four rows past the selection to clamp, with
                                // bounds 0 and list size plus one, so the selected row ends up
                                // above the bottom edge. For example, selected index 2 asks for
                                // position 6.
                                view.rvData.smoothScrollToPosition(clamp(
                                        value = (selectedIndexAdapterVal + 4),
                                        minValue = 0,
                                        maxValue = (adapter.wrappedList?.let { it.size + 1 } ?: 0 )
                                ))
                            }
                        }


                    }
                }
        )
        // endregion

        // region observePlayback
        this.mediaProvider.observePlaybackState().observe(viewLifecycleOwner, Observer { state ->
            lastPlayerState = state
            // lastPlayerState is saved first so a later rebuild can use it. The row whose id
            // matches takes the new state, every other row is forced to PAUSED, and every row is
            // notified, so only one row appears active.
            adapter.wrappedList?.apply {
                forEachIndexed { index, baseVMWrapped ->
                    if (baseVMWrapped.item.id == state.id) {
                        baseVMWrapped.item.state = state.state
                    }else {
                        baseVMWrapped.item.state = PlayerState.PAUSED
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        })
        // endregion

        // region observeFavorite
        viewModel.liveFavoriteState.subscribe(viewLifecycleOwner) {
            // Changes isLiked in place on the matching wrappers; no notify call is made here.
            adapter.wrappedList?.apply {
                filter { wrapped -> it.contentId  == wrapped.item.id }.forEach { wrapped -> wrapped.item.isLiked = it.isFavorite() }
            }
            // Keeps the detail's own isLiked in line with the list, since that detail object is
            // handed to the three-dot menu as holderContent.
            viewModel.liveDetail.value?.data?.run {
                if (id == it.contentId)
                    isLiked = it.isFavorite()
            }
        }
        // endregion

        // region componentInitializer
        view.rvData.itemAnimator = null // disables blinking
        // endregion
        return view
    }

    /**
     * A property initializer, so it is set when the fragment is constructed, before onCreateView
     * passes it to the adapter.
     */
    private val itemClickListener = object : OnItemClickListener<Playable, BaseVMWrapped<Playable>> {
        override fun onItemClick(view: View, playable: Playable, itemVMWrapped: BaseVMWrapped<Playable>, list: List<BaseVMWrapped<Playable>>?, position: Int, forceScrollTop: Boolean, selectContetnSet: SelectContentSet?) {
            // Only the three-dot button opens the menu; a tap on any other view in the row goes to
            // playback.
            when (view.id) {
                R.id.btThreeDot -> {
                    showThreeDot(ThreeDotOptions().threeDotOptions {
                        this.contentId = playable.id
                        this.imageUrl = playable.cover
                        this.title = playable.title
                        this.subTitle = playable.subTitle
                        this.type = ThreeDotOptions.ThreeDotType.Episode
                        this.lastLikeState = playable.isLiked
                        this.playable = playable
                        this.shareUrl = playable.shareUrl
                        this.holderContent = viewModel.liveDetail.value?.data
                        this.realType = playable.realType
                    })
                }
                else -> {
                    // When the tapped episode is the one loaded in the player, it only toggles
                    // play and pause. Otherwise playback starts with the whole current list as the
                    // queue. The start offset is the saved position times 1000; for example,
                    // position 90 gives 90000. The list must not be null, and the item must be a
                    // Podcast.
                    val lastState = mediaProvider.currentMetaData
                    if (lastState?.id == playable.id){
                        mediaProvider.playPause()
                    }else {
                        mediaProvider.playFromMediaIdWithList(playable.getMediaId(), list!!.map { it.item }, null, (playable as Podcast).position.toLong() * 1000)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Stores the podcast and the optional selected id under the same two keys that
         * onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(browsable: Browsable, selectedPlayableId: String?): ChaptersFragment = ChaptersFragment().apply {
            arguments = bundleOf(
                    "arg.list.detail" to browsable,
                    "arg.selected.playable" to selectedPlayableId
            )
        }

    }
}
