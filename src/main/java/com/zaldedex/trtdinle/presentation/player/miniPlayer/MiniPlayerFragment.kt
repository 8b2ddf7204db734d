/*
 * Shows a compact player strip that mirrors the host activity's media state and expands the
 * sliding panel when tapped. The activity, reached as a MediaProvider, supplies metadata and
 * playback-state LiveData. These update the title, cover, progress maximum and play/pause icons,
 * and a filtered copy of the playback states drives the progress view and buffering spinner. A
 * slide callback fades and hides the strip as the panel opens. The callback and the tap handler
 * are attached in onResume and removed in onPause.
 */
package com.zaldedex.trtdinle.presentation.player.miniPlayer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.math.MathUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.extensions.toggleVisibility
import com.zaldedex.trtdinle.media.MediaProvider
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.utils.setRoundedCornerImage
import kotlinx.android.synthetic.main.mini_player_fragment.*

class MiniPlayerFragment : BaseFragment() {

    companion object {
        fun newInstance() = MiniPlayerFragment()
    }

    // Casting with activity!! throws if the fragment is detached or the host does not implement
    // MediaProvider. The NONE lazy mode assumes access only from the main thread.
    private val mediaProvider: MediaProvider by lazy(LazyThreadSafetyMode.NONE) {
        activity!! as MediaProvider
    }


    private val slidingPanelListener = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            view?.run {
                // Fades three times faster than the slide: an offset of 0.2 gives alpha 0.4, and
                // any offset from about 0.33 upward clamps to 0.
                alpha = MathUtils.clamp(1 - (slideOffset * 3), 0f, 1f)
            }
            // Hidden once the offset passes 0.8, so by then the strip is already fully
            // transparent.
            view?.toggleVisibility(makeVisible = slideOffset <= 0.8f, includeFadeAnimation = true)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

    }

    override fun provideLayoutId() = R.layout.mini_player_fragment


    override fun provideScreenName() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Throws IllegalArgumentException if the layout root is not a MaterialCardView on
                // these older versions.
                require(this is MaterialCardView)
                this.cardElevation = 0f
                this.radius = 0f
            }

            // Sets the accessibility text from metadata already available, before the first
            // LiveData update arrives.
            mediaProvider.currentMetaData?.let {
                setContentDescriptionForMedia(it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MiniPlayerViewModel::class.java)

        mediaProvider.observeMetadata().observe(viewLifecycleOwner, Observer {
            tvTitle.text = it.title
            // Podcasts show their parent title as the subtitle; other types show their own
            // subtitle.
            tvSubTitle.text = if (it.type == PlayableType.PODCAST) it.parentTitle else it.subTitle

            if (it.cover == null)
                ivCover.setImageResource(R.drawable.placeholder_drawable)
            else
                ivCover.setRoundedCornerImage(it.cover)

            updateProgressBarMax(it.duration)
            setContentDescriptionForMedia(it)
        })

        // Toggles only the icons, for every state: anything other than PLAYING shows the play
        // button.
        mediaProvider.observePlaybackState().observe(viewLifecycleOwner, Observer { playbackState ->

            when (playbackState.state) {
                PlayerState.PLAYING -> {
                    ivPlay.visibility = View.GONE
                    ivPause.visibility = View.VISIBLE
                }
                else -> {
                    ivPlay.visibility = View.VISIBLE
                    ivPause.visibility = View.GONE
                }
            }
        })

        // Only playing, paused and buffering states are passed on
        val playbackStates = mediaProvider.observePlaybackState()
        val filteredStates = MediatorLiveData<PlayerPlaybackState>()
        filteredStates.addSource(playbackStates) { state ->
            if (state.isPlaying || state.isPaused || state.isBuffering) {
                filteredStates.value = state
            }
        }
        // Repeated states that are equal under equals are dropped, so the progress view sees each
        // change once.
        Transformations.distinctUntilChanged(filteredStates).subscribe(viewLifecycleOwner) {

            // Play or pause hides the spinner and updates progress. Buffering shows the spinner
            // and leaves progress untouched.
            if (it.isPlayOrPause) {
                pbBuffering.visibility = View.GONE
                miniProgress.onStateChanged(it)
            } else if (it.isBuffering) {
                pbBuffering.visibility = View.VISIBLE
            }
        }

        ivPlay.setOnClickListener {
            mediaProvider.playPause()
        }
        ivPause.setOnClickListener {
            mediaProvider.playPause()
        }
    }

    private fun setContentDescriptionForMedia(it:PlayerMetadata){
        view?.run {
        val type = when(it.type) {
            PlayableType.SONG -> "Eser"
            PlayableType.PODCAST -> "Podcast"
            PlayableType.RADIO -> "Radyo"
        }
        // Combines a type label and the title. A RADIO item titled "X" reads "Mini
        // Player.Radyo.X." followed by the tap hint.
        contentDescription = "Mini Player.$type.${it.title}.Maxi Player açmak için dokun."
        }
    }

    private fun updateProgressBarMax(max: Long) {
        // The duration is narrowed from Long to Int with toInt.
        miniProgress.max = max.toInt()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the callback is attached at most once per resume.
        // The !! throws if slidingPanel is null.
        slidingPanel!!.addPanelSlideListener(slidingPanelListener)
        // Tapping the strip expands the panel. The handler is cleared in onPause.
        view?.setOnClickListener { slidingPanel?.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun onPause() {
        super.onPause()
        slidingPanel!!.removePanelSlideListener(slidingPanelListener)
        view?.setOnClickListener(null)
    }

    private lateinit var viewModel: MiniPlayerViewModel
}
