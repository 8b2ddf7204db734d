package com.zaldedex.trtdinle.presentation.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.presentation.model.DisplayableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Adapter over DisplayableItems whose view type is the item's layout. New lists are diffed
 * against the current one with the given callback. It is a CoroutineScope that ends when the given
 * lifecycle is destroyed.
 */
abstract class ObservableAdapter<T : DisplayableItem>(
    lifecycle: Lifecycle,
    private val itemCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<DataBoundViewHolder>(), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** The rows as shown; subclasses may change it in place and notify the change themselves. */
    protected val dataSet: MutableList<T> = mutableListOf()

    /** The rows as shown, read-only. */
    val data: List<T>
        get() = dataSet

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    /** Wires the click and drag listeners of a new row of the given view type. */
    protected abstract fun initViewHolderListeners(viewHolder: DataBoundViewHolder, viewType: Int)

    /** Fills a row with its item. */
    protected abstract fun bind(holder: DataBoundViewHolder, item: T, position: Int)

    fun updateDataSet(newData: List<T>) {
        val oldData = dataSet.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldData.size
            override fun getNewListSize(): Int = newData.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback.areItemsTheSame(oldData[oldItemPosition], newData[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback.areContentsTheSame(oldData[oldItemPosition], newData[newItemPosition])
        })
        dataSet.clear()
        dataSet.addAll(newData)
        diff.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): T = dataSet[position]

    override fun getItemViewType(position: Int): Int = dataSet[position].type

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = DataBoundViewHolder(view)
        initViewHolderListeners(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder, position: Int) {
        bind(holder, dataSet[position], position)
    }

    override fun onViewAttachedToWindow(holder: DataBoundViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: DataBoundViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDisappear()
    }
}
