package com.zaldedex.trtdinle.presentation.base.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.presentation.base.drag.IDragListener
import com.zaldedex.trtdinle.presentation.model.DisplayableItem

/**
 * A tap on the row calls func with the row's current item, position and the tapped view; taps on
 * a row that is being removed are dropped.
 */
fun <T : DisplayableItem> DataBoundViewHolder.setOnClickListener(
    adapter: ObservableAdapter<T>,
    func: (item: T, position: Int, view: View) -> Unit
) {
    itemView.setOnClickListener {
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            func(adapter.getItem(position), position, it)
        }
    }
}

/**
 * Touching the view with the given id starts dragging this row.
 */
@SuppressLint("ClickableViewAccessibility")
fun DataBoundViewHolder.setOnDragListener(@IdRes resId: Int, listener: IDragListener) {
    itemView.findViewById<View>(resId).setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            listener.onStartDrag(this)
        }
        false
    }
}
