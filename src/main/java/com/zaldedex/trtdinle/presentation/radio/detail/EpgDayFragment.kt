/*
 * Shows the programme schedule for one EPG day as a list and scrolls to the programme that is on
 * air. newInstance stores the day in the arguments bundle, and the fragment reads it back lazily.
 * It wraps each programme for a DataBindingAdapter, then finds the first entry whose isInTime is
 * true and brings that entry to the top.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView
import com.zaldedex.trtdinle.network.data.model.homepage.EpgDetailView
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import javax.inject.Inject

const val ARG_EPG_DAY = "arg.epg.day"

@Keep
class EpgDayFragment @Inject constructor() : BaseFragment() {


    /**
     * Reading this throws if the fragment was created without arguments, so instances should come
     * from newInstance.
     */
    private val argEpgDay: EpgDetailView by lazy { arguments!!.get(ARG_EPG_DAY) as EpgDetailView }


    override fun provideLayoutId() = R.layout.fragment_epg_day


    override fun provideScreenName(): ScreenName? {
        return null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class supplies the view, and a null result would throw here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // Both diff checks return true, so the adapter treats every pair of entries as the same,
        // unchanged row.
        val adapter = DataBindingAdapter(argEpgDay.currents, { item, position ->
            object : BaseVMWrapped<ChannelCurrentView>(item) {
                override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<ChannelCurrentView>): Boolean {
                    return true
                }

                override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<ChannelCurrentView>): Boolean {
                    return true
                }
            }
        }, R.layout.item_epg, null)

        view.findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        // indexOfFirst returns -1 when no programme is in its time slot. For example, if the third
        // entry is on air, index is 2.
        val index = adapter.wrappedList.indexOfFirst { it.item.isInTime() }

        if (index >= 0) {
            // The scroll happens only when the layout manager is a LinearLayoutManager. An offset
            // of 0 puts the on-air entry at the top edge of the list.
            view.findViewById<RecyclerView>(R.id.rvData).layoutManager.let {
                (it as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            }
        }
        return view
    }


    companion object {

        @JvmStatic
        fun newInstance(epgDay: EpgDetailView): EpgDayFragment {
            return EpgDayFragment().apply {
                // The day is placed in the bundle so it can be rebuilt from the arguments when the
                // fragment is recreated.
                arguments = bundleOf(ARG_EPG_DAY to epgDay)
            }
        }
    }
}
