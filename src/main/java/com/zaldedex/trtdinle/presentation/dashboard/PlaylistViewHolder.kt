/*
 * Shows one homepage set as a title above a horizontal list of browsable items that snaps to the
 * start edge. The title opens the set's genre when it has one. The constructor picks the item
 * layout from the layout type and installs the data binding adapter once. After that, bind only
 * swaps the data, so a recycled holder reuses the same adapter. The title click and the list item
 * clicks all go through the one listener stored in that adapter. Before the contents reach the
 * adapter, selectedContentSet is written onto each item.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener

class PlaylistViewHolder(
    layoutType: LayoutType,
    view: View,
    onItemClickListener: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>,
    var selectedContentSet: SelectContentSet? = null
) :
    RecyclerView.ViewHolder(view), DashboardAdapter.Bindable {
    val rv: RecyclerView = itemView.findViewById(R.id.rvData)
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

    init {
        rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Snapping to the start gravity makes a fling settle with an item aligned to the list's
        // leading edge.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(rv)

        // The layout type is the only thing that differs between rows: square rows use the
        // image-only item layout and vertical rows use its vertical variant.
        val tempLayout: Int = when (layoutType) {
            LayoutType.square -> R.layout.item_image_only_browsable
            LayoutType.vertical -> R.layout.item_image_only_browsable_vertical
        }
        rv.adapter = DataBindingAdapter(
            null,
            null,
            tempLayout,
            onItemClickListener
        )
        // Turning off nested scrolling stops this inner list from dispatching nested scroll events
        // to a scrolling parent.
        rv.isNestedScrollingEnabled = false
    }

    /**
     * The arrow is loaded and tinted once per holder, and the non-null assertion throws at
     * construction if the resource cannot be loaded.
     */
    val drawable: Drawable = ContextCompat.getDrawable(itemView.context, R.drawable.vd_arrow_right_gray)!!

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after drawable is assigned and tints the loaded arrow.
     */
    init {
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(itemView.context, R.color.day_night_text)
        )
    }

    override fun bind(homepageSetModel: HomePageSetUIModel) {
        tvTitle.text = homepageSetModel.title
        // Holders are recycled, so each branch sets the arrow, listener, clickability and
        // description to keep a previous set's state from carrying over.
        if (homepageSetModel.genre != null) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            tvTitle.isClickable = true
            tvTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener is read from the adapter instead of being captured, so the
                    // title and the list items share one handler.
                    rv.adapter.let {
                        it as DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>
                        // The click opens the genre rather than a list item, so position is -1 and
                        // the list is empty.
                        val genre = homepageSetModel.genre!!.toGenreBrowsable()
                        it.onItemClickListener.onItemClick(
                            view,
                            genre,
                            object : BaseVMWrapped<Browsable>(genre) {
                                override fun areItemsTheSame(other: BaseVMWrapped<Browsable>) = item == other.item
                                override fun areContentsTheSame(other: BaseVMWrapped<Browsable>) = true
                            },
                            emptyList(),
                            -1,
                            false,
                            null
                        )
                    }
                }

            })
            tvTitle.contentDescription = homepageSetModel.title + ". Diğerleri için giriş yapın"
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvTitle.setOnClickListener(null)
            tvTitle.isClickable = false
            tvTitle.contentDescription = homepageSetModel.title
        }
        // Items are tagged in place before updateData so that a later item click can report which
        // content set it came from; null contents are passed through unchanged.
        homepageSetModel.contents?.onEach { it.selectContentSet = selectedContentSet }
        (rv.adapter as DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>).updateData(
            homepageSetModel.contents
        )
    }


}
