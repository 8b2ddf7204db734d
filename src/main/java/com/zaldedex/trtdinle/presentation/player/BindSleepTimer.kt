/*
 * Dims the sleep timer button to half opacity when no timer is set and shows it fully opaque
 * otherwise.
 */
package com.zaldedex.trtdinle.presentation.player

import android.view.View

import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R

internal class BindSleepTimer(private val view: View): Function1<Long, Unit> {
    override fun invoke(delay: Long) {
        // -1 or below counts as no timer, so -1 gives alpha 0.5 and 0 gives 1.
        if (delay <= -1) {
            view.findViewById<MaterialButton>(R.id.btSleepTimer).alpha = 0.5f
        } else {
            view.findViewById<MaterialButton>(R.id.btSleepTimer).alpha = 1f
        }
    }
}
