/*
 * Shows a featured home-page set as a thumbnail and title above a list of playable items that can
 * be expanded and collapsed. bind fills the list and measures its full height in a one-shot
 * pre-draw pass. It stores that height in targetHeight and then hides the list. A click animates
 * the list height between zero and targetHeight while rotating the arrow. A playback-state
 * subscription set up in init first marks every listed item paused, then copies the reported state
 * onto the items whose id matches.
 */
package com.zaldedex.trtdinle.presentation.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.network.data.model.homepage.HomePageSetUIModel
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder
import com.zaldedex.trtdinle.presentation.utils.setRoundedCornerImage

class FeaturedViewHolder(
    mediaProvider: MediaProvider,
    val view: View,
    onItemClickListener: OnItemClickListener<Playable, BaseVMWrapped<Playable>>
) :
        DataBoundViewHolder(view), DashboardAdapter.Bindable {

    internal val rv: RecyclerView = view.findViewById(R.id.rvData)
    private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
    private val ivOverLay: ImageView = view.findViewById(R.id.ivOverlay)
    private val btExpand: TextView = view.findViewById(R.id.tvExpand)
    internal val ivArrow: ImageView = view.findViewById(R.id.ivArrow)
    private val adapter = DataBindingAdapter<Playable, BaseVMWrapped<Playable>>(
            null,
            null,
            R.layout.item_dashboard_expandable_featured,
            onItemClickListener
    )
    /**
     * Height the list reaches when expanded; it stays zero until bind's pre-draw callback runs, so
     * an earlier click animates from 0 to 0.
     */
    var targetHeight = 0
    /**
     * Layout height read once at construction; bind restores it so that a height left behind by an
     * animation doesn't skew the next measurement.
     */
    private val initialLayoutHeight = rv.layoutParams.height

    init {
        // Expands or collapses the list by animating its height and rotating the arrow
        val onExpandClick = View.OnClickListener {
            if (rv.visibility == View.GONE) {
                val targetHeight = targetHeight
                // Height is zeroed before the list is made visible so that it doesn't show at full
                // size for a frame.
                rv.layoutParams.height = 0
                rv.visibility = View.VISIBLE

                val animator = ValueAnimator.ofInt(0, targetHeight).setDuration(300L)

                // Update Height
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    rv.layoutParams.height = value
                    rv.requestLayout()
                    // The arrow turns from 0 to 180 degrees while opening; for example, at
                    // fraction 0.5 it sits at 90.
                    ivArrow.rotation = 180 * valueAnimator.animatedFraction
                }
                animator.start()
            } else if (rv.visibility == View.VISIBLE) {
                // Collapse starts from the stored height, not the current one, so a click during
                // an expand first jumps to full height.
                val initialHeight = targetHeight

                val animator = ValueAnimator.ofInt(initialHeight, 0).setDuration(300L)

                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    rv.layoutParams.height = value
                    rv.requestLayout()

                    // The arrow turns from 180 to 360 degrees, ending where it started.
                    ivArrow.rotation = 180 + 180 * valueAnimator.animatedFraction
                }

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // The list becomes GONE only after the animation ends; a click during a
                        // collapse still sees VISIBLE and starts another collapse.
                        rv.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                })
                animator.start()
            }
        }
        btExpand.setOnClickListener(onExpandClick)
        // The whole row toggles the list, as well as the expand label.
        view.setOnClickListener(onExpandClick)

        rv.adapter = adapter

        // Every item is shown as paused except the one the player currently reports
        mediaProvider.observePlaybackState().subscribe(this) { state ->
            adapter.wrappedList?.forEach {
                // Clearing every item first stops a previously playing item from still showing its
                // old state.
                it.item.state = PlayerState.PAUSED
                it.notifyChange()
            }

            // If no item id matches, all items stay paused.
            adapter.wrappedList?.filter { state.id == it.item.id }?.forEach {
                it.item.state = state.state
                it.notifyChange()
            }

        }
    }

    /**
     * Contents whose item isn't a BrowsablePlayable are dropped.
     */
    override fun bind(homepageSetModel: HomePageSetUIModel) {
        ivOverLay.setRoundedCornerImage(homepageSetModel.thumbnail)
        tvTitle.text = homepageSetModel.title
        (rv.adapter as DataBindingAdapter<Playable, BaseVMWrapped<Playable>>).updateData(
                homepageSetModel.contents?.mapNotNull { (it.item as? BrowsablePlayable)?.toPlayable() },
                object : DataBindingAdapter.WrappedVMCreator<Playable, BaseVMWrapped<Playable>> {
                    override fun wrapItem(item: Playable, index: Int): BaseVMWrapped<Playable> {
                        return object : BaseVMWrapped<Playable>(item) {
                            override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Playable>): Boolean =
                                    item == baseVMWrapped.item

                            /**
                             * Reporting equal contents means diffing doesn't rebind items; state
                             * changes reach the items through notifyChange instead.
                             */
                            override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Playable>): Boolean = true
                        }
                    }
                }
        )
        // The list is made visible at its layout height so that it is measured with all items.
        rv.layoutParams.height = initialLayoutHeight
        rv.visibility = View.VISIBLE
        rv.requestLayout()
        // After layout and before drawing, the measured height is saved and the list is hidden, so
        // each bound row starts collapsed.
        OneShotPreDrawListener.add(rv) {
            targetHeight = rv.height
            rv.visibility = View.GONE
        }
    }

}
