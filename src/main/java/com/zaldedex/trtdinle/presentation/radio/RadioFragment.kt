/*
 * Shows radio channels in a list and lets the user play one or open its detail screen.
 * onCreateView asks RadioViewModel to load, wires a DataBindingAdapter with a click listener, and
 * observes liveResponse to fill the adapter, stop the refresh spinner and toggle the no-internet
 * panel based on MainActivityViewModel's connection flag. The retry button and swipe-to-refresh
 * both call fill again. The top inset is applied once, both as a list item decoration and as a
 * guideline margin. It comes from window insets on Lollipop and later, and from a fixed status-bar
 * height before that.
 */
package com.zaldedex.trtdinle.presentation.radio

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.OnItemClickListener
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.base.ScrollableToTop
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class RadioFragment @Inject constructor() : BaseFragment(), ScrollableToTop {
    companion object {
        @JvmStatic
        val TAG: String = RadioFragment::class.java.name
        fun newInstance() = RadioFragment()
    }
    override fun provideScreenName(): ScreenName {
        return ScreenName.radio
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Requires the host activity to implement MediaProvider; the !! throws if this is first read
     * while the fragment is detached.
     */
    private val mediaProvider by lazy(LazyThreadSafetyMode.NONE) { activity!! as MediaProvider }
    /**
     * Scoped to this fragment; viewModelFactory must already be injected before the first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[RadioViewModel::class.java]
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; here it
     * is read only for isConnected.
     */
    private val activityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        )[MainActivityViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // Runs on every view creation, so returning from the back stack reloads the list.
        viewModel.fill()
        val adapter = DataBindingAdapter<Radio, BaseVMWrapped<Radio>>(
            null,
            null,
            R.layout.item_channel,
            object : OnItemClickListener<Radio, BaseVMWrapped<Radio>> {
                override fun onItemClick(
                    view: View,
                    t: Radio,
                    vm: BaseVMWrapped<Radio>,
                    list: List<BaseVMWrapped<Radio>>,
                    position: Int,
                    selected: Boolean,
                    contentSet: SelectContentSet?
                ) {
                    // The play button queues just this channel as a one-item list; any other click
                    // target opens the detail screen.
                    if (view.id == R.id.ibPlay) {
                        mediaProvider.playFromMediaIdWithList(t.getMediaId(), listOf(t))
                    } else {
                        // Back returns to this list; this screen's name is passed to the detail
                        // fragment as its SelectContentSet.
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.addToBackStack(null)
                        transaction.replace(
                            R.id.fragmentContainer,
                            RadioDetailFragment.newInstance(
                                t,
                                SelectContentSet(provideScreenName().screenName)
                            )
                        )
                        transaction.commit()
                    }
                }

            }
        )
        // A null result keeps the current list, but it still stops the spinner and hides the
        // no-internet panel.
        viewModel.liveResponse.observeWithFullLoading({
            view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
            if (it != null) {
                adapter.updateData(it)
            }
            this@RadioFragment.view?.findViewById<View>(R.id.incNoInternet)?.visibility = View.GONE
        }, functionError = {
            if(!activityViewModel.isConnected){
                // The panel shows only for errors while offline; any other error just stops the
                // spinner.
                this@RadioFragment.view?.findViewById<View>(R.id.incNoInternet)?.visibility = View.VISIBLE
            }
            view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
        })

        view.findViewById<AppCompatButton>(R.id.btRetry).setOnClickListener {
            viewModel.fill()
        }

        view.findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(view.findViewById<RecyclerView>(R.id.rvData),
                object : OnApplyWindowInsetsListener {
                    override fun onApplyWindowInsets(
                        v: View,
                        insets: WindowInsetsCompat
                    ): WindowInsetsCompat {
                        (v as? RecyclerView)?.let {
                            // The decoration receives the top system inset in pixels. Because one
                            // is added on each callback, the listener removes itself below so they
                            // don't stack.
                            it.addItemDecoration(
                                DashboardFragment.VerticalContentItemDecoration(
                                    insets.systemWindowInsetTop,
                                    R.id.space
                                )
                            )
                        }
                        // insets only need to be applied once
                        ViewCompat.setOnApplyWindowInsetsListener(v, null)
                        // The guideline is shifted by the same inset, so views laid out against it
                        // move with the list.
                        view.findViewById<View>(R.id.guideline).setMargin(
                            top = insets.systemWindowInsetTop,
                        )
                        // Insets are returned unconsumed, so they still reach other views.
                        return insets
                    }
                })
        } else {
            // Before Lollipop there is no insets callback, so a fixed status-bar height is used
            // for both the decoration and the guideline.
            view.findViewById<RecyclerView>(R.id.rvData)
                .addItemDecoration(
                    DashboardFragment.VerticalContentItemDecoration(
                        KitKatStatusBarHeight.getStatusBarHeight(),
                        R.id.space
                    )
                )
            view.findViewById<View>(R.id.guideline).setMargin(
                top = KitKatStatusBarHeight.getStatusBarHeight(),
            )
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener {
            viewModel.fill()
        }

        return view
    }

    /**
     * The safe calls make this a no-op once the view is destroyed.
     */
    override fun showLoading() {
        view?.findViewById<View>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.prLoading)?.visibility = View.GONE
    }

    /**
     * Smooth-scrolls to the first item; does nothing when there is no view.
     */
    override fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rvData)?.smoothScrollToPosition(0)
    }

    override fun provideLayoutId(): Int = R.layout.radio_fragment
}
