package com.zaldedex.trtdinle.presentation.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zaldedex.trtdinle.presentation.model.DisplayableItem

/**
 * Rows are the same item when their media ids match, and unchanged when they are equal.
 */
object DiffCallbackDisplayableItem : DiffUtil.ItemCallback<DisplayableItem>() {
    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
        oldItem.mediaId == newItem.mediaId

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
        oldItem == newItem
}
