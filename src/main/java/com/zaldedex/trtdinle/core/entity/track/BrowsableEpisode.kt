/*
 * Makes a browsable episode, a Browsable plus a playableId, passable through a Parcel.
 * writeToParcel flattens the ten fields in a fixed sequence, and Creator.createFromParcel reads
 * them back in that same sequence. Both lists must change together, or every later field is
 * misread.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable
import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class BrowsableEpisode(
    override val path: String?,
    override val imageUrl: String?,
    override val viewType: String?,
    override val id: Long,
    override val type: Type,
    override val title: String,
    override var isLiked: Boolean,
    override var isFavorite: Boolean,
    override val shareUrl: String?,
    val playableId: Long
) : Browsable(path, imageUrl, viewType, id, type, title, isLiked, isFavorite, shareUrl), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowsableEpisode> = Creator()
    }

    class Creator : Parcelable.Creator<BrowsableEpisode> {
        override fun createFromParcel(parcel: Parcel): BrowsableEpisode {
            return BrowsableEpisode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BrowsableEpisode?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(imageUrl)
        parcel.writeString(viewType)
        parcel.writeLong(id)
        parcel.writeString(type.name)
        parcel.writeString(title)
        // The flags are written as ints, 1 or 0. When read back, any nonzero int becomes true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(shareUrl)
        parcel.writeLong(playableId)
    }
}
