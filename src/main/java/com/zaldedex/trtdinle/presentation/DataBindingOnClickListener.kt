package com.zaldedex.trtdinle.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.analytics.SelectContentSet

class DataBindingOnClickListener<type, wrapped : BaseVMWrapped<type>>(
    val adapter: RecyclerView.Adapter<BaseViewHolder<type, wrapped>>
) : View.OnClickListener, View.OnLongClickListener {

    /**
     * Interface definition for a callback to be invoked when an item is
     * clicked.
     */
    interface OnItemClickListener<type, wrapped : BaseVMWrapped<type>> {

        /**
         * Called when an item has been clicked.
         *
         * @param view    The view that was clicked.
         * @param data    The data bound to the clicked item's data-bound view.
         * @param vmWrapped The wrapper of the clicked item.
         * @param list The adapter's list of wrappers.
         * @param position The position of the clicked item.
         * @param isLongPressed Whether the click was a long click.
         * @param selectContentSet The analytics content set of the clicked item.
         */
        fun onItemClick(
            view: View,
            data: type,
            vmWrapped: wrapped,
            list: List<wrapped>,
            position: Int,
            isLongPressed: Boolean,
            selectContentSet: SelectContentSet?
        )
    }

    /**
     * Must be set before any click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: BaseViewHolder<type, wrapped>
    private var onItemClickListener: com.zaldedex.trtdinle.presentation.OnItemClickListener<type, wrapped>? = null

    /**
     * Sets the listener that receives click and long-click events of the bound items.
     */
    fun setOnItemClickListener(onItemClickListener: com.zaldedex.trtdinle.presentation.OnItemClickListener<type, wrapped>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onClick(v: View) {

        // Read at click time, so items inserted or removed since binding are accounted for;
        // NO_POSITION drops the click.
        val position = holder.adapterPosition
        val callbackReference = onItemClickListener
        val adapter = adapter

        // Without a listener, or when the adapter isn't a DataBindingAdapter, the click does
        // nothing.
        if (position != RecyclerView.NO_POSITION && callbackReference != null && adapter is DataBindingAdapter<*, *>) {
            (adapter.wrappedList[position] as wrapped).let {
                val data = it.item
                callbackReference.onItemClick(v, data as (type & Any), it, adapter.wrappedList as List<wrapped>, position, false, it.selectContentSet)
                // Runs after the callback, so changes the callback made to the wrapper are
                // announced.
                it.notifyChange()
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        val callbackReference = onItemClickListener
        val adapter = adapter

        // Without a listener the long click is not consumed and normal long-press handling
        // continues.
        if (callbackReference == null) {
            return false
        } else if (position != RecyclerView.NO_POSITION && adapter is DataBindingAdapter<*, *>) {
            (adapter.wrappedList[position] as wrapped).let {
                val data = it.item
                callbackReference.onItemClick(v, data as (type & Any), it, adapter.wrappedList as List<wrapped>, position, true, it.selectContentSet)
                it.notifyChange()
            }
            return true
        }

        // Consumed even when ignored, such as at a stale position, once a listener exists.
        return true
    }
}
