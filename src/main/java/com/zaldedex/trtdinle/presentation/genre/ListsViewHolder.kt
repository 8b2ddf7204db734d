/*
 * Shows one HomepageSet as a titled, horizontally scrolling row of image tiles that snap to the
 * start edge. The lineCount given at construction fixes the layout for the holder's lifetime, and
 * bind later maps the set's contents to Browsable items and hands them to the holder's single
 * adapter together with wrappers that decide how old and new items are compared.
 */
package com.zaldedex.trtdinle.presentation.genre

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageSet
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener

class ListsViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>,
    lineCount: Int,
    var selectedContentSet: SelectContentSet? = null
) : RecyclerView.ViewHolder(view) {

    val rv: RecyclerView = view.findViewById(R.id.rvData)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    /**
     * Built once per holder, so every bind reuses this adapter instead of creating a new one.
     */
    val adapter = DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>(
        null,
        null,
        R.layout.item_image_only_browsable,
        onItemClickListener
    )

    init {
        // lineCount 1 gives a single horizontal line; any other value, for example 0 or 3, gives a
        // grid of two horizontal rows.
        if (lineCount == 1) {
            rv.layoutManager = LinearLayoutManager(view.context, HORIZONTAL, false)
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(rv)
            rv.adapter = adapter
        } else {
            rv.layoutManager = GridLayoutManager(rv.context, 2, HORIZONTAL, false)
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(rv)
            rv.adapter = adapter
        }
    }

    /**
     * When contents is null, null is passed on as the item list.
     */
    fun bind(homepageSetModel: HomepageSet, title: String) {
        tvTitle.text = title
        (rv.adapter as DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>)
            .updateData(
                homepageSetModel.contents?.map { it.toPlayableBrowsable() },
                object : DataBindingAdapter.WrappedVMCreator<Browsable, BaseVMWrapped<Browsable>> {
                    override fun wrapItem(item: Browsable, position: Int): BaseVMWrapped<Browsable> {
                        return object : BaseVMWrapped<Browsable>(item) {
                            /**
                             * Items count as the same when their Browsable values are equal.
                             */
                            override fun areItemsTheSame(other: BaseVMWrapped<Browsable>): Boolean {
                                return (item as Browsable) == (other.item as Browsable)
                            }

                            /**
                             * Returning true means two items judged the same are never reported as
                             * having changed content.
                             */
                            override fun areContentsTheSame(other: BaseVMWrapped<Browsable>): Boolean {
                                return true
                            }
                        }
                    }
                })
    }
}
