/*
 * Shows one of three welcome pages, chosen by a page index kept in the fragment arguments, and
 * passes taps on its play button to the host. newInstance writes the index into the arguments,
 * onCreate reads it into paramPageIndex, and provideLayoutId maps it to a layout, so the index
 * must be read before the layout is requested. Each tap sends an analytics event carrying the
 * index, then calls the listener taken in onAttach and cleared in onDetach.
 */
package com.zaldedex.trtdinle.presentation.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.WelcomeEvent
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import javax.inject.Inject
import kotlin.jvm.JvmStatic

private const val ARG_PARAM_PAGE_INDEX = "param.page.index"

class WelcomeFragment @Inject constructor() : BaseFragment() {

    private var paramPageIndex: Int = -1

    private var continueButtonListener: ContinueButtonListener? = null

    @Inject
    lateinit var eventSender: EventSender

    override fun provideScreenName(): ScreenName?  = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without the index shows the
            // first page.
            paramPageIndex = it.getInt(ARG_PARAM_PAGE_INDEX)
        }
    }

    /**
     * Any index outside 0 to 2 falls back to the first layout, including the initial -1 when no
     * arguments were set.
     */
    override fun provideLayoutId(): Int =
        when (paramPageIndex) {
            0 -> R.layout.fragment_welcome_1
            1 -> R.layout.fragment_welcome_2
            2 -> R.layout.fragment_welcome_3
            else -> R.layout.fragment_welcome_1
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion throws if the base class returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        val btnPlay: MaterialButton = view.findViewById(R.id.btnPlay)
        btnPlay.setOnClickListener {
            WelcomeEvent.selectButton.createEvent()
                .setButtonName(paramPageIndex)
                .send(eventSender)
            continueButtonListener?.onClick()
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ContinueButtonListener leaves this null, so taps then
        // only send the event.
        continueButtonListener = context as? ContinueButtonListener
    }

    override fun onDetach() {
        continueButtonListener = null
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance(paramPageIndex: Int) =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_PAGE_INDEX, paramPageIndex)
                }
            }
    }
}
