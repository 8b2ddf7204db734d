/*
 * Shows a three-column grid of related playlists under a podcast detail screen, fed by the
 * PodcastDetailViewModel that belongs to the parent fragment. onCreateView reads the Browsable
 * argument, builds a data-binding adapter whose click handler opens a list or podcast detail
 * screen, and observes liveDetail to turn related_playlists into BrowsableEpisode items. The
 * fragment must be created with its argument set under "arg.list.detail" and be hosted as a child
 * fragment, because both are dereferenced with !!.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SimilarsFragment
@Inject constructor() : BaseFragment() {

    // Automatic screen-name reporting is off here; onResume sends the screen name itself.
    override var setAutoScreenName = false

    lateinit var browsable: Browsable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The view model is scoped to parentFragment, so this fragment sees the same liveDetail
    // instance as its parent. Outside a parent fragment the first access throws. NONE skips
    // locking, which fits access only from the main thread.
    private val viewModel: PodcastDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(PodcastDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // newInstance stores the Browsable under this key; a fragment built without it fails here.
        browsable = arguments!!.get("arg.list.detail") as Browsable

        val adapter = DataBindingAdapter(
                null, null,
                R.layout.item_image_only_browsable_match_width,
                object : OnItemClickListener<Browsable, BaseVMWrapped<Browsable>> {
                    override fun onItemClick(v: View, item: Browsable, vm: BaseVMWrapped<Browsable>,
                                             list: List<BaseVMWrapped<Browsable>>,
                                             pos: Int, isLongClick: Boolean, selectedContentSet: SelectContentSet?) {
                        // Each click replaces the main fragmentContainer and pushes the change
                        // onto the back stack, so Back returns to this grid.
                        activity!!.supportFragmentManager.beginTransaction().apply {
                            addToBackStack(null)
                            // For any other type, return leaves onItemClick before commit, so the
                            // built transaction is dropped and the click does nothing.
                            when (item.type) {
                                // The clicked position becomes contentPositionInSet; for example,
                                // the third tile reports pos 2.
                                Type.song, Type.playlist ->
                                    replace(R.id.fragmentContainer, ListDetailFragment.newInstance(item, SelectContentSet("library", contentSetName = provideScreenName()?.screenName, contentPositionInSet = pos)))
                                Type.show, Type.episode, Type.featured_set ->
                                    replace(R.id.fragmentContainer, PodcastDetailFragment.newInstance(item, SelectContentSet("library", contentSetName = provideScreenName()?.screenName, contentPositionInSet = pos)))
                                else -> return
                            }
                        }.commit()
                    }
                })

        viewModel.liveDetail.observeWithFullLoading({
            // If related_playlists is null, the let block is skipped and the adapter keeps its
            // current data.
            it.related_playlists?.map {
                // The cover image is preferred over imageUrl, and a missing type falls back to
                // Type.NONE. Items with that type do nothing when clicked.
                BrowsableEpisode(
                        it.path,
                        it.coverImage ?: it.imageUrl,
                        it.type.toString(),
                        it.id,
                        it.type ?: Type.NONE,
                        it.title,
                        it.isLiked, it.isFavorite, it.shareUrl,
                        -1L
                )
            }?.let {
                // Items match when their browsables are equal; contents are always treated as unchanged
                adapter.updateData(it, DataBindingAdapter.WrappedVMCreator<Browsable, BaseVMWrapped<Browsable>> { item, _ ->
                    object : BaseVMWrapped<Browsable>(item) {
                        override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean =
                                this.item == baseVMWrapped.item

                        override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean = true
                    }
                })
            }
        })

        view.findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        // Three columns per row, matching the match-width item layout that fills each cell.
        view.findViewById<RecyclerView>(R.id.rvData).layoutManager = GridLayoutManager(view.context, 3)

        return view
    }

    override fun onResume() {
        // The screen name is sent before super.onResume runs.
        sendScreenName()
        super.onResume()
    }

    override fun provideScreenName() = ScreenName.podcastDetailRelated

    override fun provideLayoutId() = R.layout.fragment_similars

    companion object {

        /**
         * This is the intended way to build the fragment, since it sets the argument that
         * onCreateView requires.
         */
        @JvmStatic
        fun newInstance(browsable: Browsable): SimilarsFragment {
            val fragment = SimilarsFragment()
            fragment.arguments = bundleOf("arg.list.detail" to browsable)
            return fragment
        }
    }
}
