/*
 * Records where a selected item sat on a page: the page, the set's position, name and id, and the
 * item's position within the set. Parcelable is written by hand, so writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.zaldedex.trtdinle.analytics

import android.os.Parcel
import android.os.Parcelable

data class SelectContentSet(
    val contentPage: String,
    val setPositionOnPage: Int? = null,
    val contentSetName: String? = null,
    val contentSetId: Long? = null,
    var contentPositionInSet: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as the flag 1 followed by its value, or as the flag 0 alone.
     * For example, a contentSetId of 42 writes 1 and then 42L, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentPage)
        if (setPositionOnPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(setPositionOnPage)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contentSetName)
        if (contentSetId != null) {
            parcel.writeInt(1)
            parcel.writeLong(contentSetId)
        } else {
            parcel.writeInt(0)
        }
        if (contentPositionInSet != null) {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            parcel.writeInt(contentPositionInSet!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectContentSet> {
        /**
         * contentPage is non-null and written first, so the !! only fails on a parcel that
         * writeToParcel did not produce.
         */
        override fun createFromParcel(parcel: Parcel): SelectContentSet {
            return SelectContentSet(
                contentPage = parcel.readString()!!,
                setPositionOnPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                contentSetName = parcel.readString(),
                contentSetId = if (parcel.readInt() == 0) null else parcel.readLong(),
                contentPositionInSet = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectContentSet?> {
            return arrayOfNulls(size)
        }
    }
}
