/*
 * Shows a podcast's description inside a child fragment of the podcast detail screen. It takes its
 * view model from the parent fragment, shares that view model's detail LiveData, and copies the
 * loaded content's description into tvDesc. newInstance stores the Browsable under the argument
 * key that onCreateView reads back.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.fragment_description.view.*

class DescriptionFragment : BaseFragment {

    // Turned off because onResume sends the screen name itself.
    override var setAutoScreenName: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Scoped to parentFragment, so this fragment has to be nested, and the !! throws if it is not.
    private val viewModel: PodcastDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(
            parentFragment!!,
            viewModelFactory
        ).get(PodcastDetailViewModel::class.java)
    }

    private var browsable: Browsable? = null

    @Inject
    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // The key must match the one newInstance writes. The !! throws if the fragment was created
        // without arguments.
        browsable = arguments!!.get("arg.list.detail") as Browsable?
        rootView.apply {
            observeWithFullLoading(
                viewModel.liveDetail,
                onSuccess = { content ->
                    tvDesc.text = content.description
                }
            )
            ViewCompat.setNestedScrollingEnabled(svParentScroll, true)
        }

        return rootView
    }

    companion object {
        @JvmStatic
        fun newInstance(browsable: Browsable) =
            DescriptionFragment().apply {
                arguments = bundleOf(
                    "arg.list.detail" to browsable
                )
            }
    }

    override fun onResume() {
        sendScreenName()
        super.onResume()
    }

    override fun provideScreenName(): ScreenName = ScreenName.podcastDetailDescription

    override fun provideLayoutId(): Int = R.layout.fragment_description
}
