/*
 * Shows the full player inside a bottom sheet as one list: a player-controls row first, then a
 * podcast description row for podcasts and, when the queue holds at least two entries, a
 * next-items header followed by the queue rows. The queue flow from MediaProvider is mapped to
 * displayable items and marked with the playing state on Dispatchers.Default, then wrapped with
 * those extra rows on the collector's thread and handed to the adapter. Playback-state updates
 * flip isPlaying on the adapter's existing track rows in place, and metadata updates rebuild only
 * the header and description rows. A bottom-sheet callback, registered between onResume and
 * onPause, fades the view, toggles the fullscreen window flag and sends announcements.
 */
package com.zaldedex.trtdinle.presentation.player

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.extensions.asLiveData
import com.zaldedex.trtdinle.extensions.assertBackground
import com.zaldedex.trtdinle.extensions.setPaddingX
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.base.drag.DragListenerImpl
import com.zaldedex.trtdinle.presentation.base.drag.IDragListener
import com.zaldedex.trtdinle.presentation.genre.OnToolbarBackPressedListener
import com.zaldedex.trtdinle.presentation.model.DisplayableHeader
import com.zaldedex.trtdinle.presentation.model.DisplayableHeaderDesc
import com.zaldedex.trtdinle.presentation.model.DisplayableItem
import com.zaldedex.trtdinle.presentation.model.DisplayableTrack
import com.zaldedex.trtdinle.utils.sendAnnouncement
import javax.inject.Inject
import kotlinx.android.synthetic.main.player_fragment.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PlayerFragment @Inject constructor() : BaseFragment(), IDragListener by DragListenerImpl() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var musicPrefs: MusicPreferencesGateway

    @Inject
    lateinit var sleepTimerUseCase: SleepTimerUseCase

    /**
     * Unsynchronized lazy, so it must be read from one thread; every read here happens in
     * onCreateView, in main-thread callbacks or in the collecting map step.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
    }

    /**
     * Lazy so the cast happens only once the fragment is attached; it throws if the activity is
     * null or does not implement MediaProvider.
     */
    private val mediaProvider by lazy(LazyThreadSafetyMode.NONE) {
        activity!! as MediaProvider
    }

    private val slidingPanelListener = object : BottomSheetBehavior.BottomSheetCallback() {
        // Example: a slideOffset of 0.1 gives opacity 0.5, and 0.3 gives 1.5, which is clamped to
        // 1.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // fade the player in over the first fifth of the slide
            val opacity = MathUtils.clamp(slideOffset * 5f, 0f, 1f)
            view?.alpha = opacity
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    requireActivity().run {
                        window.addFlags(FLAG_FULLSCREEN)
                    }
                    sendAnnouncement("Maxi Player açıldı", context)
                    // The waiting announcement is sent only when both metadata and playback state
                    // exist and playback is paused.
                    mediaProvider.currentMetaData?.let { metaData ->
                        mediaProvider.currentPlaybackState?.let { playbackState ->
                            if (!playbackState.isPlaying) {
                                sendAnnouncement("${metaData.title} oynatmak için bekliyor.", context)
                            }
                        }
                    }
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    requireActivity().run {
                        window.clearFlags(FLAG_FULLSCREEN)
                    }
                    // The `is` check also rejects a null layout manager. Reopening the sheet
                    // therefore starts at the controls row.
                    view?.list?.layoutManager.let {
                        if (it is LinearLayoutManager) {
                            it.scrollToPosition(0)
                        }
                    }
                    sendAnnouncement("Maxi Player kapandı.", context)
                }
            }
        }
    }

    override fun provideLayoutId(): Int = R.layout.player_fragment
    override fun provideScreenName(): Nothing? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates provideLayoutId(); the result is asserted non-null because the
        // list is looked up on it.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            val adapter = PlayerFragmentAdapter(
                parentFragmentManager,
                lifecycle,
                (activity as MediaProvider),
                viewModel,
                musicPrefs,
                sleepTimerUseCase,
                this,
                object: OnToolbarBackPressedListener {
                    override fun onToolbarBackPressed() {
                        // Toolbar back collapses the sheet rather than popping the fragment.
                        slidingPanel?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    override fun onToggleAddPress() {}

                }
            )
            it.list.adapter = adapter
            it.list.setHasFixedSize(true)

            setupDragListener(it.list, 4)

            mediaProvider.observeQueue()
                .map { list -> list.map { item -> item.toDisplayableItem() } }
                .map { list ->
                    mediaProvider.currentPlaybackState?.apply {
                        list.forEach { playerItem ->
                            if (playerItem is DisplayableTrack) {
                                // A track is marked playing only if the state has an id, that id
                                // equals the track's resolveId, and the state says playing.
                                playerItem.isPlaying =
                                    id != null && playerItem.mediaId.resolveId == id && isPlaying
                            }
                        }
                    }
                    list
                }
                .assertBackground()
                .flowOn(Dispatchers.Default)
                // The rows around the queue are added where the metadata is set (the main thread),
                // so a queue mapped before the metadata arrived can't drop the description.
                .map {
                    // With fewer than two queue rows, the queue is dropped entirely. For example,
                    // a single queued item yields just the controls row and, for a podcast, the
                    // description.
                    val items = if(it.count { it.type == PlayerRowTypes.QUEUE_ITEM.layout } >= 2) it.toMutableList() else ArrayList<DisplayableItem>()
                    items.add(0,viewModel.playerControls())
                    if(it.count { it.type == PlayerRowTypes.QUEUE_ITEM.layout } >= 2) {
                        // Example with three queue rows for a podcast: controls go at 0 and the
                        // header at 1. The description is then inserted at 1, giving controls,
                        // description, header and the three items.
                        items.add(1, getHeaderForPlayingType(mediaProvider.currentMetaData))
                    }
                    getDescriptionIfNecessary(mediaProvider.currentMetaData)?.let { descBlock ->
                        items.removeAll { it.type == PlayerRowTypes.EPISODE_DESC.layout }
                        items.add(1, descBlock)
                    }
                    items
                }
                .asLiveData()
                .subscribe(viewLifecycleOwner) { adapter.updateDataSet(it) }

            // The adapter's item objects are mutated directly and only the affected indices are
            // notified, which avoids rebuilding the list on every state change.
            mediaProvider.observePlaybackState()
                .subscribe(this) { playbackState ->
                    adapter.data.forEachIndexed { index, displayableItem ->
                        if (displayableItem is DisplayableTrack) {
                            val isTheSameId = playbackState.id != null && displayableItem.mediaId.resolveId == playbackState.id
                            if (isTheSameId) {
                                displayableItem.isPlaying = playbackState.isPlaying
                                adapter.notifyItemChanged(index)
                            } else {
                                // Rows that are not the current id are notified only if they were
                                // marked playing, so unchanged rows cause no rebind.
                                if (displayableItem.isPlaying) {
                                    displayableItem.isPlaying = false
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            mediaProvider.observeMetadata()
                .subscribe(this) { metadata ->
                    addTitleAndDescToHolder(adapter, metadata)
                }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // The listener removes itself after its first call, so the top padding from the
                // display cutout's safe inset, or 0 without a cutout, is applied once.
                ViewCompat.setOnApplyWindowInsetsListener(it.list) { view, insets ->
                    view.setPaddingX(top = insets.displayCutout?.safeInsetTop ?: 0)
                    ViewCompat.setOnApplyWindowInsetsListener(view,null)
                    insets
                }

            }

            // The view starts fully transparent, and onSlide raises the alpha as the sheet opens.
            it.alpha = 0f
        }
    }

    /**
     * Works on a copy of adapter.data, so rows are added or removed without touching the adapter
     * until updateDataSet.
     */
    private fun addTitleAndDescToHolder(adapter: PlayerFragmentAdapter, metadata: PlayerMetadata) {
        val dataSet = adapter.data.toMutableList()
        // The queue check is made before removals, though removing header and description rows
        // does not change the queue-row count.
        val hasQueue = dataSet.count { it.type == PlayerRowTypes.QUEUE_ITEM.layout } >= 2
        dataSet.removeAll {
            it.type == PlayerRowTypes.NEXT_TEXT.layout || it.type == PlayerRowTypes.EPISODE_DESC.layout
        }
        if (hasQueue) {
            dataSet.add(1, getHeaderForPlayingType(metadata))
            // The description goes in at index 1 after the header, so it ends up above the header,
            // matching the queue flow's order. Without a queue, only the description row is put
            // back.
        }
        // minOf keeps the insert index valid when the list is empty. With no rows it goes in at 0;
        // otherwise it lands right after the controls row.
        getDescriptionIfNecessary(metadata)?.let { descBlock -> dataSet.add(minOf(1, dataSet.size), descBlock) }
        adapter.updateDataSet(dataSet)
    }

    /**
     * Returns null for non-podcast or missing metadata, and callers then leave the description row
     * out. Missing counts fall back to 0, missing years to empty, and a missing description to
     * "-".
     */
    private fun getDescriptionIfNecessary(currentMetaData: PlayerMetadata?): DisplayableHeaderDesc? {
        return if (currentMetaData != null && currentMetaData.type.isPodcast()) DisplayableHeaderDesc(
            type = PlayerRowTypes.EPISODE_DESC.layout,
            mediaId = MediaId.headerId("Podcast Description"),
            title = currentMetaData.title,
            orangeSubtitle = "${currentMetaData.numberOfItemsText
                ?: 0} Bölüm",
            orangeYears = currentMetaData.yearInterval ?: "",
            desc = currentMetaData.episodeDescription ?: "-"
        )
        else null
    }


    /**
     * Both variants share the same row type and header id and differ only in their text. Removing
     * NEXT_TEXT rows therefore clears either one.
     */
    private fun getHeaderForPlayingType(metadata: PlayerMetadata?): DisplayableHeader {
        return if(metadata?.type?.isPodcast() == true) {
            DisplayableHeader(
                PlayerRowTypes.NEXT_TEXT.layout,
                MediaId.headerId("next items header"),
                "Sıradaki Bölümler"
            )
        }else {
            DisplayableHeader(
                PlayerRowTypes.NEXT_TEXT.layout,
                MediaId.headerId("next items header"),
                "Sıradaki Parçalar"
            )
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is destroyed, so the list no longer holds the
        // adapter.
        view!!.list.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so slide and state callbacks reach this fragment
        // only while it is resumed.
        slidingPanel?.addPanelSlideListener(slidingPanelListener)
    }

    override fun onPause() {
        super.onPause()
        slidingPanel?.removePanelSlideListener(slidingPanelListener)
    }

}
