/*
 * Pairs an optional content id with a title. It parcels them as a presence flag, then the id when
 * present, then the title.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcel
import android.os.Parcelable

data class ContentIdTitle(
    val contentId: Long? = null,
    val title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()
    )

    /**
     * A null contentId writes only 0, so the reader skips readLong and goes straight to the title.
     * The flag and the long must therefore stay together in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(contentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentIdTitle> {
        override fun createFromParcel(parcel: Parcel): ContentIdTitle {
            return ContentIdTitle(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdTitle?> {
            return arrayOfNulls(size)
        }
    }
}
