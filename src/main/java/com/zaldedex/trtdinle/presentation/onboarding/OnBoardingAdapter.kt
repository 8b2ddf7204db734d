/*
 * Shows onboarding choices in a RecyclerView. Position 0 is a header placeholder, and every
 * BaseVMWrapped entry is a selectable row bound through data binding. updateData fills the list,
 * and getItemViewType picks the row kind from each element's type. A tap flips an entry's selected
 * flag and pushes the current selection to SelectedChangedListener, and getSelectedGenres reads
 * the same flags later.
 */
package com.zaldedex.trtdinle.presentation.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.presentation.BaseVMWrapped

const val TYPE_NONE = -1
const val TYPE_HEADER = 4
const val TYPE_CLICKABLE = 5

class OnBoardingAdapter(private val selectedChangedListener: SelectedChangedListener) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds the header placeholder followed by the rows, and binding, tap handling and selection
     * queries all read it. Replace it through updateData so that position 0 stays the header.
     */
    var data = mutableListOf<Any>()



    /**
     * Any element that is not a BaseVMWrapped, such as the plain Any placeholder added by
     * updateData, is shown as the header.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        if (item is BaseVMWrapped<*>) {
            return TYPE_CLICKABLE
        }
        return TYPE_HEADER
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                var itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_onboarding_header, parent, false)
                // The header layout has no bound data, so an empty anonymous holder is enough.
                object : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {}
            }

            else -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_onboarding, parent, false
                )
                val holder = SelectableBrowsableViewHolder(binding)
                // The holder's position is read when the tap happens, not captured here, because
                // holders are reused for other positions.
                holder.binding.root.setOnClickListener {
                    // toggle the selection of the clicked item
                    val curItem = data.getOrNull(holder.adapterPosition)
                    // If the row has left the adapter, its position is RecyclerView.NO_POSITION
                    // (-1), so getOrNull returns null and the tap is ignored.
                    if (curItem is BaseVMWrapped<*>) {
                        curItem.setSelected(!curItem.selected().get())
                        // Observers of the wrapper are told of the flipped state before the
                        // listener is called.
                        curItem.notifyChange()

                        // The list passed on is rebuilt from the whole data on every tap. It holds
                        // each selected entry whose wrapped item is a BrowsableGenre, so selecting
                        // a second genre passes both.
                        selectedChangedListener.onSelectedChanged(data.filter { item-> item is BaseVMWrapped<*> && item.selected().get() && item.item is BrowsableGenre } as List<BrowsableGenre>)
                    }
                }
                holder
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curItem = data[position]
        // Header rows match no branch and stay unbound.
        when (holder.itemViewType) {
            TYPE_CLICKABLE -> {
                (holder as SelectableBrowsableViewHolder).let {
                    data.getOrNull(position)?.also {
                        holder.bind(it as BaseVMWrapped<Browsable>)
                    }

                }
            }

        }
    }

    class SelectableBrowsableViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(browsable: BaseVMWrapped<Browsable>) {
            // binding variable id of the item
            binding.setVariable(3, browsable)
        }
    }

    interface SelectedChangedListener {
        fun onSelectedChanged(selecteds: List<BrowsableGenre>)
    }

    /**
     * Filters the same way as the tap handler. For example, data [placeholder, genre A selected,
     * genre B not selected] gives [A].
     */
    fun getSelectedGenres(): List<BaseVMWrapped<BrowsableGenre>> {
        return data.filter { item-> item is BaseVMWrapped<*> && item.selected().get() && item.item is BrowsableGenre } as List<BaseVMWrapped<BrowsableGenre>>
    }

    /**
     * Replaces all contents and redraws every row. With a 3-item list, itemCount becomes 4 and the
     * items sit at positions 1 to 3.
     */
    fun updateData(list: List<Any>) {
        this.data.clear()
        this.data.add(Any())//adding a dummy for header
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
