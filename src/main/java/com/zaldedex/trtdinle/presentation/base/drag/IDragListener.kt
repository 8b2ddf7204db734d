package com.zaldedex.trtdinle.presentation.base.drag

import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder and swipe for a list whose adapter is a TouchableAdapter.
 */
interface IDragListener {
    /**
     * swipeDirections are ItemTouchHelper directions (e.g. ItemTouchHelper.LEFT = 4); 0 turns
     * swiping off.
     */
    fun setupDragListener(list: RecyclerView, swipeDirections: Int)

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
