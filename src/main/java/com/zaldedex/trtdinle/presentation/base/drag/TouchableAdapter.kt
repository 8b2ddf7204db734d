package com.zaldedex.trtdinle.presentation.base.drag

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter side of IDragListener.
 */
interface TouchableAdapter {
    /** Whether rows of this view type may be dragged or swiped. */
    fun canInteractWithViewHolder(viewType: Int): Boolean

    fun onMoved(from: Int, to: Int)

    fun onSwipedLeft(viewHolder: RecyclerView.ViewHolder)

    /** Runs after onSwipedLeft, to take the row out of the list. */
    fun afterSwipeLeft(viewHolder: RecyclerView.ViewHolder)

    /** Called when a drag or swipe has ended. */
    fun onClearView() {}
}
