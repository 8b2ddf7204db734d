/*
 * Shows a content item's genres as a horizontal list in a nested RecyclerView. The layout manager
 * and adapter are created once per holder in init. Each bind only pushes new data into that
 * adapter, wrapping every genre as a Browsable compared by id for identity and by equality for
 * contents.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder

class PlaylistGenresViewHolder(
    view: View,
    onItemClickListenerBrowsable: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>
) : DataBoundViewHolder(view),
    Bindable<Content> {

    /**
     * Set up once at construction, so a recycled holder reuses the same nested adapter instead of
     * creating one per bind.
     */
    init {
        containerView.apply {
            findViewById<RecyclerView>(R.id.rvGenres).layoutManager = LinearLayoutManager(
                containerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The two null arguments are passed through as they are, and clicks on a genre item go
            // to the listener given to this holder.
            findViewById<RecyclerView>(R.id.rvGenres).adapter = DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>(
                null,
                null,
                R.layout.item_genre,
                onItemClickListenerBrowsable
            )
        }
    }


    override fun bind(data: Content) {
        fillGenres(data)
    }


    private fun fillGenres(data: Content) {
        // When genre is null nothing is updated, so a recycled holder keeps the previous item's
        // genres.
        data.genre?.also { genre ->
            (containerView.findViewById<RecyclerView>(R.id.rvGenres).adapter as DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>).updateData(
                genre.map { it.toGenreBrowsable() },
                DataBindingAdapter.WrappedVMCreator<Browsable, BaseVMWrapped<Browsable>> { browsable, _ ->
                    object : BaseVMWrapped<Browsable>(browsable) {
                        // Entries count as the same item when their ids match.
                        override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean =
                            item.id == baseVMWrapped.item.id

                        // Contents count as unchanged only when the Browsable objects are equal.
                        override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean =
                            item == baseVMWrapped.item
                    }
                }
            )
        }
    }
}
