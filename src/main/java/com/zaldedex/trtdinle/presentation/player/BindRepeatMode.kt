/*
 * Shows the player's repeat mode on the ivRepeatMode button by setting its icon level and spoken
 * description. The icon level picks which state of the button's drawable is drawn.
 */
package com.zaldedex.trtdinle.presentation.player

import android.view.View

import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.media.model.PlayerRepeatMode

internal class BindRepeatMode(private val view: View): Function1<PlayerRepeatMode, Unit> {
    override fun invoke(it: PlayerRepeatMode) {
        when (it) {
            // NOT_SET is shown like NONE: level 1 and the same description.
            PlayerRepeatMode.NOT_SET, PlayerRepeatMode.NONE -> {
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).icon.level = 1
                // Each description names the action offered next, not the current mode: NONE
                // offers repeat-all, ONE offers turning repeat off, ALL offers repeating the
                // current item.
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).contentDescription = "tüm listeyi tekrarla"
            }
            PlayerRepeatMode.ONE -> {
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).icon.level = 2
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).contentDescription = "tekrarlamayı kapat"
            }
            PlayerRepeatMode.ALL -> {
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).icon.level = 3
                view.findViewById<MaterialButton>(R.id.ivRepeatMode).contentDescription = "oynatılanı tekrarla"
            }
            else -> {}
        }
    }
}
