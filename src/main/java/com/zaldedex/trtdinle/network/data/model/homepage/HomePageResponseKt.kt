/*
 * Extension helpers that turn a channel's current start and end times into a time-range label and
 * a whole-number percent elapsed.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import com.zaldedex.trtdinle.extensions.isSameDay
import com.zaldedex.trtdinle.extensions.toTimeString

fun Channel.generateEpgSubtitle(): String? {
    return if (current != null) {
        if (current.startTime != null && current.endTime != null) {
            // If the start and end fall on different days, both labels include the day.
            val sameDay = current.startTime!!.isSameDay(current.endTime!!)
            val startTimeText = current.startTime!!.toTimeString(withDay = !sameDay)
            val endTimeText = current.endTime!!.toTimeString(withDay = !sameDay)
            "$startTimeText - $endTimeText"
        } else {
            null
        }
    } else {
        null
    }
}

fun ChannelCurrent?.calculateProgress(): Int? {
    return if (this?.startTime != null && this.endTime != null) {
        // Float division keeps the fraction from truncating to zero; start 10:00, end 11:00 and
        // now 10:15 gives 15/60*100 = 25.
        val progress =
            ((System.currentTimeMillis() - this.startTime!!.time) / (this.endTime!!.time - this.startTime!!.time).toFloat() * 100).toInt()
        // Times before the start or after the end give null rather than a clamped value.
        if (progress in 0..100) {
            progress
        } else {
            null
        }
    } else {
        null
    }
}
