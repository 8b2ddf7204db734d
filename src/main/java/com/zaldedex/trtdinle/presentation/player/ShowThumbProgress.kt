/*
 * Writes the slider progress, formatted by formatMillis, into tvBookmark as the user drags the
 * thumb.
 */
package com.zaldedex.trtdinle.presentation.player

import android.view.View
import android.widget.TextView

import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.shared.formatMillis

internal class ShowThumbProgress(private val view: View): Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        view.findViewById<TextView>(R.id.tvBookmark).text = formatMillis(progress)
    }
}
