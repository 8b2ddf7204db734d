/*
 * Bottom sheet for changing playback speed in steps through PlaySpeedViewModel. Dagger injects it
 * at attach time; its view binds to the view model and wires increase, decrease and save buttons.
 * Each change is spoken as an accessibility announcement. Saving sends an analytics event built
 * from the options passed to newInstance, then persists the speed and closes the sheet.
 */
package com.zaldedex.trtdinle.presentation.playSpeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.databinding.FragmentPlaySpeedBinding
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import com.zaldedex.trtdinle.utils.sendAnnouncement

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PlaySpeedFragment @Inject constructor() : BottomSheetDialogFragment(), HasAndroidInjector {

    companion object {
        /**
         * Always use this instead of the bare constructor, because threeDotOptions reads arguments
         * with a non-null assertion.
         */
        @JvmStatic
        fun newInstance(playerMetadata: ThreeDotOptions) =
            PlaySpeedFragment().apply {
                arguments = bundleOf(
                    ARG_CURRENT_METADATA to playerMetadata
                )
            }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventSender: EventSender

    /**
     * The factory must be injected before the first access, which onAttach guarantees.
     */
    private val viewModel: PlaySpeedViewModel by viewModels { factory }
    lateinit var binding: FragmentPlaySpeedBinding

    private val threeDotOptions: ThreeDotOptions? by lazy {
        // Throws if arguments were never set; a missing or null key yields null, which makes save
        // skip the analytics event.
        arguments!![ARG_CURRENT_METADATA] as ThreeDotOptions?
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any lifecycle
        // code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_speed, container, false)

        binding.viewmodel = viewModel
        // The view lifecycle owner stops LiveData updates to the binding once the view is
        // destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.btIncrease.setOnClickListener {
            viewModel.increase()
            // The announcement reads lastPlaySpeed after the view model call, so it reports the
            // new value, or the unchanged value at a limit.
            sendAnnouncement(
                "Oynatma hızı ${viewModel.lastPlaySpeed} olarak ayarlandı",
                context
            )
        }

        binding.btDecrease.setOnClickListener {
            viewModel.decrease()
            sendAnnouncement(
                "Oynatma hızı ${viewModel.lastPlaySpeed} olarak ayarlandı",
                context
            )
        }

        binding.btSave.setOnClickListener {
            // The speed is sent as tenths in an integer, so 1.5 becomes 15.
            threeDotOptions?.createOptionsEvent(
                ContentEvent.setPlaybackSpeed
                    .createEvent()
                    .setSpeed((viewModel.lastPlaySpeed.toFloat() * 10).toInt())
            )?.send(eventSender)

            sendAnnouncement(
                "Oynatma hızı ${viewModel.lastPlaySpeed} " +
                        "olarak kaydedildi",
                context
            )
            // Only this call writes the speed to preferences; increase and decrease change memory
            // only.
            viewModel.saveLastPlaybackSpeed()
            // Allows state loss so a click that arrives after the host saved its state does not
            // throw.
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun androidInjector() = androidInjector
}
