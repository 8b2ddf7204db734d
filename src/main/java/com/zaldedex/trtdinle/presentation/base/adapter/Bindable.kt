package com.zaldedex.trtdinle.presentation.base.adapter

/**
 * A view holder that fills its views from one item.
 */
interface Bindable<T> {
    fun bind(data: T)
}
