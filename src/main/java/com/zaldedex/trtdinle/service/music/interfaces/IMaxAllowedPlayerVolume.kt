/*
 * Exposes normal, ducked and maximum allowed volumes, with one listener told when the maximum
 * changes.
 */
package com.zaldedex.trtdinle.service.music.interfaces

interface IMaxAllowedPlayerVolume {

    fun normal(): Float

    fun ducked(): Float

    val maxAllowedVolume: Float

    var listener: Listener

    interface Listener {
        fun onMaxAllowedVolumeChanged(volume: Float)
    }


}
