/*
 * Represents a song as a Playable whose type is always SONG, adding artists, a path, parent genre
 * and playlist details, an optional Content playlist and genres. It can be flattened into an
 * Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle fields
 * in exactly the same order. Each nullable list, Long or object is preceded by an int flag: 1
 * means a value follows, 0 means null.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class Song(
    override val id: Long,
    override val title: String,
    override val subTitle: String?,
    override val cover: String?,
    override val url: String?,
    override var isLiked: Boolean,
    val artitsList: List<Artist>?,
    val path: String?,
    override val realType: Type,
    override val duration: String?,
    override val durationInSeconds: Long?,
    override val parentId: Long?,
    override val shareUrl: String?,
    val parentGenre: String?,
    val parentPlaylistPath: String?,
    val parentPlaylistName: String?,
    val playlist: Content? = null,
    val genres: String?
) : Playable(
    id, title, subTitle, cover, url,
    duration, durationInSeconds, shareUrl, parentId, isLiked, realType
), Parcelable {
    /**
     * Fixed to SONG whatever realType holds.
     */
    override val type: PlayableType get() = PlayableType.SONG
    /**
     * Reads fields in writeToParcel's order. Title and the realType name are asserted non-null,
     * and Type.valueOf throws on a name it does not know.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ArrayList<Artist>().apply {
            // The count follows the presence flag. For example, flag 1 and count 2 read two
            // artists; flag 0 yields null with no count.
            repeat(parcel.readInt()) {
                add(Artist.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.readString(),
        Type.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<Content>().createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(cover)
        parcel.writeString(url)
        // Read back as true for any non-zero int.
        parcel.writeInt(if (isLiked) 1 else 0)
        if (artitsList != null) {
            parcel.writeInt(1)
            parcel.writeInt(artitsList.size)
            // Each artist is written by its own writeToParcel and read by Artist.CREATOR.
            artitsList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(path)
        // The enum is stored by name and restored with Type.valueOf.
        parcel.writeString(realType.name)
        parcel.writeString(duration)
        // With flag 0 no long is written, so the reader must skip readLong.
        if (durationInSeconds != null) {
            parcel.writeInt(1)
            parcel.writeLong(durationInSeconds)
        } else {
            parcel.writeInt(0)
        }
        if (parentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shareUrl)
        parcel.writeString(parentGenre)
        parcel.writeString(parentPlaylistPath)
        parcel.writeString(parentPlaylistName)
        // Read back through parcelableCreator<Content> only when the flag is 1.
        if (playlist != null) {
            parcel.writeInt(1)
            playlist.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(genres)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Song> {
        /**
         * Delegates to the Parcel constructor, so field order lives in one place.
         */
        override fun createFromParcel(parcel: Parcel): Song = Song(parcel)
        override fun newArray(size: Int): Array<Song?> = arrayOfNulls(size)
    }
}
