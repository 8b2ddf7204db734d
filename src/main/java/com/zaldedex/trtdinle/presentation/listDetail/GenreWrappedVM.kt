/*
 * Wraps one genre title for the genre list; two wrappers count as the same item, and as having the
 * same content, exactly when their strings are equal.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import com.zaldedex.trtdinle.presentation.BaseVMWrapped

class GenreWrappedVM (
    private val genreItem: String,
    viewModel: Any?
): BaseVMWrapped<String>(genreItem) {
    override fun areItemsTheSame(other: BaseVMWrapped<String>): Boolean {
        return item == other.item
    }

    override fun areContentsTheSame(other: BaseVMWrapped<String>): Boolean {
        return item == other.item
    }
}
