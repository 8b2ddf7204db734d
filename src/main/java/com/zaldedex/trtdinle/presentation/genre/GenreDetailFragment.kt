/*
 * Shows the contents of one genre, picked by a path that the newInstance factory stores in the
 * fragment arguments. onCreate reads that path and asks GenreDetailViewModel to load the genre.
 * onCreateView builds a GenreDetailAdapter, feeds it each loaded response and each favourite
 * change, and switches the no-internet view on load results. Clicks on list items open a detail
 * fragment chosen by item type, replacing the fragment container. Window insets, or a fixed
 * status-bar height on older releases, push the list and a guideline below the status bar.
 */
package com.zaldedex.trtdinle.presentation.genre

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.extensions.enforceSingleScrollDirection
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import javax.inject.Inject

class GenreDetailFragment @Inject constructor() : BaseFragment() {

    companion object {
        /**
         * This is the only place that sets arg_genre, and onCreate asserts the argument is
         * present, so a fragment built any other way throws on creation.
         */
        fun newInstance(path: String): GenreDetailFragment {
            val fragment = GenreDetailFragment()
            fragment.arguments = bundleOf(arg_genre to path)
            return fragment
        }
    }

    /**
     * Off because onCreateView reports its own screen name through sendCustomScreenName, built
     * from the genre path.
     */
    override var setAutoScreenName = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so a configuration change keeps the loaded genre. NONE skips
     * locking, which holds only while access stays on the main thread.
     */
    private val viewModel: GenreDetailViewModel
        by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProviders.of(
                this,
                viewModelFactory
            )[GenreDetailViewModel::class.java]
        }

    /**
     * Scoped to the activity and so shared with its other fragments; here it is read only to check
     * connectivity after a failed load.
     */
    private val activityViewModel: MainActivityViewModel
        by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProviders.of(
                requireActivity(),
                viewModelFactory
            )[MainActivityViewModel::class.java]
        }

    /**
     * Assigned in onCreate, which runs before onCreateView, the retry button and the adapter read
     * it.
     */
    private lateinit var path: String

    override fun onCreate(savedInstanceState: Bundle?) {
        path = arguments!![arg_genre] as String
        // The view model outlives a configuration change, so the genre is only fetched when it
        // holds no data yet. Re-fetching after a restore would reload data it already holds.
        if (savedInstanceState == null || viewModel.liveGenreResponse.value == null) {
            viewModel.fillGenre(path)
        }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // The reported name is the genre path, not a fixed screen name.
        sendCustomScreenName(path)

        // Back is handed to the activity. The add toggle goes to the view model, whose results
        // come back through the observers below.
        val onToolbarBackPressedListener = object : OnToolbarBackPressedListener {
            override fun onToolbarBackPressed() {
                activity!!.onBackPressed()
            }

            override fun onToggleAddPress() {
                viewModel.toggleAdd()
            }
        }

        val onItemClickListener = object :
            OnItemClickListener<Browsable, BaseVMWrapped<Browsable>> {
            override fun onItemClick(
                view: View,
                model: Browsable,
                vw: BaseVMWrapped<Browsable>,
                list: List<BaseVMWrapped<Browsable>>,
                pos: Int,
                firstPlay: Boolean,
                set: SelectContentSet?
            ) {
                activity!!
                    .supportFragmentManager
                    .beginTransaction()
                    .apply {
                        // The back stack entry is added only with a replace. When no branch
                        // sets a fragment, the commit goes ahead without either.
                        var fragment: BaseFragment? = null
                        // Worked case: a channel item with a null path leaves fragment null, so
                        // nothing opens and an empty transaction is committed.
                        when (model.type) {
                            Type.song, Type.playlist -> {
                                //item clicked, open list detail page
                                fragment = ListDetailFragment.newInstance(model, set)
                            }
                            Type.show, Type.featured_set, Type.episode -> {
                                //item clicked, open podcast detail page
                                fragment = PodcastDetailFragment.newInstance(model, set)
                            }
                            Type.channel -> {
                                model.path?.let { path ->
                                    //item clicked, open radio detail page
                                    fragment = RadioDetailFragment.newInstance(path, set)
                                }
                            }
                            // Genre items open another instance of this fragment, each one stacked
                            // on the back stack.
                            Type.user_genre, Type.genre -> {
                                //item clicked, open genre detail page
                                model.path?.let { path ->
                                    fragment = newInstance(path)
                                }
                            }
                            else -> {}
                        }
                        fragment?.let {
                            addToBackStack(null)
                            replace(
                                R.id.fragmentContainer,
                                it
                            )
                        }
                        commit()
                    }
            }

        }

        // The adapter starts with no content; each success calls updateData with the new response.
        val genreDetailAdapter = GenreDetailAdapter(
            path,
            null,
            onToolbarBackPressedListener,
            onItemClickListener
        )

        // A success always hides the no-internet view. A load that fails while offline shows it
        // again.
        viewModel.liveGenreResponse.observeWithFullLoading(
            functionSuccess = { data ->
                genreDetailAdapter.updateData(data)
                this@GenreDetailFragment.view!!.findViewById<View>(R.id.incNoInternet)?.run { visibility = View.GONE }
            },
            functionError = { _ ->
                if (!activityViewModel.isConnected()) {
                    this@GenreDetailFragment.view!!.findViewById<View>(R.id.incNoInternet)?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
        )

        // An add/remove event only touches the shown genre when its id equals contentId. The flag
        // is written into the response the view model holds, so a later read of that value sees it
        // too, and then the adapter is refreshed.
        with(viewModel.liveAddRemoveState) {
            subscribe(viewLifecycleOwner) { model ->
                viewModel.liveGenreResponse.value?.data?.let {
                    if (it.id == model.contentId) {
                        it.isFavorite = model.isAdded()
                        genreDetailAdapter.updateData(it)
                    }
                }
            }
        }

        //region add remove
        with(viewModel.liveToggleAdded) {
            // The success callback does nothing; the favourite flag reaches the list through the
            // liveAddRemoveState observer above.
            observeWithFullLoading({ })
        }
        //endregion

        view.findViewById<AppCompatButton>(R.id.btRetry).setOnClickListener {
            // Retry re-runs the same fetch for the same path, so the observers above handle its
            // result exactly like the first load.
            viewModel.fillGenre(path)
        }

        view.findViewById<RecyclerView>(R.id.rvData).apply {
            adapter = genreDetailAdapter
        }
        view.findViewById<RecyclerView>(R.id.rvData).enforceSingleScrollDirection()
        // On Lollipop and later, the top inset comes from the window, so the list decoration is
        // added inside the inset listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.rvData)) { v: View?, insets: WindowInsetsCompat? ->
                view.findViewById<RecyclerView>(R.id.rvData)
                    .addItemDecoration(
                        DashboardFragment.VerticalContentItemDecoration(
                            insets!!.systemWindowInsetTop,
                            2131296352,
                            2131296575
                        )
                    )
                // The listener removes itself after its first call. Otherwise each later inset
                // dispatch would add another decoration and stack the top offset.
                ViewCompat.setOnApplyWindowInsetsListener(v!!, null)
                view.findViewById<View>(R.id.guideline)
                    .setMargin(top = insets.systemWindowInsetTop)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // Older releases get no inset callback here, so the stored status-bar height is used
            // directly for both offsets.
            view.findViewById<RecyclerView>(R.id.rvData)
                .addItemDecoration(
                    DashboardFragment.VerticalContentItemDecoration(
                        KitKatStatusBarHeight.statusBarHeight,
                        2131296352,
                        2131296575
                    )
                )
            view.findViewById<View>(R.id.guideline)
                .setMargin(top = KitKatStatusBarHeight.statusBarHeight)
        }
        return view
    }

    override fun showLoading() {
        // view is null once the view is destroyed, and the safe calls then make this a no-op.
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.GONE
    }

    override fun provideScreenName(): ScreenName {
        // A fixed analytics name, separate from the path-based name sent in onCreateView.
        return ScreenName.genreDetail
    }
    override fun provideLayoutId(): Int {
        // The base fragment inflates this layout, and onCreateView looks up rvData, btRetry,
        // guideline and incNoInternet in it.
        return R.layout.genre_detail_fragment
    }
}
