/*
 * Shows the detail screen for the browsable passed in the arguments. It asks ListDetailViewModel
 * to load the content, feeds the result into a DetailAdapter, and drives a collapsing app bar, a
 * play-all button, a scroll-to-end FAB and a share, add and three-dot options menu. Playback state
 * from the host activity's MediaProvider decides the play-all text and whether a tap pauses or
 * starts the list. When data arrives, the list scrolls to a preselected or last-played item, the
 * selection analytics event is sent once, and geo-blocked content disables playback. The host
 * activity must implement MediaProvider.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.extensions.toParameterizedImageUrl
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.presentation.utils.setRoundedCornerImage
import com.zaldedex.trtdinle.presentation.utils.setVisibilityToGone
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import com.zaldedex.trtdinle.shared.clamp
import com.zaldedex.trtdinle.shared.toEventWithContent
import jp.wasabeef.glide.transformations.BlurTransformation
import javax.inject.Inject
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.android.synthetic.main.list_detail_fragment.*
import kotlinx.android.synthetic.main.list_detail_fragment.view.*

const val arg_list_detail = "arg.list.detail"
/**
 * newInstance and the lazy readers below use the same key strings as literals, so changing a key
 * here means changing those literals too.
 */
const val arg_select_content = "arg.select.content"
const val arg_selected_playableId = "arg.selected.playable"

class ListDetailFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var downloadUseCase: DownloadUseCase


    companion object {
        /**
         * Only the browsable is always stored. The other two keys are left out when null, and
         * their lazy readers then return null.
         */
        fun newInstance(
            browsable: Browsable,
            selectContentSet: SelectContentSet?,
            selectedPlayableId: String? = null,
        ) =
            ListDetailFragment().apply {
                arguments = bundleOf("arg.list.detail" to browsable)
                if (selectContentSet != null)
                    requireArguments().putParcelable("arg.select.content", selectContentSet)
                if (selectedPlayableId != null)
                    requireArguments().putString("arg.selected.playable", selectedPlayableId)
            }
    }

    @Inject
    lateinit var eventSender: EventSender

    lateinit var browsable: Browsable

    /**
     * True while the player's media id belongs to this browsable; play-all then toggles pause
     * instead of restarting the list.
     */
    private var isThisBrowrablePlaying = false

    /**
     * The host activity must implement MediaProvider, or this cast throws on first use.
     */
    private val mediaProvider: MediaProvider by lazy { requireActivity() as MediaProvider }

    /**
     * The !! throws if the font resource cannot be loaded.
     */
    private val fontMedium: Typeface by lazy { ResourcesCompat.getFont(requireActivity(), R.font.trt_regular)!! }

    private val selectedPlayableId: String? by lazy {
        requireArguments().get("arg.selected.playable") as String?
    }

    private val selectContentSet: SelectContentSet? by lazy {
        requireArguments().get("arg.select.content") as SelectContentSet?
    }

    private fun provideViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(ListDetailViewModel::class.java)

    private fun provideActivityVm() =
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MainActivityViewModel::class.java)


    /**
     * The fragment-scoped view model holds this screen's data. The activity-scoped one is shared
     * with the host and supplies connectivity.
     */
    private val viewModel: ListDetailViewModel by lazy { provideViewModel() }
    private val activityViewModel: MainActivityViewModel by lazy { provideActivityVm() }

    override fun provideLayoutId(): Int = R.layout.list_detail_fragment


    /**
     * Ensures the content-selection event is sent at most once per fragment instance, even when
     * liveDetail emits again, for example after a retry.
     */
    internal var contentEventSendCompleted: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // The browsable argument is required; newInstance always stores it.
        browsable = requireArguments().get("arg.list.detail") as Browsable

        // Loading starts here, before the observers below are attached.
        viewModel.fillDetail(browsable)

        sendCustomScreenName(browsable.path)

        // Copies the new like flag into the loaded content when the ids match, then rebuilds the
        // options menu so it reflects the change.
        subscribe(
            viewModel.liveFavoriteState,
            viewLifecycleOwner
        ) {
            val playable = viewModel.liveDetail.value?.data
            if (playable != null && playable.id == it.contentId)
                playable.isLiked = it.isFavorite()

            activity?.invalidateOptionsMenu()
        }

        // Clicks on related or genre items are ignored unless the loaded content has isTurkey
        // true. A genre opens GenreDetailFragment; any other browsable opens a new
        // ListDetailFragment with a related SelectContentSet that carries the tapped position.
        // Both go on the back stack.
        val detailAdapter = DetailAdapter(
            connectivityLiveData = activityViewModel.connectivityLiveData,
            liveFavoriteState = viewModel.liveFavoriteState,
            parentFragmentManager = parentFragmentManager,
            downloadUseCase = downloadUseCase,
            lifeCycle = viewLifecycleOwner,
            mediaProvider = mediaProvider,
            browsable = browsable,
            onItemClickListenerBrowsable = { _, item: Browsable, _, _, position: Int, _, _ ->
                if (viewModel.liveDetail.value?.data?.isTurkey != true) return@DetailAdapter

                if (item is BrowsableGenre) {
                    // A genre without a path is ignored.
                    val path = item.path ?: return@DetailAdapter
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        addToBackStack(null)
                        replace(
                            R.id.fragmentContainer,
                            GenreDetailFragment.newInstance(path)
                        )
                        commit()
                    }
                    return@DetailAdapter
                }

                requireActivity().supportFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    replace(
                        R.id.fragmentContainer,
                        newInstance(
                            item,
                            SelectContentSet(
                                this@ListDetailFragment.browsable.path ?: "",
                                null,
                                "related",
                                contentPositionInSet = position
                            )
                        )
                    )
                    commit()
                }
            }
        )

        view.rvDataDetail.adapter = detailAdapter

        setToolbarTitleAndImage(browsable, view)

        // Id of the last item seen playing from this browsable. The data observer below uses it to
        // scroll to that item.
        var lastPlayId: Long? = null

        // A media id whose categoryValue equals this browsable's id marks the list as playing:
        // "Durdur" while playing, "Dinle" while paused. A missing media id, or one from another
        // category, resets the text to "Dinle" and clears the playing flag.
        subscribe(mediaProvider.observePlaybackState(), viewLifecycleOwner) { state ->
            state.mediaId?.let {
                if (it.categoryValue == browsable.id.toString()) {
                    isThisBrowrablePlaying = true
                    if (state.isPlaying) {
                        btPlayAll.text = "Durdur"
                        lastPlayId = state.id
                    } else {
                        btPlayAll.text = "Dinle"
                    }
                } else {
                    btPlayAll.text = "Dinle"
                    isThisBrowrablePlaying = false
                }
            } ?: run {
                btPlayAll.text = "Dinle"
                isThisBrowrablePlaying = false
            }
        }

        viewModel.liveDetail.observeWithFullLoading(
            { meta ->

                activity?.invalidateOptionsMenu()

                if (!contentEventSendCompleted) {
                    toEventWithContent(selectContentSet, meta)?.send(eventSender)
                    contentEventSendCompleted = true
                }

                // A browsable opened with an empty title takes its title and images from the
                // loaded metadata.
                if (browsable.title.isEmpty()) {
                    browsable = meta.toPlayableBrowsable() as Browsable
                    setToolbarTitleAndImage(browsable, view)
                }

                ivCover.setRoundedCornerImage(meta.imageUrl)



                // updateData must run before the index search below, because it rebuilds
                // playables.
                detailAdapter.updateData(meta, selectedPlayableId)
                // Index in playables, -1 when no item matches, and null when playables is null.
                val dataChange = detailAdapter.playables?.withIndex()?.indexOfFirst {
                    it.value.item.id.toString() == selectedPlayableId
                }

                // Scrolls to the selected item plus four rows of lead, passed through clamp with
                // bounds 0 and playables size plus 1. For example, index 10 in 30 items targets
                // adapter position 14.
                if (dataChange != null && dataChange >= 0) {
                    appbar.setExpanded(false, true)
                    rvDataDetail.smoothScrollToPosition(
                        (dataChange + 4).clamp(
                            0,
                            detailAdapter.playables?.size?.plus(1) ?: 0
                        )
                    )
                } else {
                    // Without a preselected item, the list falls back to the last item seen
                    // playing from this browsable.
                    val lastPlayPoss = detailAdapter.playables?.indexOfLast {
                        it.item.id == lastPlayId
                    } ?: -1
                    // rv will be layout later .
                    if (lastPlayPoss >= 0) {
                        // If the list is already laid out it scrolls now; otherwise it waits for
                        // the next layout.
                        if (ViewCompat.isLaidOut(rvDataDetail) && !rvDataDetail.isLayoutRequested) {
                            appbar.setExpanded(false, true)
                            val childCount = rvDataDetail.layoutManager as LinearLayoutManager
                            // Adds half the attached child count to bring the item nearer the
                            // middle; for example, index 12 with 8 children targets 16.
                            rvDataDetail.smoothScrollToPosition(
                                (lastPlayPoss + (childCount.childCount / 2)).clamp(
                                    0,
                                    detailAdapter.playables?.size?.plus(1) ?: 0
                                )
                            )
                        } else {
                            rvDataDetail.addOnLayoutChangeListener(
                                object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldtop: Int, oldRight: Int, oldBottom: Int
                                    ) {
                                        // Removes itself first, so the scroll happens on one
                                        // layout pass only.
                                        v.removeOnLayoutChangeListener(this)
                                        appbar.setExpanded(false, true)
                                        val childCount = rvDataDetail.layoutManager as LinearLayoutManager
                                        rvDataDetail.smoothScrollToPosition(
                                            (lastPlayPoss + (childCount.childCount / 2)).clamp(
                                                0,
                                                detailAdapter.playables?.size?.plus(1) ?: 0
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                btPlayAll.setVisibilityToGone(!(meta.items.isNullOrEmpty()))

                setHasOptionsMenu(true)
                // The FAB logic is attached only for lists of more than 30 items.
                manageFab(meta.items?.size)

                // A null geoblock counts as blocked. When blocked and isTurkey is false, the
                // description becomes a warning, the playables are dimmed and play-all is
                // disabled.
                if (meta.geoblock != false && !meta.isTurkey) {
                    tvDesc.text = "Bu çalma listesi bulunduğunuz lokasyonda oynatılamamaktadır."
                    tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(tvDesc.context, R.drawable.yellow_warning),
                        null, null, null
                    )
                    // Converts 14 dp to pixels; a density of 2.0 gives 28 px.
                    tvDesc.compoundDrawablePadding =
                        (14 * tvDesc.context.resources.displayMetrics.density).toInt()
                    tvDesc.setTextColor(Color.WHITE)
                    tvDesc.alpha = 1.0f

                    (rvDataDetail.adapter as? DetailAdapter)?.setPlayablesAlpha()
                    btPlayAll.isEnabled = false
                } else if (meta.show?.channelName != null && meta.show.title != null) {
                    // Offset 17 is the length of "Bu çalma listesi " and marks where the channel
                    // name starts; " kanalında " adds 11 more, so the show title starts at 28 plus
                    // the channel length. Changing the sentence means recomputing these offsets.
                    val s =
                        "Bu çalma listesi ${meta.show.channelName} kanalında ${meta.show.title} programı tarafından oluşturulmuştur."
                    if (s.isNotBlank()) {
                        val spannableString = SpannableStringBuilder(s)
                        // StyleSpan takes only the typeface's style flags, not the font itself.
                        spannableString.setSpan(
                            StyleSpan(fontMedium.style),
                            17,
                            17 + meta.show.channelName.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            17,
                            17 + meta.show.channelName.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(fontMedium.style),
                            28 + meta.show.channelName.length,
                            28 + meta.show.channelName.length + meta.show.title.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            28 + meta.show.channelName.length,
                            28 + meta.show.channelName.length + meta.show.title.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        tvDesc.text = spannableString
                    }
                }

                // A successful load hides the no-internet panel left over from an earlier failure.
                incNoInternet?.visibility = View.GONE
            },
            functionError = {
                if (!activityViewModel.isConnected()) {
                    // The panel appears only when the activity reports no connection; other errors
                    // leave it hidden.
                    incNoInternet?.visibility = View.VISIBLE
                }
            }
        )

        // Retry hides the panel and reloads; the observers above handle the new result.
        view.btRetry.setOnClickListener {
            incNoInternet?.visibility = View.GONE
            viewModel.fillDetail(browsable)
        }

        // Removed again in onDestroyView.
        view.appbar.addOnOffsetChangedListener(onOffsetChangedListener)

        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Applies the top system inset to the toolbar and cover once, with 8 dp extra for the
            // cover, then clears the listener so later insets are ignored.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                toolbar.setMargin(top = windowInsets.systemWindowInsetTop)
                v.ivCover.setMargin(top = windowInsets.systemWindowInsetTop + (8 * v.context.resources.displayMetrics.density).toInt())
                ViewCompat.setOnApplyWindowInsetsListener(v, null)
                windowInsets
            }
        } else {
            // Before Lollipop, a fixed status bar height is used instead of window insets.
            view.toolbar.setMargin(top = KitKatStatusBarHeight.statusBarHeight)
            view.ivCover.setMargin(top = KitKatStatusBarHeight.statusBarHeight + (8 * view.context.resources.displayMetrics.density).toInt())
        }

        // When this browsable is playing, a tap toggles pause. Otherwise it queues every playable
        // from the first one, together with a random related playlist path or null. It does
        // nothing when the list is empty.
        view.btPlayAll.setOnClickListener {
            if (isThisBrowrablePlaying)
                mediaProvider.playPause()
            else {
                detailAdapter.playables?.takeIf { it.isNotEmpty() }?.let {
                    val relatedPlayable =
                        detailAdapter.data?.related_playlists?.takeIf { it.size >= 1 }
                            ?.let { it[Random.nextInt(0, it.size)] }?.path

                    mediaProvider.playFromMediaIdWithList(
                        it.first().item.getMediaId(),
                        it.map {
                            it.item
                        },
                        relatedPlayable
                    )
                }
            }
        }

        // Hidden until the scroll listener from manageFab shows it.
        view.fabFastDown.hide()

        view.fabFastDown.setOnClickListener {
            val rvAdapter = view.rvDataDetail.adapter
            if (rvAdapter != null) {
                // Targets the last adapter row; lists with a single row are skipped.
                val itemCount = rvAdapter.itemCount - 1
                if (itemCount > 0)
                    view.rvDataDetail.smoothScrollToPosition(itemCount)
            }
        }

        // Draws content behind the status bar and gives the bar a transparent color. Resetting
        // systemUiVisibility to 0 first drops any flags left by an earlier screen.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            requireActivity().window.apply {

                @Suppress("DEPRECATION")
                decorView.apply {
                    systemUiVisibility = 0

                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                }

                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(requireActivity(), R.color.transparent_black)
            }
        }

        // Only events for this browsable's id update isFavorite and rebuild the menu.
        subscribe(viewModel.liveAddRemoveState, viewLifecycleOwner) {
            if (browsable.id == it.contentId) {
                viewModel.liveDetail.value?.data?.isFavorite = it.isAdded()
                activity?.invalidateOptionsMenu()
            }
        }

        viewModel.liveToggleAdded.observeWithFullLoading(
            {

            }
        )

        return view
    }

    /**
     * Detaches the offset listener, the adapter and the play-all handler from the views being
     * destroyed, so those views stop referencing this fragment's callbacks.
     */
    override fun onDestroyView() {
        view?.findViewById<AppBarLayout>(R.id.appbar)?.removeOnOffsetChangedListener(onOffsetChangedListener)
        view?.findViewById<RecyclerView>(R.id.rvDataDetail)?.adapter = null
        view?.findViewById<AppCompatButton>(R.id.btPlayAll)?.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * animationPercentage runs from 0 when expanded to 1 when collapsed. For example, offset -150
     * with a range of 300 gives 0.5: the toolbar title is half visible, the cover alpha is 1 - 2 *
     * 0.5 = 0, the scale is 1.5 and the views move 500 px down.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->

        val animationPercentage = if (appBarLayout.totalScrollRange != 0) {
            // The zero check avoids dividing by an empty scroll range before layout.
            abs(i / appBarLayout.totalScrollRange.toFloat())
        } else {
            0f
        }

        val tvToolbarTitle = toolbar.findViewById<TextView>(R.id.tvToolbarTitle)
        tvToolbarTitle.alpha = animationPercentage
        ivCover.alpha = 1f - (animationPercentage * 2)
        val scale = 1 + (1f * animationPercentage)
        ivCover.scaleX = scale
        ivCover.scaleY = scale
        val bottom = 1000 * animationPercentage
        ivCover.translationY = bottom

        tvTitle.alpha = 1f - (animationPercentage * 2)
        tvTitle.scaleX = scale
        tvTitle.scaleY = scale
        tvTitle.translationY = bottom
        tvTitle.translationX = 500 * animationPercentage
        btPlayAll.alpha = 1f - (animationPercentage * 2)
        btPlayAll.scaleX = scale
        btPlayAll.scaleY = scale
        btPlayAll.translationY = bottom
        btPlayAll.translationX = 500 * animationPercentage
        tvDesc.alpha = 1f - (animationPercentage * 2)
        tvDesc.scaleX = scale
        tvDesc.scaleY = scale
        tvDesc.translationY = bottom
        tvDesc.translationX = 500 * animationPercentage
    }

    /**
     * Sets the cover and both titles, then loads a 120 by 120 version of the image blurred with
     * radius 25 and sampling 4 and center-cropped into the background view.
     */
    private fun setToolbarTitleAndImage(browsable: Browsable, view: View) {
        view.findViewById<ImageView>(R.id.ivCover).setRoundedCornerImage(browsable.imageUrl)
        view.toolbar.findViewById<TextView>(R.id.tvToolbarTitle).text = browsable.title
        view.tvTitle.text = browsable.title
        val transform = MultiTransformation(
            BlurTransformation(25, 4),
            CenterCrop()
        )
        GlideApp.with(view).load(browsable.imageUrl?.toParameterizedImageUrl(120, 120, view.context))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(transform))
            .into(view.findViewById<ImageView>(R.id.ivCoverLargeBlur))
    }

    /**
     * Nothing is added for 30 items or fewer. Each call with a larger size adds one more scroll
     * listener; all of them are cleared in onDestroy.
     */
    private fun manageFab(size: Int?) {

        if (size == null || size <= 30) return

        rvDataDetail.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 50 items, the FAB shows while scrolling down once the last fully visible
                // row is past 20 and the first fully visible row is before 40.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() > 20 &&
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition() < size - 10 &&
                    dy > 0
                )
                    fabFastDown.show()
                else
                    fabFastDown.hide()
            }
        })
    }

    /**
     * The add icon and title follow isFavorite of the loaded data. invalidateOptionsMenu calls
     * elsewhere make this run again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share_and_threedot, menu)
        val menuAddItem = menu.findItem(R.id.menu_add)
        if (viewModel.liveDetail.value?.data?.isFavorite == true) {
            menuAddItem.setIcon(R.drawable.ic_added_to_library)
            menuAddItem.title = "Kütüphaneden çıkart."
        } else {
            menuAddItem.setIcon(R.drawable.ic_add_to_library)
            menuAddItem.title = "Kütüphaneye ekle."
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.menu_add -> {
                val threeDotOptions = createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable())
                viewModel.toggleAdd(browsable, threeDotOptions)
                true
            }

            R.id.menu_share -> {
                // The relative shareUrl of the browsable is prefixed with the site host to form
                // the shared link.
                val url = "https://www.audio-app.example" + browsable.shareUrl
                val threeDotOptions = createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable())
                ShareFragment
                    .newInstance(
                        browsable.imageUrl,
                        browsable.title,
                        null,
                        url,
                        threeDotOptions
                    )
                    .show(parentFragmentManager, "SHARE")
                true
            }


            R.id.menu_threedot -> {
                val threeDotOptions = createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable())
                showThreeDot(threeDotOptions)

                true
            }

            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Maps the content type to a three-dot type; types outside the six listed give null. Missing
     * metadata gives null fields, false flags and realType song.
     */
    private fun createThreeDotOptions(currentMetaData: BrowsablePlayable?): ThreeDotOptions {
        return ThreeDotOptions().threeDotOptions {
            title = currentMetaData?.title
            type = when (currentMetaData?.type) {
                Type.channel -> ThreeDotOptions.ThreeDotType.Channel
                Type.episode -> ThreeDotOptions.ThreeDotType.Episode
                Type.featured_set -> ThreeDotOptions.ThreeDotType.Podcast
                Type.playlist -> ThreeDotOptions.ThreeDotType.Playlist
                Type.show -> ThreeDotOptions.ThreeDotType.Podcast
                Type.song -> ThreeDotOptions.ThreeDotType.Song
                else -> null
            }

            imageUrl = currentMetaData?.imageUrl
            contentId = currentMetaData?.id
            lastLikeState = currentMetaData?.isLiked == true
            lastAddedState = currentMetaData?.isFavorite == true

            genre = currentMetaData?.genre
            shareUrl = currentMetaData?.shareUrl
            holderContent = viewModel.liveDetail.value?.data
            realType = currentMetaData?.type ?: Type.song
        }
    }

    override fun provideScreenName(): ScreenName = ScreenName.playlistDetail

    /**
     * Installs the fragment's toolbar as the action bar; both its navigation icon and the home
     * item pop the back stack.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireView().findViewById<Toolbar>(R.id.toolbar)?.run {
                setNavigationOnClickListener {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
            super.onActivityCreated(savedInstanceState)
        }
    }

    /**
     * Clears the toolbar navigation listener and every scroll listener, including those added by
     * manageFab.
     */
    override fun onDestroy() {
        view?.findViewById<Toolbar>(R.id.toolbar)?.run {
            setNavigationOnClickListener(null)
        }
        view?.findViewById<RecyclerView>(R.id.rvDataDetail)?.run {
            clearOnScrollListeners()
        }
        super.onDestroy()
    }

    /**
     * Called for loading state; toggles the progress bar only while a view exists.
     */
    override fun showLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.GONE
    }
}
