/*
 * Makes a browsable genre parcelable, adding an isShowMore flag to Browsable. Its field order
 * differs from the episode one: title comes before id, and type comes after the two flags. Each
 * Creator must mirror its own writeToParcel exactly.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable
import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class BrowsableGenre(
    override val path: String?,
    override val imageUrl: String?,
    override val title: String,
    override val id: Long,
    override var isLiked: Boolean = false,
    override var isFavorite: Boolean = false,
    override val type: Type = Type.NONE,
    override val shareUrl: String?,
    val isShowMore: Boolean = false
) : Browsable(path, imageUrl = imageUrl, ""/* genres carry no view type */, id= id, type=type, title=title, isLiked=isLiked, isFavorite=isFavorite, shareUrl=shareUrl), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowsableGenre> = Creator()
    }

    class Creator : Parcelable.Creator<BrowsableGenre> {
        override fun createFromParcel(parcel: Parcel): BrowsableGenre {
            // All nine values are passed by position, so defaults such as Type.NONE apply only
            // when a genre is built directly, not when it is unparcelled.
            return BrowsableGenre(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BrowsableGenre?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeLong(id)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(type.name)
        parcel.writeString(shareUrl)
        parcel.writeInt(if (isShowMore) 1 else 0)
    }
}
