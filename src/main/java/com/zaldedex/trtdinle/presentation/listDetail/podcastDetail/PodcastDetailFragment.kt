/*
 * Shows the detail screen for one podcast-like Browsable passed in the fragment arguments. The
 * header is filled at once from that argument, then the view model fetches the full detail. On the
 * first successful result, browsable is replaced by the loaded playable version and the cover,
 * blur and titles are redrawn from it. Tabs, retry and menu actions all read whichever browsable
 * value is current when they run. The options menu takes its favorite state from the cached
 * liveDetail value, and add/remove events for this content id update that value and rebuild the
 * menu.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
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
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.extensions.toParameterizedImageUrl
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.presentation.utils.setRoundedCornerImage
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import com.zaldedex.trtdinle.shared.toEventWithContent
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs

/**
 * This fragment shows details to the user
 */
class PodcastDetailFragment @Inject constructor() : BaseFragment() {

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; it is
     * scoped to this fragment.
     */
    private val viewModel: PodcastDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PodcastDetailViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventSender: EventSender

    /**
     * Automatic screen naming is turned off because onCreateView sends a custom screen name built
     * from browsable.path.
     */
    override var setAutoScreenName = false

    /**
     * Scoped to the activity, so the instance is shared with it; here it is only used to check
     * connectivity when the detail request fails.
     */
    private val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[MainActivityViewModel::class.java]
    }

    /**
     * Set from arguments in onCreateView, then replaced by the loaded detail's playable form, so
     * retry, menu and tab code later see the richer object.
     */
    lateinit var browsable: Browsable

    override fun provideScreenName() = ScreenName.podcastDetail

    /**
     * Absent unless newInstance received a non-null id; when present, the app bar starts collapsed
     * and the id goes to ChaptersFragment.
     */
    private val selectedPlayableId: String? by lazy {
        arguments!!["arg.selected.playable"] as String?
    }

    /**
     * Reads null when newInstance got no set, and then no select-content event is produced.
     */
    private val selectContentSet: SelectContentSet? by lazy {
        arguments!!["arg.select.content"] as SelectContentSet?
    }

    /**
     * Limits the select-content analytics event to the first successful detail emission, so
     * retries and later emissions do not send it again.
     */
    private var contentEventSendCompleted = false

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // Required argument; a missing key or a value of another type throws here.
        browsable = arguments!!["arg.list.detail"]!! as Browsable

        sendCustomScreenName(browsable.path)

        view.findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.tvToolbarTitle).text = browsable.title
        view.findViewById<TextView>(R.id.tvTitle).text = browsable.title

        // Success handler for the detail request; the error handler below only controls the
        // no-internet panel.
        viewModel.liveDetail.observeWithFullLoading({

            if (!contentEventSendCompleted) {
                selectContentSet.toEventWithContent(it)?.send(eventSender)
                contentEventSendCompleted = true
            }

            // The menu is only turned on once detail exists, so onCreateOptionsMenu can read a
            // loaded favorite flag.
            setHasOptionsMenu(true)
            requireView().findViewById<View>(R.id.incNoInternet)?.visibility = View.GONE
            // The loaded detail replaces the argument object, and the cover is redrawn so image
            // and titles come from the fetched data.
            browsable = it.toPlayableBrowsable()
            setUpCoverAnBlur(view)

        }, functionError = {

            if (!activityViewModel.isConnected()) {
                // The panel is shown only when the activity reports no connection; other failures
                // leave it unchanged.
                requireView().findViewById<View>(R.id.incNoInternet)?.visibility = View.VISIBLE
            }
        })

        // Retry fetches again using the current browsable, which is still the argument object if
        // no load has succeeded yet.
        view.findViewById<AppCompatButton>(R.id.btRetry).setOnClickListener {
            viewModel.fillDetail(browsable)
        }

        setupAnimations(view)
        // Draws the cover from argument data right away, before the fetch on the next step
        // returns.
        setUpCoverAnBlur(view)

        viewModel.fillDetail(browsable)

        // Below Lollipop the toolbar is moved down a fixed 20dp and its navigation icon is tinted
        // white with SRC_ATOP.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById<Toolbar>(R.id.toolbar).setMargin(
                top = (20 * view.findViewById<Toolbar>(R.id.toolbar).context.resources.displayMetrics.density).toInt()
            )

            view.findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setColorFilter(
                resources.getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.decorView.systemUiVisibility = 0
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw behind the status bar, which is why the toolbar and cover are
            // shifted down by the top inset further on.
            activity!!.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Per the Android window API, statusBarColor is not applied while
            // FLAG_TRANSLUCENT_STATUS is set, so the flag is cleared first.
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.statusBarColor = ContextCompat.getColor(
                activity!!,
                R.color.transparent_black
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shift the toolbar and cover below the status bar once, then stop listening.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                view.findViewById<Toolbar>(R.id.toolbar).setMargin(top = insets.systemWindowInsetTop)
                // The cover sits 8dp lower than the toolbar: with a 72px inset and density 3, its
                // top margin is 72 + 24 = 96px.
                view.findViewById<ImageView>(R.id.ivCover).setMargin(
                    top = insets.systemWindowInsetTop + (8 * view.context.resources.displayMetrics.density).toInt()
                )
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // KitKat fallback takes its offsets from a status bar height stored elsewhere instead
            // of from window insets.
            view.findViewById<Toolbar>(R.id.toolbar).setMargin(top = KitKatStatusBarHeight.statusBarHeight)
            view.findViewById<ImageView>(R.id.ivCover).setMargin(
                top = KitKatStatusBarHeight.statusBarHeight + (8 * view.context.resources.displayMetrics.density).toInt()
            )
        }

        setupFragments(view)

        // When opened for a specific item, the app bar collapses with animation so the tab content
        // is in view.
        if (selectedPlayableId != null) view.findViewById<AppBarLayout>(R.id.appbar).setExpanded(false, true)

        // Add/remove events can concern any content, so only those whose contentId matches this
        // browsable are applied.
        viewModel.liveAddRemoveState.subscribe(viewLifecycleOwner) {
            if (browsable.id == it.contentId) {
                // Mutates the cached detail in place; invalidateOptionsMenu then reruns
                // onCreateOptionsMenu, which reads this flag for the icon and title.
                viewModel.liveDetail.value?.data?.isFavorite = it.isAdded()
                activity?.invalidateOptionsMenu()
            }
        }

        // Observed with an empty success callback; menu updates after a toggle arrive through
        // liveAddRemoveState instead.
        viewModel.liveToggleAdded.observeWithFullLoading({})

        return view
    }

    /**
     * Called once with argument data and again after detail loads; each call reloads both the
     * rounded cover and the blurred app bar background.
     */
    private fun setUpCoverAnBlur(view: View) {
        view.findViewById<ImageView>(R.id.ivCover).setRoundedCornerImage(browsable.imageUrl, null)
        // The background comes from a 120x120 parameterized image blurred by
        // BlurTransformation(10, 10), cached on disk in every form.
        GlideApp.with(view)
            .asBitmap()
            .load(browsable.imageUrl?.toParameterizedImageUrl(120, 120, view.context))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(BlurTransformation(10, 10))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    val overlay = ColorDrawable(Color.parseColor("#48000000"))
                    val blurredBitmap = BitmapDrawable(context?.resources, resource)
                    // LayerDrawable draws its array in order, so the ColorDrawable is painted over
                    // the blurred bitmap.
                    val drawable = LayerDrawable(arrayOf(blurredBitmap, overlay))

                    view.findViewById<AppBarLayout>(R.id.appbar).background = drawable
                }
            })

        view.findViewById<TextView>(R.id.tvTitle).text = browsable.title
        view.findViewById<TextView>(R.id.tvToolbarTitle).text = browsable.title
    }

    private fun setupFragments(view: View) {
        view.findViewById<ViewPager>(R.id.vpPages).adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // FragmentPagerAdapter calls this only when no fragment exists yet for the
                // position, so each page is built from browsable as it is at that time.
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> ChaptersFragment.newInstance(browsable, selectedPlayableId)
                        1 -> DescriptionFragment.newInstance(browsable)
                        2 -> SimilarsFragment.newInstance(browsable)
                        else -> DescriptionFragment.newInstance(browsable)
                    }
                }

                // Titles shown in the TabLayout linked below; positions past 2 get no title.
                override fun getPageTitle(position: Int) =
                    when (position) {
                        0 -> "Bölümler"
                        1 -> "Açıklama"
                        2 -> "Benzer Podcastler"
                        else -> null
                    }

                // With a fixed count of 3, the else branches in getItem and getPageTitle are never
                // reached through the pager.
                override fun getCount() = 3
                // Makes the pager treat every page as changed whenever notifyDataSetChanged is
                // called.
                override fun getItemPosition(`object`: Any): Int = POSITION_NONE
            }

        // With 3 pages a limit of 3 is at least the two neighbours any page can have, so no page
        // is destroyed while swiping.
        view.findViewById<ViewPager>(R.id.vpPages).offscreenPageLimit = 3
        view.findViewById<TabLayout>(R.id.tbActionsTab).setupWithViewPager(view.findViewById(R.id.vpPages))
    }

    /**
     * offset runs from 0 when expanded to 1 when collapsed. Example: range 400 and verticalOffset
     * -100 give 0.25, so the toolbar title alpha is 0.25, the cover alpha is 0.5, its scale is
     * 1.25 and its translationY is 250.
     */
    private fun setupAnimations(view: View) {

        view.findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                    val offset = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)

                    view.findViewById<TextView>(R.id.tvToolbarTitle)?.alpha = offset

                    view.findViewById<ImageView>(R.id.ivCover)?.apply {
                        // Because of the factor 2 this reaches 0 at half collapse, so the cover,
                        // large title and play button are invisible from then on.
                        this.alpha = 1 - offset * 2
                        this.scaleX = offset * 1 + 1
                        this.scaleY = offset * 1 + 1
                        this.translationY = offset * 1000
                    }

                    view.findViewById<TextView>(R.id.tvTitle)?.apply {
                        this.alpha = 1 - offset * 2
                        this.scaleX = offset * 1 + 1
                        this.scaleY = offset * 1 + 1
                        this.translationY = offset * 1000
                        this.translationX = offset * 500
                    }

                    view.findViewById<MaterialButton>(R.id.btPlayAll)?.apply {
                        this.alpha = 1 - offset * 2
                        this.scaleX = offset * 1 + 1
                        this.scaleY = offset * 1 + 1
                        this.translationY = offset * 1000
                        this.translationX = offset * 500
                    }
                }
            })
    }

    /**
     * The fragment's toolbar becomes the activity's support action bar before super runs;
     * home-as-up makes the arrow send android.R.id.home.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_share_and_threedot, menu)

        // Data that is still null counts as not favorite, so the add icon and title are shown
        // until detail is loaded.
        if (viewModel.liveDetail.value?.data?.isFavorite == true) {
            menu.findItem(R.id.menu_add).setIcon(R.drawable.ic_added_to_library)
            menu.findItem(R.id.menu_add).title = "Kütüphaneden çıkart."
        } else {
            menu.findItem(R.id.menu_add).setIcon(R.drawable.ic_add_to_library)
            menu.findItem(R.id.menu_add).title = "Kütüphaneye ekle"
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back navigation pops the activity's fragment back stack rather than finishing
                // the activity.
                activity!!.supportFragmentManager.popBackStack()
                return true
            }

            R.id.menu_add -> {
                // If detail has not loaded, the options carry null metadata, false like and added
                // states, and realType show.
                viewModel.toggleAdd(browsable, createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable()))
                true
            }

            R.id.menu_share -> {
                val options = createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable())
                // The share dialog link is built by appending the options' shareUrl to a fixed
                // base address.
                ShareFragment.newInstance(
                    options.imageUrl,
                    options.title,
                    options.subTitle,
                    "https://www.listen.example${options.shareUrl}",
                    options
                ).show(parentFragmentManager, "SHARE")
                true
            }

            R.id.menu_threedot -> {
                showThreeDot(createThreeDotOptions(viewModel.liveDetail.value?.data?.toPlayableBrowsable()))

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * featured_set and show both map to Podcast, and any type not listed, or null metadata, gives
     * a null type; realType keeps the raw Type and falls back to show.
     */
    private fun createThreeDotOptions(currentMetaData: BrowsablePlayable?): ThreeDotOptions =
        ThreeDotOptions().threeDotOptions {
            title = currentMetaData?.title
            type = when (currentMetaData?.type) {
                Type.featured_set -> ThreeDotOptions.ThreeDotType.Podcast
                Type.playlist -> ThreeDotOptions.ThreeDotType.Playlist
                Type.show -> ThreeDotOptions.ThreeDotType.Podcast
                Type.song -> ThreeDotOptions.ThreeDotType.Song
                Type.episode -> ThreeDotOptions.ThreeDotType.Episode
                Type.channel -> ThreeDotOptions.ThreeDotType.Channel
                else -> null
            }
            imageUrl = currentMetaData?.imageUrl
            contentId = currentMetaData?.id
            lastLikeState = currentMetaData?.isLiked ?: false
            lastAddedState = currentMetaData?.isFavorite ?: false
            genre = currentMetaData?.genre
            shareUrl = currentMetaData?.shareUrl
            // Holds the full loaded detail object, unlike the other fields, which come from its
            // playable conversion.
            holderContent = viewModel.liveDetail.value?.data
            realType = currentMetaData?.type ?: Type.show
        }

    /**
     * The safe calls make this do nothing when the view does not exist or has no loading bar.
     */
    override fun showLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.GONE
    }

    override fun provideLayoutId() = R.layout.podcast_detail_fragment

    companion object {
        /**
         * Optional values are only put when non-null, so the lazy readers get null for absent
         * keys; arguments is non-null after bundleOf is assigned.
         */
        fun newInstance(
            browsable: Browsable,
            selectContentSet: SelectContentSet?,
            selectedPlayableId: String? = null
        ) = PodcastDetailFragment().apply {
            arguments = bundleOf("arg.list.detail" to browsable)

            if (selectContentSet != null)
                arguments!!.putParcelable("arg.select.content", selectContentSet)

            if (selectedPlayableId != null)
                arguments!!.putString("arg.selected.playable", selectedPlayableId)
        }
    }
}
