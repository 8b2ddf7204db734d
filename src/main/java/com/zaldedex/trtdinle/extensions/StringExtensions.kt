/*
 * Extension functions that format Calendar and Date values as Turkish-locale text, parse
 * yyyy-MM-dd strings, compare calendar days and rewrite image URLs with quality and size path
 * segments. All the formatting and parsing calls share the top-level formatter instances. The
 * nullable-receiver functions return an empty string, null or false for null input.
 */
package com.zaldedex.trtdinle.extensions

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val localeTr = Locale("tr")
val sdfShort = SimpleDateFormat("dd MMMM", localeTr)
val sdfLong = SimpleDateFormat("dd MMMM yyyy", localeTr)
val sdfLongWithoutYear = SimpleDateFormat("dd MMM", localeTr)
val sdfLongDayName = SimpleDateFormat("EEEE", localeTr)
val sdfShortWithDash = SimpleDateFormat("yyyy-MM-dd", localeTr)
val sdfTime = SimpleDateFormat("HH:mm", localeTr)
/**
 * The quoted parentheses are literal, so output is hour and minute followed by the abbreviated day
 * name in parentheses.
 */
val sdfTimeWithDate = SimpleDateFormat("HH:mm'('EEE')'", localeTr)

/**
 * Uses the default locale and time zone, and SHORT style drops the time of day, so isSameDay
 * compares only dates.
 */
val shortDayFormat: DateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)

// Rebuilds the image URL as /<first segment>/q70/w<width>/h<height>/<remaining segments>;
// when isPixelValue is false, the sizes are converted from dp to pixels.
fun String.toParameterizedImageUrl(
    width: Int? = null, height: Int? = null, context: Context? = null, isPixelValue: Boolean = true
): String {
    val uri = android.net.Uri.parse(this)
    val builder = uri.buildUpon()
    // Clears the path so the segments can be re-added in the new order while scheme, host and
    // query stay.
    builder.path("")
    // Needs at least one path segment; a URL with an empty path throws here.
    builder.appendPath(uri.pathSegments[0])
    builder.appendPath("q70")
    if (!isPixelValue) {
        if (context != null) {
            if (width != null && width > 0) {
                // Truncates, e.g. width 100 at density 2.5 gives w250.
                builder.appendPath("w" + (width.toFloat() * context.resources.displayMetrics.density).toInt())
            }
            if (height != null && height > 0) {
                builder.appendPath("h" + (height.toFloat() * context.resources.displayMetrics.density).toInt())
            }
        }
    } else {
        if (width != null) builder.appendPath("w$width")
        if (height != null) builder.appendPath("h$height")
    }
    // Starts at 1 because the first segment was already placed before q70.
    for (i in 1 until uri.pathSegments.size) {
        builder.appendPath(uri.pathSegments[i])
    }
    return builder.build().toString()
}

fun Calendar.toShortString(): String {
    return sdfShort.format(time)
}

fun Calendar.toLongString(): String {
    return sdfLong.format(time)
}

fun Date.toLongStringWithoutYear(): String {
    return sdfLongWithoutYear.format(time)
}

fun Date.toDayName(): String {
    return sdfLongDayName.format(time)
}


fun Date?.toTimeString(withDay: Boolean = false): String {
    return if (this != null) {
        if (withDay) {
            sdfTimeWithDate.format(this)
        } else {
            sdfTime.format(this)
        }
    } else {
        ""
    }

}

fun String?.toDashedDate(): Date? {
    return if (this != null) {
        sdfShortWithDash.parse(this)
    } else {
        null
    }
}

fun Date?.isSameDay(endTime: Date?): Boolean {
    return if (this != null && endTime != null) {
        shortDayFormat.format(this) == shortDayFormat.format(endTime)
    } else {
        false
    }
}
