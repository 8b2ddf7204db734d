/*
 * Describes a channel and passes it between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The nullable numbers,
 * the audio and the EPG list each get an int flag first, 1 for present and 0 for absent. The list
 * flag is then followed by the list size and each element. Nullable strings are written straight
 * away, since Parcel.writeString accepts null.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.detail.Audio

data class Channel(
    val orderNo: Long? = null,
    val id: Long? = null,
    val path: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val audio: Audio? = null,
    val isLiked: Boolean,
    val shareUrl: String?,
    val current: ChannelCurrent?,
    @SerializedName("epg")
    val epgList: List<EpgDetail>?,
    val description: String?
) : Parcelable {
    /**
     * Reads must match the write order one for one, so changing one side alone shifts every later
     * read. For example, a null orderNo writes only 0, so the next readInt here is already the id
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Audio.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(Channel::class.java.classLoader),
        // presence flag first, then the element count
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { length -> ArrayList<EpgDetail>(length).apply { repeat(length) { add(parcelableCreator<EpgDetail>().createFromParcel(parcel)) } } } },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderNo != null) {
            parcel.writeInt(1)
            parcel.writeLong(orderNo)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(path)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        if (audio != null) {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // isLiked is sent as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(shareUrl)
        // writeParcelable also records the class name, which readParcelable resolves with this
        // class's loader.
        parcel.writeParcelable(current, flags)
        // A list of three entries writes 1, then 3, then three EpgDetail bodies. The reader builds
        // an ArrayList of that size from them.
        if (epgList != null) {
            parcel.writeInt(1)
            parcel.writeInt(epgList.size)
            epgList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a Channel. newArray returns an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(parcel)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
