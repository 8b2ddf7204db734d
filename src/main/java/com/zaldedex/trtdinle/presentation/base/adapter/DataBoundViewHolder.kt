package com.zaldedex.trtdinle.presentation.base.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * A row that is its own LifecycleOwner, so LiveData observed with the holder is only delivered
 * while the row is on screen. Adapters call onAppear when the row is attached and onDisappear when
 * it is detached or recycled; observers stay registered and become active again on the next
 * onAppear.
 */
open class DataBoundViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner,
    LayoutContainer {

    override val containerView: View = view

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
