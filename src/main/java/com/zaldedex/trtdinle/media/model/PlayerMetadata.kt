/*
 * Wraps a MediaMetadataCompat and reads it into typed fields: standard keys for title, artist,
 * duration, art, subtitle and rating, and custom string keys for type, path, skip flags, episode
 * and parent details. Every field except mediaId is read once when the object is built, while
 * mediaId is parsed again on each access. Equality and hashing use only mediaId, path, type and
 * the two skip flags, so instances differing only in title or like state compare equal.
 */
package com.zaldedex.trtdinle.media.model

import android.annotation.SuppressLint
import android.support.v4.media.MediaMetadataCompat

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.shared.TextUtils

class PlayerMetadata(private val metadata: MediaMetadataCompat) {

    /**
     * A getter, not a stored value, so MediaId.fromString runs on every read, including each
     * equals and hashCode call.
     */
    val mediaId: MediaId
        @SuppressLint("WrongConstant")
        get() = MediaId.fromString(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))

    /**
     * Construction throws if the parsed MediaId has no leaf.
     */
    val id: Long = mediaId.leaf!!
    val title: String = metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE).toString()
    val artist = metadata.getText(MediaMetadataCompat.METADATA_KEY_ARTIST)?.toString()
    val duration: Long = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
    /**
     * The stored long is used as an ordinal; MediaMetadataCompat.getLong yields 0 for an absent
     * key, which selects the first constant, and an index past the end throws.
     */
    val type: PlayableType = PlayableType.values()[metadata.getLong("MusicConstants.extra.TYPE").toInt()]
    val realType : Type = Type.values()[metadata.getLong("MusicConstants.extra.REAL_TYPE").toInt()]
    val path = metadata.getString("MusicConstants.PATH")?.toString()

    /**
     * Any nonzero long counts as true, so a stored 1 gives true and an absent key, read as 0,
     * gives false.
     */
    private fun getBoolean(mediaMetadata: MediaMetadataCompat, key: String): Boolean =
            mediaMetadata.getLong(key) != 0L

    val isSkippingToNext = getBoolean(metadata, "MusicConstants.extra.skip_next")
    val isSkippingToPrevious = getBoolean(metadata, "MusicConstants.extra.skip_previous")
    val readableDuration: String = TextUtils.formatMillis(duration)
    val cover = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
    val subTitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
    val episodeDescription = metadata.getString("MusicConstants.extra.episode.desc")
    val shareUrl = metadata.getString("MusicConstants.extra.share.url")
    val yearInterval = metadata.getString("MusicConstants.episode.year.interval")
    val numberOfItemsText: Int? = metadata.getLong("MusicConstants.episode.number.of.items").toInt()
    /**
     * The only mutable field; false when no rating is present, and changing it does not affect
     * equality.
     */
    var isLiked = metadata.getRating(MediaMetadataCompat.METADATA_KEY_USER_RATING)?.hasHeart() ?: false
    val parentTitle = metadata.getString("MusicConstants.PARENT.TITLE")
    val parentPath = metadata.getString("MusicConstants.PARENT.PATH")
    val parentId: Long? = metadata.getLong("MusicConstants.PARENT.ID")

    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is PlayerMetadata) {
            false
        } else if (this === other) {
            true
        } else {
            mediaId == other.mediaId
                    && path == other.path
                    && isSkippingToNext == other.isSkippingToNext
                    && isSkippingToPrevious == other.isSkippingToPrevious
                    && type == other.type
        }
    }

    /**
     * Combines the same fields equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + isSkippingToNext.hashCode()
        result = 31 * result + isSkippingToPrevious.hashCode()
        return result
    }

}
