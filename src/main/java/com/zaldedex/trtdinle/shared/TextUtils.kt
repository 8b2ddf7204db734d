package com.zaldedex.trtdinle.shared

import java.util.Locale
import java.util.concurrent.TimeUnit

object TextUtils {

    /** "m:ss", or "h:mm:ss" from an hour on or when [forceHours] is set. */
    fun formatMillis(millis: Long, forceHours: Boolean = false): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours > 0 || forceHours) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
}
