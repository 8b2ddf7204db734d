// Stand-in for the Spanny library (com.binaryfork.spanny, not served by Maven Central): a
// SpannableStringBuilder whose append takes the spans to set over the appended text.
package com.binaryfork.spanny

import android.text.SpannableStringBuilder
import android.text.Spanned

class Spanny : SpannableStringBuilder() {

    override fun append(text: CharSequence?): Spanny {
        super.append(text)
        return this
    }

    fun append(text: CharSequence, vararg spans: Any): Spanny {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }
}
