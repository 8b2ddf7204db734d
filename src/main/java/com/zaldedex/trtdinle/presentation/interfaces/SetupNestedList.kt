/*
 * Contract for configuring a RecyclerView, given an Int layoutId alongside it.
 */
package com.zaldedex.trtdinle.presentation.interfaces

import androidx.recyclerview.widget.RecyclerView

interface SetupNestedList {
    fun setupNestedList(layoutId: Int, recyclerView: RecyclerView)
}
