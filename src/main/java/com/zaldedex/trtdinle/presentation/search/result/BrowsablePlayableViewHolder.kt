/*
 * Holds one data-bound search row: it pushes the wrapped item into the layout and shows or hides
 * frDummy according to the item's selected state.
 */
package com.zaldedex.trtdinle.presentation.search.result

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.databinding.ItemSearchBinding
import com.zaldedex.trtdinle.presentation.BaseVMWrapped

class BrowsablePlayableViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BaseVMWrapped<BrowsablePlayable>) {
        binding.setVariable(3, item)

        // Both branches set visibility because holders are recycled, and a reused view would
        // otherwise keep the previous item's state.
        if (item.selected().get()) {
            binding.frDummy.visibility = View.GONE
        } else {
            binding.frDummy.visibility = View.VISIBLE
        }
    }
}
