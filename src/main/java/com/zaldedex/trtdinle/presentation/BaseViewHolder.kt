/*
 * Base class for RecyclerView holders that keeps the item's data binding, the shared click
 * listener and an optional analytics content set. Subclasses fill their views in bindData for the
 * given position.
 */
package com.zaldedex.trtdinle.presentation

import androidx.databinding.ViewDataBinding
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder

abstract class BaseViewHolder<type, wrapped : BaseVMWrapped<type>>(
    val binding: ViewDataBinding,
    var onClickListener: DataBindingOnClickListener<type, wrapped>,
    var selectedContentSet: SelectContentSet? = null
) : DataBoundViewHolder(binding.root) {

    abstract fun bindData(position: Int)
}
