/*
 * Makes a Browsable playlist entry passable through an Android Parcel. writeToParcel writes the
 * nine constructor values in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order into a new instance, so both sides must change together.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable
import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class BrowsablePlayList(
    override val path: String?,
    override val imageUrl: String?,
    override val viewType: String?,
    override val title: String,
    override val id: Long,
    override val type: Type,
    override var isLiked: Boolean,
    override var isFavorite: Boolean,
    override val shareUrl: String?
) : Browsable(path, imageUrl, viewType, id, type, title, isLiked, isFavorite, shareUrl), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.path)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.viewType)
        parcel.writeString(this.title)
        parcel.writeLong(this.id)
        // Stored by constant name; createFromParcel rebuilds it with Type.valueOf, which throws if
        // the name matches no constant.
        parcel.writeString(this.type.name)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(this.shareUrl)
    }

    companion object CREATOR : Parcelable.Creator<BrowsablePlayList> {
        override fun createFromParcel(source: Parcel): BrowsablePlayList {
            // Title and type were written from non-null values, so these !! reads fail only on a
            // parcel that writeToParcel did not produce.
            val playList = BrowsablePlayList(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readLong(),
                Type.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()
            )
            return playList
        }

        override fun newArray(size: Int): Array<BrowsablePlayList?> {
            return arrayOfNulls(size)
        }
    }
}
