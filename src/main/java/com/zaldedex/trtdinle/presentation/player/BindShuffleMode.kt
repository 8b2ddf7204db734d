/*
 * Shows the shuffle mode on the ivShuffle button by tinting its icon and setting its spoken
 * description. Only the tint colour differs between the two icon states.
 */
package com.zaldedex.trtdinle.presentation.player

import android.graphics.Color
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.media.model.PlayerShuffleMode

internal class BindShuffleMode(private val view: View): Function1<PlayerShuffleMode, Unit> {
    override fun invoke(it: PlayerShuffleMode) {
        when (it) {
            // NOT_SET is shown the same as DISABLED.
            PlayerShuffleMode.NOT_SET, PlayerShuffleMode.DISABLED -> {
                DrawableCompat.setTint(
                    view.findViewById<MaterialButton>(R.id.ivShuffle).icon,
                    Color.parseColor("#9F85B1")
                )
                // The description offers the opposite action: turning shuffle on while it is off,
                // and off while it is on.
                view.findViewById<MaterialButton>(R.id.ivShuffle).contentDescription = "Karışık oynatmayı aç."
            }
            PlayerShuffleMode.ENABLED -> {
                DrawableCompat.setTint(
                    view.findViewById<MaterialButton>(R.id.ivShuffle).icon,
                    Color.parseColor("#0153ff")
                )
                view.findViewById<MaterialButton>(R.id.ivShuffle).contentDescription = "Karışık oynatmayı kapat."
            }
            else -> {}
        }
    }
}
