/*
 * Enables or disables the ivLike button inside the given view, looking the button up again on
 * every call.
 */
package com.zaldedex.trtdinle.presentation.player

import android.view.View

import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R

internal class BindLikeEnabled(private val view: View): Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        view.findViewById<MaterialButton>(R.id.ivLike).isEnabled = isEnabled
    }
}
