/*
 * Stores one playable item as a Room row under a parent content, with its metadata, embedded audio
 * columns, playback position, like and favorite flags and download progress. The list, Type and
 * Date fields can only be stored through Room type converters. toBrowsablePlayable maps a row to
 * the BrowsablePlayable model.
 */
package com.zaldedex.trtdinle.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.network.data.model.detail.Audio
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import java.util.Date

/**
 * The key pairs id with parentContentId, so the same item id can appear once under each parent;
 * the index speeds up loading all rows of one parent, as PlayableWithContent does.
 */
@Entity(primaryKeys = ["id", "parentContentId"], indices = [Index("parentContentId")])
data class PlayableEntity(
    @ColumnInfo(name = "playablePath")
    val path: String?,
    val id: Long,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val coverImage: String?,
    val genre: List<GenresItem>?,
    val type: Type? = null,
    val episodeNo: Long? = null,
    @ColumnInfo(name = "playableDuration")
    val duration: String? = null,
    val publish_date: String? = null,
    val showTitle: String? = null,
    val showId: Long? = null,
    val artist: List<Artist>? = null,
    @Embedded
    val audio: Audio? = null,
    val position: Double,
    var isLiked: Boolean = false,
    var isFavorite: Boolean = false,
    val lastPlayed: Boolean,
    val shareUrl: String?,
    val parentPath: String?,
    val parentContentId: Long,
    val downloadPercent: Int,
    val downloadingState: Int = -1,
    @ColumnInfo(defaultValue = "1")
    val retryCount: Int,
    @ColumnInfo(defaultValue = "1")
    val insertDate: Date
) {
    /**
     * A null type becomes Type.NONE. The view type is always empty, the parent is the downloaded
     * content and its show, and isCompled is always false.
     */
    fun toBrowsablePlayable(): BrowsablePlayable {
        // audioUrl and durationInSeconds both come from the embedded audio, so a row without audio
        // yields null for both; parentGenre is always null.
        return BrowsablePlayable(
            path = path,
            imageUrl = imageUrl,
            viewType = "",
            title = title,
            id = id,
            type = type ?: Type.NONE,
            isLiked = isLiked,
            isFavorite = isFavorite,
            shareUrl = shareUrl,
            parentGenre = null,
            parentId = parentContentId,
            parentTitle = showTitle,
            // Only songs and playlists show their artists as subtitle
            subTitle = when (type) {
                Type.featured_set -> ""
                // joinToString uses its default ", " separator, so artists titled A and B give "A,
                // B", and a null artist list gives an empty string.
                Type.song -> artist?.joinToString { name -> name.title } ?: ""
                Type.playlist -> artist?.joinToString { name -> name.title } ?: ""
                Type.show -> ""
                Type.episode -> ""
                Type.NONE -> ""
                // The when is used as a value, so it must cover every Type constant plus null;
                // adding a constant stops this compiling until a branch is added.
                Type.recently_played, Type.channel, Type.user_genre, Type.genre, Type.personal_last_7_days -> ""
                null -> ""
            },
            audioUrl = audio?.url,
            duration = duration,
            durationInSeconds = audio?.duration?.toLong(),
            artist = artist,
            genre = genre,
            description = description,
            lastPlayed = lastPlayed,
            position = position,
            parentPath = parentPath,
            isCompled = false
        )
    }
}
