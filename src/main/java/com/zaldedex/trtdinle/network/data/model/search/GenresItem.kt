/*
 * Models one genre entry from search JSON, lets it be passed between Android components as a
 * Parcelable, and converts it to the core BrowsableGenre. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.zaldedex.trtdinle.network.data.model.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.network.data.model.homepage.Type

/**
 * The id is accepted under the key "id", "Id" or "contentId", so replies that name it differently
 * still fill it.
 */
data class GenresItem(
    @SerializedName("path") val path: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName(value = "id", alternate = ["Id", "contentId"]) val id: Long,
    @SerializedName("title") val title: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("type") val type: Type? = null

) : Parcelable {

    /**
     * The type is read only when the int flag before it is nonzero, so a null type costs no string
     * slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Type.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(shareUrl)
        // A flag of 1 means a type name follows and 0 means none does; a null type writes only the
        // 0.
        parcel.writeInt(type?.let { 1 } ?: 0)
        type?.let { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenresItem> {
        override fun createFromParcel(parcel: Parcel): GenresItem {
            return GenresItem(parcel)
        }

        override fun newArray(size: Int): Array<GenresItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A missing title becomes an empty string and a missing type becomes Type.NONE, while path,
     * imageUrl and shareUrl pass through unchanged.
     */
    fun toGenreBrowsable() = BrowsableGenre(
        path = path,
        imageUrl = imageUrl,
        title = title.orEmpty(),
        id = id,
        type = type ?: Type.NONE,
        shareUrl = shareUrl
    )
}
