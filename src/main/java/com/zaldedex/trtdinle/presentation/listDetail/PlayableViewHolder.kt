/*
 * Binds one playable row. It wires the click handlers, then observes the item's download state to
 * show a progress ring, a completed icon or nothing. It also combines that state with connectivity
 * to dim rows where the device is offline and the state is not 3. The holder is its own lifecycle
 * owner, so bind must move it to STARTED before its observers can receive values.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase
import com.zaldedex.trtdinle.databinding.ItemDetailPlayableBinding
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder
import com.zaldedex.trtdinle.utils.ConnectivityLiveData

/**
 * Row holder for a Playable item. The binding must be an ItemDetailPlayableBinding at bind time,
 * and clickFunction receives the clicked view plus the adapter position.
 */
class PlayableViewHolder(
    private val connectivityLiveData: ConnectivityLiveData,
    private val downloadUseCase: DownloadUseCase,
    private val binding: ViewDataBinding,
    private val clickFunction: (view: View, pos: Int) -> Unit
) :
    DataBoundViewHolder(binding.root), Bindable<BaseVMWrapped<Playable>> {

    /**
     * Moves the holder's lifecycle to STARTED first so the observers registered with this holder
     * below are active; the cast assumes the base class backs lifecycle with a LifecycleRegistry.
     */
    override fun bind(data: BaseVMWrapped<Playable>) {
        (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED

        binding.run {
            // 3 is the generated binding variable id of the wrapped item
            setVariable(3, data)
            containerView.setOnClickListener {
                // Clicks are dropped while isCondition3 is set, and adapterPosition is read when
                // the click happens, so it matches the row's current place in the list.
                if (!data.isCondition3) clickFunction(it, adapterPosition)
            }
            // The three-dot button shares the same guard and callback, so the caller tells the two
            // apart by the view passed in.
            itemView.findViewById<MaterialButton>(R.id.btThreeDot).setOnClickListener {
                if (!data.isCondition3) clickFunction(it, adapterPosition)
            }
        }

        // One LiveData per item id, read both by the icon observer and by the alpha mediator
        // below.
        val downloadStateLiveData = downloadUseCase.getPlayableDownloadStateLive(data.item.id)
        // Throws IllegalArgumentException for any other binding type and smart-casts binding for
        // the next line.
        require(binding is ItemDetailPlayableBinding)
        // Hidden by default so a recycled row shows no stale state until the observer delivers a
        // non-null value.
        binding.frDownloadStateHolder.visibility = View.GONE
        // distinctUntilChanged skips emissions equal to the previous one, so identical repeated
        // updates do not redraw.
        downloadStateLiveData
            .distinctUntilChanged()
            .observe(this, {
                println("${it?.id} is changed, updating UI (percent(${it?.percent}) is ${it?.percent?.div(100f)})")
                it?.also {
                    val innerBinding = binding as ItemDetailPlayableBinding
                    innerBinding.frDownloadStateHolder.visibility = View.VISIBLE
                    when (it.state) {
                        // States 0 and 2 show the ring in blue, filled to percent over 100; for
                        // example, percent 45 gives 0.45.
                        0, 2 -> {
                            innerBinding.ivDownloadCompleted.visibility = View.GONE
                            innerBinding.cpDownloadPercent.run {
                                visibility = View.VISIBLE
                                setProgressColor(R.color.blue)
                                setProgress(it.percent / 100f)
                            }
                        }
                        // State 3 shows the completed icon and hides the ring.
                        3 -> {
                            innerBinding.ivDownloadCompleted.visibility = View.VISIBLE
                            innerBinding.cpDownloadPercent.visibility = View.GONE
                        }
                        // State 4 shows a full ring in red.
                        4 -> {
                            innerBinding.ivDownloadCompleted.visibility = View.GONE
                            innerBinding.cpDownloadPercent.run {
                                visibility = View.VISIBLE
                                setProgress(1f)
                                setProgressColor(android.R.color.holo_red_light)
                            }
                        }
                        // State 5 hides both indicators while the holder frame stays visible; any
                        // other state matches no branch and leaves the earlier visibility
                        // untouched.
                        5 -> {
                            innerBinding.ivDownloadCompleted.visibility = View.GONE
                            innerBinding.cpDownloadPercent.run {
                                visibility = View.GONE // TODO set a icon for this
                            }
                        }
                    }
                } ?: run {
                    // A null state hides the whole download area.
                    require(binding is ItemDetailPlayableBinding)
                    val innerBinding = binding as ItemDetailPlayableBinding
                    innerBinding.ivDownloadCompleted.visibility = View.GONE
                    innerBinding.cpDownloadPercent.visibility = View.GONE
                    innerBinding.frDownloadStateHolder.visibility = View.GONE
                }
            })

        // Emits true when the item's state is 3 or the device is connected, recomputed whenever
        // either source changes; offline with state 0 gives false and alpha 0.35, offline with
        // state 3 gives true and alpha 1.
        MediatorLiveData<Boolean>().apply {
            addSource(downloadStateLiveData) {
                val isDownloaded = it?.state == 3
                // Connectivity with no value yet counts as connected, so rows are not dimmed
                // before the first reading.
                val isConnected = connectivityLiveData.value?.isConnected ?: true
                value = isDownloaded || isConnected
            }
            addSource(connectivityLiveData) {
                val isDownloaded =
                    (downloadStateLiveData.value?.state == 3)
                // Reads the latest download value directly instead of waiting for a new download
                // emission.
                val isConnected = it.isConnected
                value = isDownloaded || isConnected
            }
        }
            .distinctUntilChanged()
            .subscribe(this) { shouldNotAllow ->
                if (shouldNotAllow) itemView.alpha = 1f
                else itemView.alpha = 0.35f
            }

        // Set after both observers are registered; any later emission from the mediator overwrites
        // this alpha.
        if (data.isCondition3) itemView.alpha = 0.5f
        else itemView.alpha = 1f
    }
}
