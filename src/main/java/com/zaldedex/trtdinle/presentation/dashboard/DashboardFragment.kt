/*
 * Shows the home screen as a vertical RecyclerView of homepage sets, fed by a DashboardViewModel
 * scoped to the activity. onCreateView asks the view model to resume downloads and observes
 * liveHomePage so that each successful set list reaches the DashboardAdapter. prepareUI then
 * builds that adapter, and the cast in fillFeatureds depends on it having done so for the current
 * view. Item clicks go to the activity's MediaProvider for playback, and title clicks replace the
 * fragment container with a detail screen chosen by content type. An item decoration pushes the
 * first row's logo below the status bar, and onResume refreshes the homepage once it is stale.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.extensions.enforceSingleScrollDirection
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.login.ProfileResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.base.ScrollableToTop
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Bundle key under which newInstance stores the HomepageResponse and onCreateView reads it back.
 */
const val arg_dashboard = "arg.dashboard"

class DashboardFragment @Inject constructor() : BaseFragment(), ScrollableToTop {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The hosting activity must implement MediaProvider; the `!!` and the cast throw on first use
     * if the fragment is detached or the activity does not implement it. NONE mode adds no
     * locking, so this must be read from one thread.
     */
    private val mediaProvider by lazy(LazyThreadSafetyMode.NONE) { activity!! as MediaProvider }

    /**
     * Scoped to the activity rather than the fragment, so every caller in the same activity that
     * asks for DashboardViewModel gets one shared instance. viewModelFactory must be injected
     * before the first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            DashboardViewModel::class.java
        )
    }

    override fun provideScreenName(): ScreenName {
        return ScreenName.home
    }

    override fun provideLayoutId(): Int {
        return R.layout.dashboard_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout; the `!!` turns a null result into an immediate crash
        // instead of a later one.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // The view model uses this call to resume pending downloads with the application context.
        viewModel.fillDashboardWithData(arguments?.get(arg_dashboard) as? HomepageResponse)

        // On success a null response or a null homepage_set becomes an empty list, so the adapter
        // is always given a list.
        viewModel.liveHomePage.observeWithFullLoading(
            functionSuccess = { featuredData ->
                fillFeatureds(featuredData?.homepage_set ?: emptyList())
            }
        )

        // Installs the adapter and click handlers that fillFeatureds and the profile observer rely
        // on.
        prepareUI(view)

        // From Lollipop on, the real top inset comes from the window insets. It is applied
        // asynchronously, so the decoration is only added once the insets arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(
                view.findViewById<RecyclerView>(R.id.rvFeatureds),
                object : OnApplyWindowInsetsListener {
                    override fun onApplyWindowInsets(
                        v: View,
                        insets: WindowInsetsCompat
                    ): WindowInsetsCompat {
                        view.findViewById<RecyclerView>(R.id.rvFeatureds).addItemDecoration(
                            VerticalContentItemDecoration(
                                insets.systemWindowInsetTop,
                                R.id.ivLogo
                            )
                        )
                        // The listener removes itself after the first dispatch. Without this,
                        // every later inset pass would stack another decoration that adds the
                        // inset again.
                        ViewCompat.setOnApplyWindowInsetsListener(v, null)
                        return insets
                    }
                }
            )
            // Forces an inset dispatch so the listener above fires even if one has already gone
            // by.
            ViewCompat.requestApplyInsets(view.findViewById(R.id.rvFeatureds))
        } else {
            // Before Lollipop there is no inset callback, so a fixed status bar height is used
            // instead.
            view.findViewById<RecyclerView>(R.id.rvFeatureds).addItemDecoration(
                VerticalContentItemDecoration(
                    KitKatStatusBarHeight.statusBarHeight,
                    R.id.ivLogo
                )
            )
        }
        return view
    }

    /**
     * Refreshes the homepage only when the last completed fetch is at least 30 minutes old.
     */
    override fun onResume() {
        viewModel.fetchDashboardIfExpired()
        super.onResume()
    }

    /**
     * Throws if called after the view is destroyed, or if the adapter set in prepareUI has been
     * replaced by another type.
     */
    fun fillFeatureds(featured: List<HomePageSetUIModel>) {
        (view!!.findViewById<RecyclerView>(R.id.rvFeatureds).adapter as DashboardAdapter).updateData(
            featured
        )
    }

