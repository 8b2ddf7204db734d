/*
 * Renders home-page sets as RecyclerView rows. For each set, getItemViewType picks a featured,
 * square playlist, vertical playlist or banner row from the set's type and layout strings, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then passes the set to the
 * holder, and for playlist and banner rows it also passes an analytics SelectContentSet. A profile
 * picture URL is kept and written into the first set's background, both immediately and again on
 * every updateData.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder

/**
 * These are the view type ids returned by getItemViewType. An item with no type gets -1 instead.
 */
private const val view_featured = 1
private const val view_playlist_square = 2
private const val view_playlist_vertical = 3
private const val view_banner = 4

class DashboardAdapter(
    private val contentPage: String,
    val mediaProvider: MediaProvider,
    var data: List<HomePageSetUIModel>? = null,
    val onItemClickListenerBrowsable: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>,
    val onItemClickListenerPlayable: OnItemClickListener<Playable, BaseVMWrapped<Playable>>,
    val onProfileClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last URL passed to setProfileImageUrl, which updateData reapplies to the first
     * set. It is null until then.
     */
    private var profilePictureUrl: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types, including the -1 returned for an item with no type, fall through to
        // else and get a square playlist holder.
        return when (viewType) {
            view_featured -> {
                FeaturedViewHolder(
                    mediaProvider,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_dashboard_featured, parent, false),
                    onItemClickListenerPlayable
                )
            }
            view_playlist_square -> {
                PlaylistViewHolder(
                    LayoutType.square,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_dashboard_playlist, parent, false),
                    onItemClickListenerBrowsable,
                    null
                )
            }
            view_playlist_vertical -> {
                PlaylistViewHolder(
                    LayoutType.vertical,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_dashboard_playlist, parent, false),
                    onItemClickListenerBrowsable,
                    null
                )
            }
            view_banner -> {
                BannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_dashboard_banner, parent, false),
                    onItemClickListenerBrowsable,
                    onProfileClickListener
                )
            }
            else -> {
                PlaylistViewHolder(
                    LayoutType.square,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_dashboard_playlist, parent, false),
                    onItemClickListenerBrowsable,
                    null
                )
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount returns 0 while data is null, so binding only happens once a list has been
        // set.
        val item = data!![position]

        // Banner rows report the path as "featured", and an id of -1 is sent as null. For example,
        // a playlist set with id -1 and path "x" at position 2 gives (contentPage, 2, "x", null).
        val selectedContentSet = SelectContentSet(
            contentPage,
            position,
            if (holder is BannerViewHolder) "featured" else item.path,
            if (item.id == -1L) null else item.id
        )

        when (holder.itemViewType) {
            view_featured -> {
                (holder as FeaturedViewHolder).bind(item)
            }
            // Every holder reaching this branch must implement Bindable, or the cast throws. The
            // safe casts set the analytics data only on the holder kind that declares it.
            view_playlist_square, view_playlist_vertical, view_banner -> {
                (holder as? PlaylistViewHolder)?.selectedContentSet = selectedContentSet
                (holder as? BannerViewHolder)?.selectedContentSet = selectedContentSet
                (holder as Bindable).bind(item)
            }


        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position)
        val itemType = item?.type
        val itemLayout = item?.layout

        // Types are compared with the enum constants' string forms. For example, any other type
        // with layout "vertical_list" gives view_playlist_vertical, a null or unmatched layout
        // gives view_playlist_square, and a null type or null item gives -1.
        return when {
            itemType == Type.featured_set.toString() -> view_featured
            itemType == Type.NONE.toString() -> view_banner
            itemType != null -> {
                when {
                    itemLayout?.startsWith("square") == true -> view_playlist_square
                    itemLayout?.startsWith("vertical") == true -> view_playlist_vertical
                    else -> view_playlist_square
                }
            }
            else -> -1
        }
    }

    /**
     * Only DataBoundViewHolder instances receive onAppear and onDisappear; other holders ignore
     * attach and detach events.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? DataBoundViewHolder)?.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? DataBoundViewHolder)?.onDisappear()
    }

    fun updateData(data: List<HomePageSetUIModel>) {
        // The saved URL is written into the new first set before the swap, so a refresh keeps an
        // image that was set earlier. An empty list skips this step, and a saved null overwrites
        // that background with null.
        data.getOrNull(0)?.background = profilePictureUrl
        this.data = data
        // The whole list is redrawn, because the new data is not compared with the old.
        notifyDataSetChanged()
    }

    fun setProfileImageUrl(imageUrl: String?) {
        profilePictureUrl = imageUrl
        // A null URL is stored, but it leaves the current first set unchanged and triggers no
        // redraw.
        if (imageUrl != null) {
            data?.getOrNull(0)?.background = imageUrl
            notifyItemChanged(0)
        }

    }

    /**
     * Playlist and banner holders are cast to this type in onBindViewHolder and receive the whole
     * set through it.
     */
    interface Bindable {
        fun bind(homepageSetModel: HomePageSetUIModel)
    }


}
