/*
 * Exposes a normal volume and a duck volume as Float levels.
 */
package com.zaldedex.trtdinle.service.music.interfaces

interface IDuckVolume {

    val normal: Float

    val duck: Float
}