    /**
     * Wires the adapter's three click paths: item playback, title navigation and profile. It also
     * keeps the profile image and push token in step with liveProfileResponse for the view's
     * lifetime.
     */
    fun prepareUI(view: View) {
        val onItemClickListener = object :
            OnItemClickListener<Playable, BaseVMWrapped<Playable>> {
            override fun onItemClick(
                clickedView: View,
                currentItem: Playable,
                currentWrappedItem: BaseVMWrapped<Playable>,
                list: List<BaseVMWrapped<Playable>>,
                position: Int,
                isNewPositionSelected: Boolean,
                selectContentSet: SelectContentSet?
            ) {
                // Starts the clicked item and hands the whole visible list over as the queue;
                // every wrapped item is cast to Playable.
                mediaProvider.playFromMediaIdWithList(
                    currentItem.getMediaId(),
                    list.map { it.item as Playable })
            }
        }

        val onTitleClickListener = object :
            OnItemClickListener<Browsable, BaseVMWrapped<Browsable>> {
            override fun onItemClick(
                clickedView: View,
                currentItem: Browsable,
                currentWrappedItem: BaseVMWrapped<Browsable>,
                list: List<BaseVMWrapped<Browsable>>,
                position: Int,
                isNewPositionSelected: Boolean,
                selectContentSet: SelectContentSet?
            ) {
                // Records where in its set the clicked title sits, before the set is passed to the
                // detail screen.
                selectContentSet?.contentPositionInSet = position
                // The transaction is opened and added to the back stack before the target is
                // known. If no fragment is chosen, it is never committed and the click does
                // nothing.
                val legacyTransaction = parentFragmentManager.beginTransaction()
                legacyTransaction.addToBackStack(null)
                currentItem.type.let {
                    // Songs and playlists open a list detail, while shows, episodes and featured
                    // sets open a podcast detail. Genres and channels need a non-null path;
                    // without one, as for any other type, there is no navigation.
                    val newFragment = when (it) {
                        Type.song, Type.playlist -> ListDetailFragment.newInstance(
                            currentItem,
                            selectContentSet
                        )
                        Type.show, Type.episode, Type.featured_set -> PodcastDetailFragment.newInstance(
                            currentItem,
                            selectContentSet
                        )
                        Type.genre, Type.user_genre -> currentItem.path?.let {
                            GenreDetailFragment.newInstance(
                                it
                            )
                        }
                        Type.channel -> currentItem.path?.let {
                            RadioDetailFragment.newInstance(
                                it,
                                selectContentSet
                            )
                        }
                        else -> null
                    }

                    newFragment?.let {
                        legacyTransaction.replace(R.id.fragmentContainer, it)
                        legacyTransaction.commit()
                    }
                }
            }
        }

        // The adapter gets the screen name for its own use, the media provider, the two click
        // listeners and a profile click that starts ProfileActivity from this fragment.
        val adapter = DashboardAdapter(
            provideScreenName().screenName,
            mediaProvider,
            null,
            onTitleClickListener,
            onItemClickListener,
            View.OnClickListener { ProfileActivity.start(this@DashboardFragment) }
        )

        view.findViewById<RecyclerView>(R.id.rvFeatureds).enforceSingleScrollDirection()
        view.findViewById<RecyclerView>(R.id.rvFeatureds).adapter = adapter

        // Bound to the view lifecycle, so the callback stops once the view is destroyed. A
        // successful profile registers the push token under the profile name (empty when missing)
        // and shows the profile image.
        viewModel.liveProfileResponse.subscribe(viewLifecycleOwner) { holder: DataHolder<ProfileResponse> ->
            if (holder.isSuccess()) {
                viewModel.savePushToken(holder.data?.name ?: "")
                adapter.setProfileImageUrl(holder.data?.imageUrl)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful return for request 4433 rebinds only the item at adapter position 0.
        if (requestCode == 4433 && resultCode == Activity.RESULT_OK) {
            view?.findViewById<RecyclerView>(R.id.rvFeatureds)?.adapter?.notifyItemChanged(
                0
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun scrollToTop() {
        // Does nothing when the view or adapter is absent.
        view?.findViewById<RecyclerView>(R.id.rvFeatureds)?.smoothScrollToPosition(0)
    }

    /**
     * Leaves outRect untouched and instead sets the top margin of the listed child views inside
     * adapter position 0. This runs on every offset pass for that item, but the result is the same
     * each time. For example, at density 2.75 with a 66 px inset the margin is 44 + 66 = 110 px.
     */
    class VerticalContentItemDecoration(val insetTop: Int, vararg val resIds: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                resIds.forEach {
                    view.findViewById<View>(it)?.apply {
                        setMargin(
                            top = (16 * view.context.resources.displayMetrics.density).toInt() + insetTop
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        @JvmStatic
        val TAG = DashboardFragment::class.java.name

        /**
         * bundleOf accepts the response only if HomepageResponse is Parcelable or Serializable;
         * otherwise it throws.
         */
        fun newInstance(data: HomepageResponse): DashboardFragment {
            return DashboardFragment().apply {
                arguments = bundleOf(arg_dashboard to data)
            }
        }
    }
}
