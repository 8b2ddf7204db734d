/*
 * Shows a bottom sheet with the sleep timer for the options passed in its arguments, with the
 * screen state held in SleepTimerViewModel. When the view model reports a timer set before, a
 * coroutine on the main scope updates a mm:ss countdown every second. Each distinct change from
 * the use case's sleep-time stream refills the UI. The cancel button resets the use case and the
 * view model, and once sleepTimeSet emits true the sheet dismisses itself.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.databinding.SleepTimerFragmentBinding
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.shared.flowInterval
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope makes launch run on the main dispatcher, so the countdown can write to
 * the binding directly.
 */
class SleepTimerFragment @Inject constructor() : BottomSheetDialogFragment(), HasAndroidInjector, CoroutineScope by MainScope() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SleepTimerViewModel by viewModels { factory }

    @Inject
    lateinit var sleepTimerUseCase: SleepTimerUseCase

    @Inject
    lateinit var eventSender: EventSender

    private lateinit var binding: SleepTimerFragmentBinding

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds the running countdown job; startCountDown cancels the previous one first, so only one
     * updates the text at a time.
     */
    private var countDownDisposable: Job? = null

    /**
     * Throws if the fragment was built without newInstance, because arguments are force-unwrapped;
     * it is first read in onCreateView.
     */
    private val options: ThreeDotOptions by lazy {
        arguments!!.get(ARG_CURRENT_OPTIONS) as ThreeDotOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sleep_timer_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        // Options are set before the first fillUi call.
        viewModel.setOptions(options)
        viewModel.fillUi()

        // The countdown starts only on a true value; false leaves the text untouched.
        viewModel.liveSettedBefore.observe(viewLifecycleOwner, Observer {
            if (it) {
                startCountDown()
            }
        })

        // distinctUntilChanged drops repeated equal values, so fillUi reruns only on an actual
        // change.
        sleepTimerUseCase.observeSleepTimeChange()
            .distinctUntilChanged()
            .asLiveData()
            .observe(viewLifecycleOwner, Observer {
                viewModel.fillUi()
            })

        binding.btCancel.setOnClickListener {
            sleepTimerUseCase.reset()
            viewModel.cancelSleepTimer()
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss raises after the state has
        // been saved.
        viewModel.sleepTimeSet.observe(viewLifecycleOwner, Observer {
            if (it) {
                dismissAllowingStateLoss()
            }
        })

        return binding.root
    }

    override fun onDestroy() {
        countDownDisposable?.cancel()
        super.onDestroy()
    }

    private fun startCountDown() {
        val last = sleepTimerUseCase.getLast()
        val time = last.sleepTime
        val fromWhen = last.fromWhen
        // A positive duration counts down, an until-the-end timer shows a fixed label, and any
        // other case changes nothing.
        if (time > 0 && !last.isUntilLast()) {
            countDownDisposable?.cancel()
            countDownDisposable = launch {
                try {
                    flowInterval(1, TimeUnit.SECONDS).map {
                        // Remaining time is computed from the clock rather than by counting ticks,
                        // e.g. 600000 ms set 10 s ago gives 590000; takeWhile ends the flow once
                        // this turns negative.
                        time - (System.currentTimeMillis() - fromWhen)
                    }.takeWhile {
                        (it >= 0)
                    }.collect {
                        setTimeInMilliseconds(it)
                    }
                } catch (e: Throwable) {
                    // cancellation or a failing interval simply ends the countdown
                }
            }
        } else if (last.isUntilLast()) {
            countDownDisposable?.cancel()
            binding.tvCountDown.text = "Bölüm Sonu"
        }
    }

    private fun setTimeInMilliseconds(millis: Long) {
        // Example: 125400 ms gives 125 s, shown as "02:05"; minutes are not capped, so 6000000 ms
        // shows "100:00".
        val sec = (millis / 1000).toInt()
        val minute: Int = sec / 60
        val second: Int = sec % 60
        binding.tvCountDown.text = "${minute.toString().padStart(2, '0')}:${
            second.toString().padStart(2, '0')
        }"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and use case exist before the view
        // is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    companion object {
        private const val ARG_CURRENT_OPTIONS = "arg.current.metadata"

        fun newInstance(threeDotOptions: ThreeDotOptions): SleepTimerFragment {
            return SleepTimerFragment().apply {
                arguments = bundleOf(ARG_CURRENT_OPTIONS to threeDotOptions)
            }
        }
    }
}
