/*
 * Supplies fixed player volumes, full at 1 and ducked at 0.2, and reports the maximum allowed
 * volume as always equal to the full one.
 */
package com.zaldedex.trtdinle.service.music.player

import androidx.lifecycle.Lifecycle
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import javax.inject.Inject

/** The volumes a player may use: full, or lowered while another app ducks us. */
@PerService
class PlayerVolume @Inject constructor(
    lifecycle: Lifecycle,
    musicPreferencesUseCase: MusicPreferencesGateway
) : IMaxAllowedPlayerVolume {

    override val maxAllowedVolume: Float
        get() = normal()

    /**
     * A no-op default lets callers set or invoke the listener without a null check.
     */
    override var listener: IMaxAllowedPlayerVolume.Listener = object : IMaxAllowedPlayerVolume.Listener {
        override fun onMaxAllowedVolumeChanged(volume: Float) {}
    }

    override fun normal(): Float = 1f

    override fun ducked(): Float = 0.2f
}
