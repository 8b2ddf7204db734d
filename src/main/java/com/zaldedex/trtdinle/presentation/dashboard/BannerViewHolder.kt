/*
 * Holds the banner row's views, found once when the holder is built. init sets up a horizontal
 * carousel that snaps items to its start edge, with a DataBindingAdapter inflating
 * item_image_only_banner_browsable, and it wires the avatar's click. bind fills the title and
 * loads the set's background into the avatar as a circle. It then tags each content with the
 * current selectedContentSet and passes the list to the carousel's adapter.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.zaldedex.trtdinle.presentation.utils.GlideApp

/**
 * The first dashboard row (the featured set with id -1): the logo, the profile avatar, which
 * opens the profile, and a carousel of the featured contents.
 */
class BannerViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Browsable, BaseVMWrapped<Browsable>>,
    onProfileClickListener: View.OnClickListener,
    var selectedContentSet: SelectContentSet? = null
) :
    RecyclerView.ViewHolder(view), DashboardAdapter.Bindable {
    val rv: RecyclerView = itemView.findViewById(R.id.rvData)
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val ivProfile: ImageView = itemView.findViewById(R.id.ivProfile)

    init {
        rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // After a fling, the snap helper lines the nearest item up with the start edge of the
        // carousel.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(rv)
        rv.adapter = DataBindingAdapter(
            null,
            null,
            R.layout.item_image_only_banner_browsable,
            onItemClickListener
        )
        // The click goes to the caller's listener; the holder does not open the profile itself.
        ivProfile.setOnClickListener(onProfileClickListener)
    }

    override fun bind(homepageSetModel: HomePageSetUIModel) {
        tvTitle.text = homepageSetModel.title
        // The banner set's background carries the profile picture (DashboardAdapter.setProfileImageUrl).
        GlideApp.with(ivProfile)
            .load(homepageSetModel.background)
            .circleCrop()
            .placeholder(R.drawable.ic_logo_profile)
            .into(ivProfile)
        // selectedContentSet is read at bind time, so changing it affects only later binds. onEach
        // sets it on the items in place; when contents is null nothing is tagged and updateData
        // receives null.
        homepageSetModel.contents?.onEach { it.selectContentSet = selectedContentSet }
        (rv.adapter as DataBindingAdapter<Browsable, BaseVMWrapped<Browsable>>).updateData(
            homepageSetModel.contents
        )
    }
}
