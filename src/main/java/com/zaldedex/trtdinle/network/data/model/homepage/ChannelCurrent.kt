/*
 * Holds the current programme's name, time and duration texts and its start and end dates. It
 * parcels them as three strings and then two serialized Date values, read back in the same order.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The class and its properties are open so ChannelCurrentView can override them and add display
 * behaviour.
 */
open class ChannelCurrent(
    open val name: String?,
    open val time: String?,
    open val duration: String?,
    open val startTime: Date?,
    open val endTime: Date?
) : Parcelable {
    /**
     * The casts to Date? allow for a null date written by writeSerializable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    ) {
    }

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

    companion object CREATOR : Parcelable.Creator<ChannelCurrent> {
        override fun createFromParcel(parcel: Parcel): ChannelCurrent {
            return ChannelCurrent(parcel)
        }

        override fun newArray(size: Int): Array<ChannelCurrent?> {
            return arrayOfNulls(size)
        }
    }
}
