/*
 * Wrapping strategy for the genre DataBindingAdapter: each title becomes a GenreWrappedVM, the
 * position is ignored and the title is passed as both arguments.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter

object GenreWrappedVMCreator : DataBindingAdapter.WrappedVMCreator<String, BaseVMWrapped<String>> {
    override fun wrapItem(item: String, position: Int): BaseVMWrapped<String> {
        return GenreWrappedVM(
            genreItem = item,
            viewModel = item
        )
    }
}
