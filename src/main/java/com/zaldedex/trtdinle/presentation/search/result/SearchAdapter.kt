/*
 * Shows search results as one mixed list of section titles and wrapped playable items. updateData
 * hands a list to an AsyncListDiffer, which diffs it against the current list and notifies this
 * adapter, and every later read goes through listDiffer.currentList. getItemViewType maps each
 * entry to a header or clickable view type. onCreateViewHolder builds the holder and its click
 * listener once, and onBindViewHolder fills it. Clicks are forwarded to the OnSearchClickListener
 * passed in at construction.
 */
package com.zaldedex.trtdinle.presentation.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.databinding.ItemSearchBinding
import com.zaldedex.trtdinle.presentation.BaseVMWrapped

class SearchAdapter(val onSearchClickListener: OnSearchClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for the host. A row click delivers the unwrapped BrowsablePlayable together with
     * its wrapper and the row's root view.
     */
    interface OnSearchClickListener {
        fun onBrowsablePlayableClick(
            view: View,
            item: BrowsablePlayable,
            browsablePlayable: BaseVMWrapped<*>
        )

        fun onTitleClick(view: View, titleType: ResultFragment.TitleType)
    }

    private val listDiffer = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<Any>() {
            // Entries of different classes never match. Titles match by title text, wrapped items
            // defer to BaseVMWrapped.areItemsTheSame, and any other same-class pair counts as the
            // same entry. For example, a title "Tracks" whose count goes from 3 to 5 stays the
            // same item, so it is updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem::class == newItem::class && when (oldItem) {
                    is ResultFragment.TitleType ->
                        oldItem.title == (newItem as ResultFragment.TitleType).title
                    is BaseVMWrapped<*> ->
                        (oldItem as BaseVMWrapped<Any?>).areItemsTheSame(newItem as BaseVMWrapped<Any?>)
                    else -> true
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem::class == newItem::class) && when (oldItem) {
                    is ResultFragment.TitleType -> {
                        // Unlike the identity check, a changed resultCount marks the header as
                        // changed, so it gets rebound.
                        oldItem.title == (newItem as ResultFragment.TitleType).title &&
                            oldItem.resultCount == newItem.resultCount
                    }
                    is BaseVMWrapped<*> -> (oldItem as BaseVMWrapped<Any?>).areContentsTheSame(newItem as BaseVMWrapped<Any?>)
                    else -> true
                }
            }
        }
    )

    /**
     * Listeners are set once per holder and look up the entry at adapterPosition only when tapped,
     * so a recycled holder reports its current entry. A holder with no position gives NO_POSITION,
     * for which getOrNull returns null and nothing is reported.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> LayoutInflater.from(parent.context).inflate(
                R.layout.item_search_title, parent, false
            ).let {
                TitleViewHolder(it).apply {
                    it.setOnClickListener {

                        (listDiffer.currentList.getOrNull(adapterPosition) as? ResultFragment.TitleType)?.also {
                            onSearchClickListener.onTitleClick(
                                view = itemView,
                                titleType = it
                            )
                        }
                    }
                }
            }
            else -> DataBindingUtil.inflate<ItemSearchBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_search,
                parent,
                false
            ).let {
                // Every non-header type, TYPE_NONE included, gets this holder. A tap on an entry
                // that is not a BaseVMWrapped is ignored.
                BrowsablePlayableViewHolder(it).apply {
                    it.root.setOnClickListener {
                        listDiffer.currentList.getOrNull(adapterPosition)?.also { wrapped ->

                            (wrapped as? BaseVMWrapped<*>)?.also { vm ->
                                onSearchClickListener.onBrowsablePlayableClick(
                                    view = binding.root,
                                    item = vm.item as BrowsablePlayable,
                                    browsablePlayable = vm
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wrappers are checked before titles, and entries of any other class get TYPE_NONE.
     */
    override fun getItemViewType(position: Int) = when (val item = listDiffer.currentList[position]) {
        is BaseVMWrapped<*> -> TYPE_CLICKABLE
        is ResultFragment.TitleType -> TYPE_HEADER
        else -> TYPE_NONE
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listDiffer.currentList[position]
        // Switches on the holder's type, so a TYPE_NONE holder is left unbound.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                listDiffer.currentList.getOrNull(position)?.let {
                    (holder as TitleViewHolder).bind(it as ResultFragment.TitleType)
                }
            }
            TYPE_CLICKABLE -> {
                listDiffer.currentList.getOrNull(position)?.let {
                    (holder as BrowsablePlayableViewHolder).bind(it as BaseVMWrapped<BrowsablePlayable>)
                }
            }
        }
    }

    /**
     * The diff runs off the main thread, and the new list becomes currentList only when it
     * finishes. Submitting the same list instance again does nothing.
     */
    fun updateData(list: List<Any>) {
        listDiffer.submitList(list)
    }
}
