/*
 * Turns a GenreDetailResponse into RecyclerView rows: a header, an optional popular row, one row
 * per set and an optional description. updateData rebuilds itemViewTypes, whose index is the
 * adapter position, along with the backing lists. getItemViewType reads that list, and
 * onBindViewHolder takes each row's data from the backing lists. The list is empty until
 * updateData supplies a response. Attach and detach events are passed on to holders that are
 * DataBoundViewHolder.
 */
package com.zaldedex.trtdinle.presentation.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageSet
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder
import com.zaldedex.trtdinle.presentation.dashboard.LayoutType
import com.zaldedex.trtdinle.presentation.dashboard.PlaylistViewHolder
import com.zaldedex.trtdinle.presentation.listDetail.PlaylistDescriptionViewHolder

// Item view types
private const val view_header = 1
private const val view_popular = 2
private const val view_latest = 3
private const val view_desc = 4

class GenreDetailAdapter(
    private val contentPage: String,
    private var data: GenreDetailResponse? = null,
    private var onToolbarBackPressedListener: OnToolbarBackPressedListener,
    private val onItemClickListenerBrowsable: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type for each adapter position; its size is the item count, and only updateData rebuilds
     * it.
     */
    private val itemViewTypes = mutableListOf<Int>()

    private var homepageSetPopular: HomepageSet? = null
    /**
     * Keeps sets in the same order as the view_latest entries in itemViewTypes, so a row position
     * maps back to its set.
     */
    private var homepageSetLatestPlaylist = mutableListOf<HomepageSet>()

    /**
     * Tells onBindViewHolder whether a popular row sits before the set rows, which shifts their
     * index by one.
     */
    private var hasPopular = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            view_header -> GenreTitleViewHolder(
                inflater.inflate(R.layout.item_genre_detail_header, parent, false),
                onToolbarBackPressedListener
            )

            view_popular -> ListsViewHolder(
                inflater.inflate(R.layout.item_dashboard_playlist, parent, false),
                onItemClickListenerBrowsable,
                2
            )

            view_latest -> ListsViewHolder(
                inflater.inflate(R.layout.item_dashboard_playlist, parent, false),
                onItemClickListenerBrowsable,
                1
            )

            view_desc -> PlaylistDescriptionViewHolder(
                inflater.inflate(
                    R.layout.item_detail_playlist_desc,
                    parent,
                    false
                )
            )

            else -> PlaylistViewHolder(
                LayoutType.square,
                inflater.inflate(R.layout.item_dashboard_playlist, parent, false),
                onItemClickListenerBrowsable,
                null
            )
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 while no response is set; after that there is one row for each entry in
        // itemViewTypes.
        return if (data != null) (itemViewTypes).size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            view_header -> (holder as GenreTitleViewHolder).setData(data!!)
            view_popular -> {
                // Tags the popular row with the page name, its position and a fixed "popular" key
                // before binding the wrapped playlists.
                val selectContentSet =
                    SelectContentSet(contentPage, position, "popular")
                (holder as ListsViewHolder).selectedContentSet = selectContentSet
                (holder as ListsViewHolder).bind(
                    homepageSetPopular!!,
                    "Popüler"
                )
            }
            // Example: with a popular row, position 2 maps to set index 2 - 1 - 1 = 0; without
            // one, position 1 maps to 1 - 0 - 1 = 0.
            view_latest -> {
                // Skip the header row and, if present, the popular row
                val homepageSetModelInput =
                    homepageSetLatestPlaylist[position - (if (hasPopular) 1 else 0) - 1]

                val selectContentSet =
                    SelectContentSet(
                        contentPage,
                        position,
                        homepageSetModelInput.path,
                        homepageSetModelInput.id
                    )
                (holder as ListsViewHolder).selectedContentSet = selectContentSet
                (holder as ListsViewHolder).bind(
                    homepageSetModelInput,
                    homepageSetModelInput.title ?: ""
                )
            }
            // This row exists only when updateData found a non-empty description.
            view_desc -> (holder as PlaylistDescriptionViewHolder).bind(data?.description)
        }
    }

    override fun getItemViewType(position: Int) = itemViewTypes[position]

    /**
     * Lets data-bound holders react when they are shown; the as? cast skips every other holder
     * type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? DataBoundViewHolder)?.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? DataBoundViewHolder)?.onDisappear()
    }

    /**
     * Resets all row state, then appends rows in a fixed order: header, popular if any, one per
     * set, and description if any. It then redraws the whole list.
     */
    fun updateData(model: GenreDetailResponse) {
        data = model

        hasPopular = false
        itemViewTypes.clear()
        homepageSetLatestPlaylist.clear()

        itemViewTypes.add(view_header)
        if (!data?.popularPlaylist.isNullOrEmpty()) {
            itemViewTypes.add(view_popular)
            hasPopular = true

            // Wraps the popular playlists in a HomepageSet with -1 ids and Type.NONE, reusing the
            // genre's path and title, so ListsViewHolder can bind them like any other set.
            homepageSetPopular = HomepageSet(
                -1,
                -1,
                model.path,
                model.title,
                Type.NONE,
                null,
                null,
                null,
                model.popularPlaylist,
                null
            )
        }

        if (!data?.sets.isNullOrEmpty()) {
            // Each set gets its own row, which keeps both lists aligned position by position.
            for (set in data?.sets!!) {
                itemViewTypes.add(view_latest)
                homepageSetLatestPlaylist.add(set)
            }
        }

        if (!data?.description.isNullOrEmpty()) {
            itemViewTypes.add(view_desc)
        }

        notifyDataSetChanged()
    }

    interface Bindable {
        fun bind(homepageSetModel: HomepageSet)
    }
}
