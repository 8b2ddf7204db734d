/*
 * Holds the playback speed being edited, stepping by 0.1 within the range 0.5 to 3.0, and writes
 * it to MusicPreferencesGateway only on save. BigDecimal keeps the steps exact: a stored 1.1f
 * becomes "1.1", not the float's binary expansion. Button enabled states come from both local
 * steps and stored-speed updates.
 */
package com.zaldedex.trtdinle.presentation.playSpeed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.extensions.asLiveData
import com.zaldedex.trtdinle.presentation.base.BaseViewModel

import java.math.BigDecimal

import javax.inject.Inject

class PlaySpeedViewModel @Inject constructor(private val musicPreferencesGateway: MusicPreferencesGateway) :
    BaseViewModel() {
    /**
     * Going through toString avoids the float's binary error, so 1.0f starts as 1.0 and prints
     * "1.0x".
     */
    var lastPlaySpeed: BigDecimal = BigDecimal(musicPreferencesGateway.playbackSpeed.toString())
    private val livePlaySpeedx =
        musicPreferencesGateway.observePlaybackSpeed().asLiveData().map {
            // The map is used for this side effect; its string output is never shown, because
            // livePlaySpeed's source observer ignores it.
            manageEnableDisableStates(it)
            "${it}x"
        }

    val livePlaySpeed = MediatorLiveData<String>()

    val liveIncreaseButtonEnabled = MutableLiveData(true)
    val liveDecreaseButtonEnabled = MutableLiveData(true)

    init {
        // Observed only to keep the button states in sync with the stored speed
        livePlaySpeed.addSource(livePlaySpeedx) { }
        livePlaySpeed.value = "${lastPlaySpeed.toPlainString()}x"
    }

    /**
     * Built from the string "0.1", so repeated adds stay exact: 1.0 plus three steps is 1.3.
     */
    private val dot1F = BigDecimal(0.1f.toString())

    fun increase() {
        // The strict check lets 2.9 step to 3.0 and stop there; the increase button is then
        // disabled.
        if (lastPlaySpeed.toFloat() < 3f) {
            lastPlaySpeed = lastPlaySpeed.add(dot1F)
            livePlaySpeed.value = "${lastPlaySpeed.toPlainString()}x"
        }

        manageEnableDisableStates(lastPlaySpeed.toFloat())
    }

    private fun manageEnableDisableStates(lastSpeedFloat: Float) {
        // Limits match the guards in increase and decrease: at 3.0 only decrease stays enabled, at
        // 0.5 only increase.
        liveIncreaseButtonEnabled.value = lastSpeedFloat < 3f
        liveDecreaseButtonEnabled.value = lastSpeedFloat > 0.5f
    }

    fun decrease() {
        // From 0.6 one step gives 0.5, after which both this guard and the decrease button block
        // further steps.
        if (lastPlaySpeed.toFloat() > 0.5f) {
            lastPlaySpeed = lastPlaySpeed.subtract(dot1F)
            livePlaySpeed.value = "${lastPlaySpeed.toPlainString()}x"
        }
        manageEnableDisableStates(lastPlaySpeed.toFloat())
    }

    fun saveLastPlaybackSpeed() {
        // Stored as a float, so the next view model reads it back through toString again.
        musicPreferencesGateway.playbackSpeed = lastPlaySpeed.toFloat()
    }

}
