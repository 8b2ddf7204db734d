/*
 * Radio is a playable radio entry with program-guide data that writes itself to an Android Parcel
 * by hand and reads itself back. writeToParcel and Creator.createFromParcel must handle the fields
 * in exactly the same order. Nullable numbers and the guide list each get a leading int flag, 1
 * for present and 0 for absent. The companion's CREATOR exposes Creator so Android can rebuild
 * instances.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zaldedex.trtdinle.network.data.model.homepage.EpgDetailView
import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class Radio(
        override val id: Long,
        override val title: String,
        override val subTitle: String?,
        override val cover: String?,
        override val url: String?,
        override val duration: String?,
        override val durationInSeconds: Long?,
        override val parentId: Long?,
        override val shareUrl: String?,
        override val realType: Type,
        override var isLiked: Boolean,
        val epgSubtitle: String?,
        val programName: String?,
        val progress: Int?,
        val path: String?,
        val epgList: List<EpgDetailView>?,
        val description: String?
) : Playable(id, title, subTitle, cover, url, duration, durationInSeconds, shareUrl, parentId, isLiked,
        realType), Parcelable {

    /**
     * The type is fixed to RADIO whatever realType holds.
     */
    override val type = PlayableType.RADIO

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(cover)
        parcel.writeString(url)
        parcel.writeString(duration)
        // For example, durationInSeconds = 3600 writes 1 then 3600, while null writes only 0, so
        // the reader checks the flag before reading a long.
        durationInSeconds?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parentId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(shareUrl)
        // realType is stored by its enum name, and the reader's enumValueOf throws if that name is
        // not a Type constant.
        parcel.writeString(realType.name)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(epgSubtitle)
        parcel.writeString(programName)
        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(path)
        // The list is written as a flag, then its size, then each element, so an empty list writes
        // 1 and 0 and is read back as empty rather than null.
        epgList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // Each element writes itself, and this must match the parcelableCreator read in
                // createFromParcel.
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Radio> {
        override fun createFromParcel(parcel: Parcel): Radio {
            // The arguments are read in constructor order, which matches the write order,
            // including the flag-guarded reads.
            return Radio(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    enumValueOf<Type>(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        ArrayList<EpgDetailView>().also { eleList ->
                            repeat(parcel.readInt()) {
                                eleList.add(parcelableCreator<EpgDetailView>().createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Radio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Radio> = Creator()
    }
}
