/*
 * Shows the speed on btPlaySpeed as the Float's toString plus "x", so 1.5f reads "1.5x" and 1f
 * reads "1.0x".
 */
package com.zaldedex.trtdinle.presentation.player

import android.view.View
import android.widget.TextView

import com.zaldedex.trtdinle.R

internal class BindPlaySpeed(private val view: View): Function1<Float, Unit> {
    override fun invoke(speed: Float) {
        view.findViewById<TextView>(R.id.btPlaySpeed).text = speed.toString() + "x"
    }
}
