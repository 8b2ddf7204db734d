/*
 * Shows the search landing screen, with a two-column grid of genre images and a button that opens
 * the full search. The fragment asks SearchDashboardViewModel to fetch the search main data and
 * observes its LiveData. It maps each genre to a Browsable for a DataBindingAdapter and toggles
 * the genre heading, progress bar and no-internet panel around that data. Tapping a genre or the
 * search button replaces the activity's fragmentContainer and records the change on the back
 * stack. MainActivityViewModel is read only in the trailing block passed to
 * observeWithFullLoading, to decide whether the no-internet panel appears.
 */
package com.zaldedex.trtdinle.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.base.ScrollableToTop
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class SearchDashboardFragment @Inject constructor() : BaseFragment(), ScrollableToTop {
    override fun provideScreenName(): ScreenName = ScreenName.searchMain

    companion object {
        @JvmStatic
        val TAG: String = SearchDashboardFragment::class.java.name

        fun newInstance(): SearchDashboardFragment {
            return SearchDashboardFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and tied to this fragment, so viewModelFactory must already be
     * injected by then. NONE skips locking, so this must be touched from one thread only.
     */
    private val viewModel: SearchDashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SearchDashboardViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get through the same factory.
     */
    private val activityViewModel: MainActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(MainActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fetches on first creation, or when the ViewModel holds no result yet. After a
        // configuration change, the retained ViewModel still holds the previous result.
        if (savedInstanceState == null || viewModel.liveResponse.value == null) {
            viewModel.fetchSearchMain()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relies on the base class returning the inflated layout; the !! throws if it returns
        // null.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        val genreAdapter = DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>(
            null,
            null,
            R.layout.item_image_only_browsable_match_width_152x98,
            object : OnItemClickListener<Browsable, BaseVMWrapped<Browsable>> {
                override fun onItemClick(
                    view: View,
                    item: Browsable,
                    itemVM: BaseVMWrapped<Browsable>,
                    data: List<BaseVMWrapped<Browsable>>,
                    position: Int,
                    isCurrentSelectedItem: Boolean,
                    content: SelectContentSet?
                ) {
                    // Genres without a path ignore the tap. Otherwise the genre detail replaces
                    // this screen, and Back returns here.
                    item.path?.let {
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .addToBackStack(null)
                            .replace(
                                R.id.fragmentContainer,
                                GenreDetailFragment.newInstance(path = it)
                            )
                            .commit()
                    }
                }
            }
        )

        observeWithFullLoading(viewModel.liveResponse, { data ->
            data.genres?.let { genres ->
                val genreBrowsables = genres.map { it.toGenreBrowsable() }
                // Each genre is wrapped so the adapter compares items by Browsable equality.
                // areContentsTheSame is always true, so an item equal to an old one is treated as
                // unchanged and not rebound.
                genreAdapter.updateData(genreBrowsables) { item: Browsable, _: Int ->
                    object : BaseVMWrapped<Browsable>(item) {
                        override fun areItemsTheSame(other: BaseVMWrapped<Browsable>): Boolean {
                            return item == other.item
                        }

                        override fun areContentsTheSame(other: BaseVMWrapped<Browsable>): Boolean {
                            return true
                        }
                    }
                }
                // VISIBLE when genres exist; otherwise INVISIBLE rather than GONE, so the heading
                // still keeps its space in the layout.
                rootView.findViewById<TextView>(R.id.tvDummyGenres).visibility = View.VISIBLE
            } ?: run {
                rootView.findViewById<TextView>(R.id.tvDummyGenres).visibility = View.INVISIBLE
            }
            // Any data result clears a no-internet panel left over from an earlier failure; the
            // safe call tolerates a layout without the panel.
            requireView().findViewById<View>(R.id.incNoInternet)?.visibility = View.GONE
        }) {
            // The panel appears only when the activity reports no connection; every other case
            // leaves it as it was.
            if (!activityViewModel.isConnected()) {
                requireView().findViewById<View>(R.id.incNoInternet)?.visibility = View.VISIBLE
            }
        }
        // Retry hides the panel before refetching; the new result reaches the same observer set up
        // above.
        rootView.findViewById<AppCompatButton>(R.id.btRetry).setOnClickListener {
            requireView().findViewById<View>(R.id.incNoInternet)?.visibility = View.GONE
            viewModel.fetchSearchMain()
        }

        rootView.findViewById<RecyclerView>(R.id.rvData).adapter = genreAdapter
        rootView.findViewById<RecyclerView>(R.id.rvData).layoutManager =
            GridLayoutManager(rootView.context, 2)

        // Opens the full search on top of this screen; the back stack entry lets Back return to
        // the dashboard.
        rootView.findViewById<MaterialButton>(R.id.btSearch).setOnClickListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, SearchFragment.newInstance())
                .addToBackStack("")
                .commit()
        }
        return rootView
    }

    override fun showLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.GONE
    }

    override fun provideLayoutId(): Int {
        return R.layout.search_dashboard_fragment
    }

    /**
     * Does nothing once the view is gone, because of the safe calls.
     */
    override fun scrollToTop() {
        view?.findViewById<NestedScrollView>(R.id.scTopScrollView)?.fullScroll(View.FOCUS_UP)
    }
}
