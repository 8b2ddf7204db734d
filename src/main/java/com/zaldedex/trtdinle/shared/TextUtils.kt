package com.zaldedex.trtdinle.shared

import java.util.Locale
import java.util.concurrent.TimeUnit

object TextUtils {

    /**
     * A position or duration as the player shows it: "m:ss" ("1:05"), or "h:mm:ss" from one hour
     * on or when withHours is set ("0:01:05").
     */
    fun formatMillis(millis: Long, withHours: Boolean = false): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(maxOf(millis, 0L))
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (withHours || hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
        }
    }
}

fun formatMillis(millis: Int): String = TextUtils.formatMillis(millis.toLong())
