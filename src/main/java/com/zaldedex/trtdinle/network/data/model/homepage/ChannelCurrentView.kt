/*
 * Extends ChannelCurrent with display helpers: a progress value, a formatted start time, and a
 * colour chosen by whether the current moment falls between startTime and endTime. It parcels the
 * same five fields in the same order as its parent. Progress is therefore not sent and is computed
 * again when the object is rebuilt.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.extensions.toTimeString
import java.util.Date

class ChannelCurrentView(
    override val name: String?,
    override val time: String?,
    override val duration: String?,
    override val startTime: Date?,
    override val endTime: Date?
) : ChannelCurrent(name, time, duration, startTime, endTime), Parcelable {

    /**
     * Evaluated once at construction, so it keeps that value for the object's lifetime.
     */
    val progress: Int? = this.calculateProgress()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(duration)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelCurrentView> {
        override fun createFromParcel(parcel: Parcel): ChannelCurrentView {
            return ChannelCurrentView(parcel)
        }

        override fun newArray(size: Int): Array<ChannelCurrentView?> {
            return arrayOfNulls(size)
        }
    }

    fun getStartTimeString(): String {
        return startTime.toTimeString()
    }

    fun inTimeColor(context: Context): Int {
        // Returns the fixed blue while the programme is airing. Otherwise it returns the
        // epg_intime_color resource resolved for this context.
        return if (isInTime()) Color.parseColor("#2358f2") else ContextCompat.getColor(context,R.color.epg_intime_color)
    }

    /**
     * Compares the device clock in milliseconds with both ends, inclusive, and returns false if
     * either date is missing. Example: start 1000 and end 5000 give true at 5000 and false at
     * 5001.
     */
    fun isInTime(): Boolean {
        val begin = startTime ?: null
        val end = endTime ?: null
        return if (begin != null && end != null) {
            val beginTime = begin.time
            val endTime = end.time
            val date = System.currentTimeMillis()
            date in beginTime..endTime
        } else
            return false
    }
}
