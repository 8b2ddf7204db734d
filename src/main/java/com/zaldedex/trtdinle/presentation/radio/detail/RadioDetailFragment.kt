/*
 * Shows one radio channel, opened either from a full Radio object or from its path only, and lets
 * the user play, share or open more options for it. The arguments feed RadioDetailViewModel
 * through fillWithRadioOrPath. The view model's liveRadioWithHolder then drives the pager, the
 * options menu, the loading indicator, the no-internet panel and a one-time analytics event, while
 * liveRadio holds the radio used for playback and the menus. The binding is created in
 * onCreateView, so every method that touches it must run after that.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.analytics.SelectContentSet
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.databinding.RadioDetailFragmentBinding
import com.zaldedex.trtdinle.extensions.setMenuIconColor
import com.zaldedex.trtdinle.extensions.setMargin
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import com.zaldedex.trtdinle.shared.toEventWithRadio
import javax.inject.Inject

const val ARG_RADIO = "arg.radio"
const val ARG_RADIO_PATH = "arg.radio.path"

class RadioDetailFragment @Inject constructor() : BaseFragment() {

    private lateinit var binding: RadioDetailFragmentBinding

    @Inject
    lateinit var eventSender: EventSender

    /**
     * The hosting activity must implement MediaProvider, or the first cover tap fails with a cast
     * exception.
     */
    private val mediaProvider: MediaProvider by lazy(LazyThreadSafetyMode.NONE) {
        activity!! as MediaProvider
    }
    /**
     * Only one of argRadio and argRadioPath is set, depending on which newInstance built the
     * fragment.
     */
    private val argRadio: Radio? by lazy {
        arguments!!.get(ARG_RADIO) as Radio?
    }

    private val argRadioPath: String? by lazy {
        arguments!!.get(ARG_RADIO_PATH) as String?
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed to this fragment, so child pages that ask for this view model class with this fragment
     * as owner get the same instance.
     */
    private val viewModel: RadioDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, viewModelFactory).get(RadioDetailViewModel::class.java)
    }

    private val activityViewModel: MainActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MainActivityViewModel::class.java)
    }

    private val selectContentSet: SelectContentSet? by lazy(LazyThreadSafetyMode.NONE) {
        arguments!!.get(ARG_SELECT_CONTENT) as SelectContentSet?
    }

    /**
     * Set after the first successful load so that later emissions, such as after a retry, do not
     * send the analytics event again; it lives on the fragment, not on the view.
     */
    private var contentEventSendCompleted = false

    override fun provideLayoutId() = R.layout.radio_detail_fragment

    override fun provideScreenName(): ScreenName? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, provideLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Loading starts before the observers below are attached; LiveData delivers its latest
        // value to them once the view lifecycle is active.
        fillWithRadioOrPath()

        // The passed radio's path wins over the path argument; both may be null.
        val sendedPath = argRadio?.path ?: argRadioPath
        sendCustomScreenName(sendedPath)

        setupToolbar()

        // The menu and pager are set up only after a successful load, so share and three-dot stay
        // hidden until then; each success builds a new ParentAdapter with the loaded radio.
        viewModel.liveRadioWithHolder.subscribe(viewLifecycleOwner) { holder ->
            if (holder.isSuccess) {
                setHasOptionsMenu(true)
                binding.vpParent.adapter =
                    ParentAdapter(childFragmentManager, holder.data)
                binding.tlParent.setupWithViewPager(binding.vpParent)
                binding.vpParent.visibility = View.VISIBLE
            }
        }

        // On error the no-internet panel is shown only when the activity view model reports no
        // connection; other errors leave it hidden.
        observeWithFullLoading(viewModel.liveRadioWithHolder, {
            if (!contentEventSendCompleted ) {
                toEventWithRadio(selectContentSet, it)?.send(eventSender)
                this.contentEventSendCompleted = true
            }
            binding.incNoInternet?.visibility = View.GONE
        }, errorBlock = {
            if (!activityViewModel.isConnected()) {
                binding.incNoInternet?.visibility = View.VISIBLE
            }
        })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply the top system inset to the toolbar only once
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                binding.toolbar.setMargin(top = insets.systemWindowInsetTop)
                ViewCompat.setOnApplyWindowInsetsListener(v, null)
                insets
            }
        } else {
            // Below Lollipop the margin comes from KitKatStatusBarHeight instead of the insets
            // listener.
            binding.toolbar.setMargin(top = KitKatStatusBarHeight.statusBarHeight)
        }

        // Retry hides the panel and repeats the same load as the first one, by radio or by path.
        binding.incNoInternet?.findViewById<AppCompatButton>(R.id.btRetry)?.setOnClickListener {
            view!!.findViewById<View>(R.id.incNoInternet)?.visibility = View.GONE
            fillWithRadioOrPath()
        }

        // Plays the current radio as a one-item list; nothing happens while liveRadio has no
        // value.
        binding.ivCover.setOnClickListener {
            viewModel.liveRadio.value?.let {
                mediaProvider.playFromMediaIdWithList(it.getMediaId(), listOf(it))
            }
        }
        // Runs after setupToolbar has set the back arrow, so the tint applies to that icon.
        binding.toolbar.navigationIcon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(binding.toolbar.context, R.color.day_night_text)
            )
        }
        return binding.root
    }

    /**
     * fill returns Unit, so the elvis branch runs only when argRadio is null; with neither
     * argument set, nothing loads.
     */
    private fun fillWithRadioOrPath() {
        argRadio?.let {
            viewModel.fill(it)
        } ?: argRadioPath?.let {
            viewModel.fillWithPath(it)
        }
    }

    override fun showLoading() {
        binding.prLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.prLoading.visibility = View.GONE
    }

    /**
     * Needs the binding to exist and the activity to be an AppCompatActivity; back navigation pops
     * the activity's fragment back stack.
     */
    private fun setupToolbar() {
        requireActivity().let { appCompatActivity ->
            (appCompatActivity as AppCompatActivity).apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                binding.toolbar.setNavigationOnClickListener { activity!!.supportFragmentManager.popBackStack() }
                binding.toolbar.title = ""
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)
                binding.viewModel = viewModel
                binding.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    /**
     * Called only after setHasOptionsMenu(true) in the success observer; the shared menu resource
     * carries an add item that this screen drops.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share_and_threedot, menu)
        val menuColor = ContextCompat.getColor(binding.toolbar.context, R.color.day_night_text)
        menu.setMenuIconColor(menuColor)
        menu.removeItem(R.id.menu_add)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity!!.supportFragmentManager.popBackStack()
                true
            }
            R.id.menu_share -> {
                // All fields are read from liveRadio at tap time; the share URL is the site
                // address followed by the radio's relative shareUrl.
                ShareFragment.newInstance(
                    imageUrl = viewModel.liveRadio.value?.cover,
                    title = viewModel.liveRadio.value?.title,
                    subTitle = viewModel.liveRadio.value?.programName,
                    shareUrl = "https://www.trtdinle.com${viewModel.liveRadio.value?.shareUrl}",
                    options = createThreeDotOptions(viewModel.liveRadio.value)
                ).show(parentFragmentManager, "SHARE")
                true
            }
            R.id.menu_threedot -> {
                showThreeDot(createThreeDotOptions(viewModel.liveRadio.value))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Fields a radio cannot supply are null; with no radio the liked state defaults to false, and
     * realType marks the content as a channel.
     */
    private fun createThreeDotOptions(currentMetaData: Radio?): ThreeDotOptions {
        return ThreeDotOptions().threeDotOptions {
            title = currentMetaData?.title
            type = null
            imageUrl = currentMetaData?.cover
            contentId = currentMetaData?.id
            lastLikeState = currentMetaData?.isLiked ?: false
            lastAddedState = false
            genre = null
            shareUrl = currentMetaData?.shareUrl
            holderContent = null
            realType = Type.channel
        }
    }

    /**
     * Clears the toolbar's click listener, whose lambda refers to this fragment.
     */
    override fun onDestroy() {
        binding.toolbar.setNavigationOnClickListener(null)
        super.onDestroy()
    }

    companion object {
        private const val ARG_RADIO = "arg.radio"
        private const val ARG_RADIO_PATH = "arg.radio.path"
        private const val ARG_SELECT_CONTENT = "arg.select.content"

        /**
         * Builds a fragment that shows the given radio at once and reloads it by its path when it
         * has one; the select content set is added only when non-null.
         */
        fun newInstance(radio: Radio, selectContentSet: SelectContentSet?): RadioDetailFragment {
            return RadioDetailFragment().apply {
                arguments = bundleOf(ARG_RADIO to radio)
                selectContentSet?.let {
                    arguments!!.putParcelable(ARG_SELECT_CONTENT, it)
                }
            }
        }

        /**
         * Builds a fragment that loads everything from the path alone.
         */
        fun newInstance(radioPath: String, selectContentSet: SelectContentSet?): RadioDetailFragment {
            return RadioDetailFragment().apply {
                arguments = bundleOf(ARG_RADIO_PATH to radioPath)
                selectContentSet?.let {
                    arguments!!.putParcelable(ARG_SELECT_CONTENT, it)
                }
            }
        }
    }
}
