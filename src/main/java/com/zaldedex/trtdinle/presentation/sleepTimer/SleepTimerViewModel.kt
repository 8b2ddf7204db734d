/*
 * Holds the sleep timer sheet's state and turns button clicks into timer changes through
 * SleepTimerUseCase. fillUi copies the stored timer into LiveData for the layout, and setOptions
 * records which item opened the sheet. setClicked, addTime and cancelSleepTimer then change or
 * report the timer. Durations are chosen in minutes and stored in milliseconds, and Long.MAX_VALUE
 * means until the end. Analytics events go out only after setOptions has supplied options.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import javax.inject.Inject

class SleepTimerViewModel @Inject constructor(
    private val sleepTimerUseCase: SleepTimerUseCase,
    private val eventSender: EventSender
) : BaseViewModel() {

    private var options: ThreeDotOptions? = null

    val liveSettedBefore = MutableLiveData<Boolean>()
    val isUntilLast = MutableLiveData<Boolean>()
    val liveIsEpisode = MutableLiveData<Boolean>()
    val sleepTimeSet = MutableLiveData<Boolean>()

    /**
     * Reads the last saved timer once; call it again to reflect later changes.
     */
    fun fillUi() {
        with(sleepTimerUseCase.getLast()) {
            liveSettedBefore.value = isSet()
            this@SleepTimerViewModel.isUntilLast.value = isUntilLast()
        }
    }

    fun setOptions(options: ThreeDotOptions) {
        // True only for episodes; every other type gives false.
        liveIsEpisode.value = when (options.realType) {
            Type.episode -> true
            else -> false
        }

        this.options = options
    }

    /**
     * Called from the duration buttons. An id not listed here throws, so each new button id must
     * be added.
     */
    fun setClicked(view: View) {
        val time = when (view.id) {
            R.id.tvEnd, R.id.tvEndWhileSet -> Long.MAX_VALUE
            R.id.tv5 -> 5L
            R.id.tv10 -> 10L
            R.id.tv15 -> 15L
            R.id.tv20 -> 20L
            R.id.tv30 -> 30L
            R.id.tv45 -> 45L
            R.id.tv60 -> 60L
            else -> throw RuntimeException("ignored")
        }

        // Converts minutes to milliseconds, e.g. tv15 gives 15 * 60000 = 900000; the until-end
        // value stays Long.MAX_VALUE unscaled.
        val minute = if (time == Long.MAX_VALUE) time else time * (60 * 1000)

        sleepTimerUseCase.set(
            wholeTime = System.currentTimeMillis(),
            sleepTime = minute,
            expectedFinishedTime = System.currentTimeMillis() + minute
        )

        // The event reports the chosen minutes, with 0 standing for until end.
        options?.let {
            createOptionsEvent(it, ContentEvent.setSleepTimer.createEvent())
                ?.setSleepTime(if (time == Long.MAX_VALUE) 0 else time.toInt())
                ?.send(eventSender)
        }

        sleepTimeSet.value = true
    }

    /**
     * Extends a running timer; ids other than those listed do nothing.
     */
    fun addTime(view: View) {
        val time = when (view.id) {
            R.id.tvEnd, R.id.tvEndWhileSet -> Long.MAX_VALUE
            R.id.tvPlus5 -> 5L
            R.id.tvPlus10 -> 10L
            else -> null
        }

        if (time != null) {
            with(sleepTimerUseCase.getLast()) {
                val wholeTime = fromWhen
                val curSleepTimeMinute = sleepTime

                // -1 means no timer is currently set
                if (wholeTime != -1L
                    && curSleepTimeMinute != -1L
                ) {
                    if (time == Long.MAX_VALUE) {
                        sleepTimerUseCase.set(wholeTime, time, wholeTime + time)
                    } else {
                        // Adds minutes to the stored duration, still counted from the original
                        // start; e.g. a 60 minute timer plus 10 becomes 4200000 ms.
                        val sleepTime = curSleepTimeMinute + (time * (60 * 1000))
                        val expectedTime = wholeTime + sleepTime

                        // Rejects the extension when 3 hours (10800000 ms) or more would remain
                        // from now; this return also skips the analytics event.
                        if (expectedTime - System.currentTimeMillis() >= 3 * (60 * 60 * 1000))
                            return

                        sleepTimerUseCase.set(wholeTime, sleepTime, expectedTime)
                    }
                }
            }

            // Sent even when no timer was running, because only the update is guarded.
            options?.let {
                createOptionsEvent(it, ContentEvent.addSleepTimer.createEvent())
                    ?.setSleepTime(if (time == Long.MAX_VALUE) 0 else time.toInt())
                    ?.send(eventSender)
            }
        }
    }

    /**
     * Sends the cancel event and emits the same sleepTimeSet signal as setClicked.
     */
    fun cancelSleepTimer() {
        options?.let {
            createOptionsEvent(it, ContentEvent.cancelSleepTimer.createEvent())?.send(eventSender)
        }

        sleepTimeSet.value = true
    }
}
