/*
 * Carries an artist's id and title through a Parcel; CREATOR rebuilds it by reading fields in the
 * same order writeToParcel wrote them.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable

data class Artist(
    val id: Long,
    val title: String
): Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artist> = Creator()
    }

    class Creator : Parcelable.Creator<Artist> {
        override fun createFromParcel(parcel: Parcel): Artist {
            return Artist(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Artist?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }
}
