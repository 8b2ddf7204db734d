/*
 * Shows the full list of search results for one result category and opens a detail screen when a
 * result is tapped. newInstance stores the category and query text in the arguments, and the lazy
 * properties read them back. onCreateView starts the fetch on SearchShowAllViewModel and observes
 * liveRespones, wrapping each result for a DataBindingAdapter on the RecyclerView. It also pads
 * the toolbar holder below the status bar. onActivityCreated installs the toolbar as the action
 * bar and makes its navigation icon pop the back stack. Every tapped result is passed to
 * SearchViewModel.saveSearch.
 */
package com.zaldedex.trtdinle.presentation.search.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.extensions.setPaddingX
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.search.SearchViewModel
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read by the titleType and searchText lazy properties.
 */
const val arg_titleType = "arg.title.type"
const val arg_search_text = "arg.search.text"

class SearchShowAllFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * If the fragment is created without newInstance, arguments is null and the first read throws.
     * LazyThreadSafetyMode.NONE assumes these properties are only read on the main thread.
     */
    val titleType: ResultFragment.TitleType by lazy(LazyThreadSafetyMode.NONE) { arguments!![arg_titleType] as ResultFragment.TitleType }
    val searchText: String by lazy(LazyThreadSafetyMode.NONE) { arguments!![arg_search_text] as String }

    /**
     * Both view models are looked up in this fragment's own ViewModelStore, so each lives as long
     * as this fragment.
     */
    private val viewModel: SearchShowAllViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this, viewModelFactory)[SearchShowAllViewModel::class.java] }
    private val viewModelParent: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this, viewModelFactory)[SearchViewModel::class.java] }

    override fun provideLayoutId(): Int {
        return R.layout.search_show_all_fragment
    }

    override fun provideScreenName(): ScreenName {
        return ScreenName.searchViewAll
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The fetch starts before the observer below is attached, and results arrive later through
        // liveRespones.
        viewModel.fetchAll(titleType, searchText)

        val adapter = DataBindingAdapter<BrowsablePlayable, BaseVMWrapped<BrowsablePlayable>>(
                null,
                null,
                R.layout.item_search,
                object : OnItemClickListener<BrowsablePlayable, BaseVMWrapped<BrowsablePlayable>> {
                    override fun onItemClick(view: View, item: BrowsablePlayable, wrappedItem: BaseVMWrapped<BrowsablePlayable>, list: List<BaseVMWrapped<BrowsablePlayable>>, position: Int, flag: Boolean, baseContentSet: SelectContentSet?) {
                        val contentSet = SelectContentSet(provideScreenName().screenName)

                        var fragment: BaseFragment? = null
                        // Playlists and shows open their detail screen directly. Genres open a
                        // genre screen by path. Anything else is converted to a playable and
                        // opened inside its parent list.
                        if (item.type == Type.playlist || item.type == Type.show) {
                            val transaction = activity!!.supportFragmentManager.beginTransaction()
                            transaction.addToBackStack(null)
                            // A playlist item opens ListDetailFragment and a show opens
                            // PodcastDetailFragment.
                            when (item.type) {
                                Type.song, Type.playlist -> {
                                    fragment = ListDetailFragment.newInstance(item, contentSet)
                                }
                                Type.featured_set, Type.show, Type.episode -> {
                                    fragment = PodcastDetailFragment.newInstance(item, contentSet)
                                }
                                else -> {
                                }
                            }
                            fragment?.let { transaction.replace(R.id.fragmentContainer, it) }
                            transaction.commit()
                        } else if (item.type == Type.user_genre || item.type == Type.genre) {
                            // A genre item without a path opens nothing, but it is still saved by
                            // saveSearch below.
                            item.path?.let {
                                val fragmentNew = GenreDetailFragment.newInstance(it)
                                val transactionNew = activity!!.supportFragmentManager.beginTransaction()
                                transactionNew.addToBackStack(null)
                                transactionNew.replace(R.id.fragmentContainer, fragmentNew)
                                transactionNew.commit()
                            }
                        } else {

                            // When toPlayable returns null, or the playable is neither a song nor
                            // a podcast, no screen opens.
                            item.toPlayable()?.also { playable ->
                                if (playable.isSong()) {
                                    // A song opens a BrowsablePlayList built only from its
                                    // parentPath, with an empty title and -1L as the filler
                                    // number. The song's id is passed as a string third argument.
                                    item.parentPath?.let {
                                        val transactionNew = activity!!.supportFragmentManager.beginTransaction()
                                        transactionNew.addToBackStack(null)
                                        transactionNew.replace(R.id.fragmentContainer,
                                                ListDetailFragment.newInstance(BrowsablePlayList(
                                                        it, null, null, "", -1L, Type.playlist, false, false, null
                                                ), contentSet, playable.id.toString()))
                                        transactionNew.commit()
                                    }
                                } else if (playable.isPodcast()) {
                                    // A podcast opens a BrowsableEpisode built from parentPath
                                    // that carries playable.id. The item's own id is passed as a
                                    // string. Without a parentPath nothing opens.
                                    item.parentPath?.let {
                                        val transactionNew = activity!!.supportFragmentManager.beginTransaction()
                                        transactionNew.addToBackStack(null)
                                        transactionNew.replace(R.id.fragmentContainer,
                                                PodcastDetailFragment.newInstance(BrowsableEpisode(
                                                        it, null, null, -1L, Type.playlist, "", false, false, null, playable.id
                                                ), contentSet, item.id.toString()))
                                        transactionNew.commit()
                                    }
                                }
                            }
                        }

                        // This runs after every tap, whichever branch above navigated or did
                        // nothing.
                        viewModelParent.saveSearch(item)
                    }
                })
        observeWithFullLoading(viewModel.liveRespones, {
            val wrappedList = it!!.result?.map { it.toPlayableBrowsable() }?.map { object : BaseVMWrapped<BrowsablePlayable>(it) {
                override fun areItemsTheSame(other: BaseVMWrapped<BrowsablePlayable>): Boolean {
                    // Two wrappers are the same item when their ids match.
                    return item!!.id == other.item!!.id
                }

                /**
                 * Returning true means items with equal ids count as unchanged, whatever their
                 * other fields hold.
                 */
                override fun areContentsTheSame(other: BaseVMWrapped<BrowsablePlayable>): Boolean {
                    return true
                }
            } }
            adapter.updateData(wrappedList ?: emptyList())
        })
        // The view comes from super.onCreateView, which inflates provideLayoutId. The rvData,
        // toolbar and frToolbarHolder lookups depend on that layout.
        view!!.findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        (view.findViewById<Toolbar>(R.id.toolbar)).setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)

        view.findViewById<Toolbar>(R.id.toolbar).title=titleType.title

        // On Lollipop and later, the top padding comes from the real window insets. Older versions
        // use the fixed KitKatStatusBarHeight value instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply a listener to detect a window inset change
            ViewCompat.setOnApplyWindowInsetsListener(view.findViewById<FrameLayout>(R.id.frToolbarHolder)) { v, insets ->
                v.setPaddingX(top = insets.systemWindowInsetTop)
                // The listener removes itself after the first dispatch, so the padding is set from
                // the first insets only and later inset changes do not touch it.
                ViewCompat.setOnApplyWindowInsetsListener(v, null)
                insets
            }
        } else {
            view.findViewById<FrameLayout>(R.id.frToolbarHolder).setPaddingX(top = KitKatStatusBarHeight.statusBarHeight)
        }

        return view
    }

    /**
     * This runs after onCreateView, so the view and its toolbar already exist here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val activity = activity!! as AppCompatActivity
        activity.setSupportActionBar(view?.findViewById(R.id.toolbar))
        activity.title = ""

        val actionBar = activity.supportActionBar;
        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        view?.let {
            it.findViewById<Toolbar>(R.id.toolbar)?.apply {
                // The navigation icon pops this fragment off the activity's back stack. The tap
                // transactions above add each detail screen with addToBackStack, so the screen
                // shown before a detail screen returns when that screen is popped.
                setNavigationOnClickListener {
                    this@SearchShowAllFragment.activity!!.supportFragmentManager.popBackStack()
                }
            }
        }
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * When the view is gone, the safe calls make this do nothing.
     */
    override fun showLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.apply {
            visibility = View.GONE
        }
    }

    companion object {
        /**
         * Use this to create the fragment so the arguments bundle holds both keys that the lazy
         * properties require.
         */
        fun newInstance(titleType: ResultFragment.TitleType, searchText: String): SearchShowAllFragment {
            return SearchShowAllFragment().apply {
                arguments = bundleOf(arg_titleType to titleType, arg_search_text to searchText)
            }
        }
    }
}
