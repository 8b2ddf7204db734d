/*
 * Shows the program schedule as tabbed child pages inside the radio detail screen. It loads
 * nothing itself: it reads the RadioDetailViewModel that the parent fragment created and pushes
 * each successful radio result into EpgListAdapter, and the tab strip follows the pager.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_epg_list.view.*
import javax.inject.Inject

class EpgListFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment, which owns the view model store
    private val activityViewModel by viewModels<RadioDetailViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    companion object {

        @JvmStatic
        fun newInstance() = EpgListFragment()
    }

    override fun provideLayoutId() = R.layout.fragment_epg_list

    override fun provideScreenName(): ScreenName? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds on the view the base class inflates from provideLayoutId; the non-null assertion
        // means that view must exist.
        return super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            val adapter = EpgListAdapter(childFragmentManager, null, context)
            vpChild.adapter = adapter
            // The true flag makes the tabs rebuild whenever the adapter reports a data change, so
            // pages added by setData get tabs.
            tlClild.setupWithViewPager(vpChild, true)

            // Failed or empty results are ignored, so the pages already shown stay as they are.
            activityViewModel.liveRadioWithHolder.subscribe(viewLifecycleOwner) { holder ->
                if (holder.isSuccess() && holder.data != null) {
                    holder.data?.let { adapter.setData(it) }
                }
            }
        }
    }
}
