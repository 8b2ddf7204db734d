package com.zaldedex.trtdinle.presentation.radio

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.presentation.BaseVMWrapped

internal class PlayableViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item is handed to the binding as-is. Rendering depends entirely on the layout's
     * expressions.
     */
    fun bind(item: BaseVMWrapped<Playable>) {
        // 3 is the generated binding variable id the layout binds the item to
        binding.setVariable(3, item)
    }
}
