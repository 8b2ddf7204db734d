/*
 * Builds one ItemTouchHelper in setupDragListener and keeps it, so onStartDrag can start a drag
 * when a row's handle is touched. On every event, the helper's callback reads the RecyclerView's
 * adapter as a TouchableAdapter. Movement flags, moves, left swipes and the end of a gesture all
 * go to that adapter, which decides which view types may move. setupDragListener has to run first:
 * until then touchHelper is null and onStartDrag does nothing.
 */
package com.zaldedex.trtdinle.presentation.base.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * IDragListener over an ItemTouchHelper: rows the adapter allows are dragged up and down from
 * their handle (see setOnDragListener) and swiped in the given directions.
 */
class DragListenerImpl : IDragListener {

    /**
     * Null until setupDragListener attaches a helper to the list.
     */
    private var touchHelper: ItemTouchHelper? = null

    override fun setupDragListener(list: RecyclerView, swipeDirections: Int) {
        val callback = object : ItemTouchHelper.Callback() {

            private fun adapter(recyclerView: RecyclerView) = recyclerView.adapter as TouchableAdapter

            // Long-press dragging is off, so a drag starts only when onStartDrag is called from a
            // handle's touch listener.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // A row whose view type the adapter refuses gets flags (0, 0), so it can neither
                // be dragged nor swiped. Allowed rows move up and down and swipe in the directions
                // given.
                return if (adapter(recyclerView).canInteractWithViewHolder(viewHolder.itemViewType)) {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipeDirections)
                } else {
                    makeMovementFlags(0, 0)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = adapter(recyclerView)
                // Rows that can't be dragged (controls, headers) can't be dropped onto either
                if (!adapter.canInteractWithViewHolder(target.itemViewType)) return false
                // Called once for each row the dragged row passes; returning true tells the helper
                // the move was taken, so it keeps following the finger.
                adapter.onMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Only LEFT or START swipes reach the adapter; any other direction enabled in
                // swipeDirections is animated but ignored here.
                if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.START) {
                    // onSwiped gets no RecyclerView, so the list captured by setupDragListener is
                    // used to find the adapter.
                    val adapter = adapter(list)
                    adapter.onSwipedLeft(viewHolder)
                    adapter.afterSwipeLeft(viewHolder)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Runs after super has reset the row's view, once a drag or swipe has finished.
                adapter(recyclerView).onClearView()
            }
        }
        touchHelper = ItemTouchHelper(callback).also { it.attachToRecyclerView(list) }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }
}
