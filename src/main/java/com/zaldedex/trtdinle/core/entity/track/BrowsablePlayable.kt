/*
 * Holds one browsable media item as received from search or home listings and turns it into
 * whichever playable model its type calls for, or into a recent-searches database row. The type
 * field alone drives toPlayable: episodes, songs and channels each map to their own player model,
 * and any other type yields no playable. Parents, artists, genres and playback progress travel
 * along so the player and the stored row can show context without another lookup.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcelable
import com.zaldedex.trtdinle.data.db.entities.RecentSearchesBrowsablePlayableEntity
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field listed
 * here is written to and read from the parcel; isLiked and isFavorite are var and can change after
 * construction, which also changes data-class equality and hash codes.
 */
@Parcelize
data class BrowsablePlayable(
    override val path: String?,
    override val imageUrl: String?,
    override val viewType: String,
    override val title: String,
    override val id: Long,
    override val type: Type,
    override var isLiked: Boolean,
    override var isFavorite: Boolean,
    override val shareUrl: String?,
    val parentGenre: String?,
    val parentId: Long?,
    val parentTitle: String?,
    val subTitle: String?,
    val audioUrl: String?,
    val duration: String?,
    val durationInSeconds: Long?,
    val artist: List<Artist>?,
    val genre: List<GenresItem>?,
    val description: String? = null,
    val lastPlayed: Boolean = false,
    val position: Double,
    val parentPath: String?,
    val yearInterval: String? = null,
    val noOfItems: Int? = null,
    val isCompled: Boolean,

    ): Browsable(path, imageUrl, viewType, id, type, title, isLiked, isFavorite, shareUrl), Parcelable {

    /**
     * Rounds the remaining time down to whole minutes, treating durationInSeconds and position as
     * the same unit: 600 seconds with position 150 gives (600 - 150) / 60 = 7.5, shown as 7. A
     * null duration yields "0" instead.
     */
    fun remainingMinutes(): String {
        return "${durationInSeconds?.let { ((it.toDouble() - position) / 60).toInt() } ?: "0"} dakika kaldı"
    }

    /**
     * Returns null for every type other than episode, song and channel, so callers must handle the
     * case where an item cannot be played.
     */
    fun toPlayable(): Playable? {
        return when (type) {
            // For episodes, subTitle becomes the description, description becomes the subtitle, and
            // the show path comes from parentPath, not path.
            Type.episode -> Podcast(
                id = id,
                title = title,
                description = subTitle,
                cover = imageUrl,
                url = audioUrl,
                duration = duration,
                durationInSeconds = durationInSeconds,
                parentId = parentId,
                shareUrl = shareUrl,
                parentGenre = parentGenre,
                parentShowName = parentTitle,
                parentShowPath = parentPath,
                isLiked = isLiked,
                yearInterval = yearInterval,
                noOfItems = noOfItems,
                lastPlayed = lastPlayed,
                position = position,
                isCompled = isCompled,
                realType = type,
                subTitle = description
            )

            // Songs build their subtitle from the artist titles joined with ", ", or "" when there
            // are no artists; genres keeps only non-null genre titles, and a missing duration
            // becomes "".
            Type.song -> Song(
                id = id,
                title = title,
                subTitle = artist?.map {
                    it.title
                }?.joinToString() ?: "",
                cover = imageUrl,
                url = audioUrl,
                isLiked = isLiked,
                artitsList = artist ?: emptyList(),
                path = path,
                realType = type,
                parentPlaylistPath = parentPath,
                parentPlaylistName = parentTitle,
                duration = duration ?: "",
                durationInSeconds = durationInSeconds,
                shareUrl = shareUrl,
                parentId = parentId,
                parentGenre = parentGenre,
                genres = genre?.mapNotNull { it.title }?.joinToString()
            )
            // For channels, a fixed text fills the subtitle and description stays the description.
            // A missing audioUrl becomes "".
            Type.channel -> Radio(
                id = id,
                title = title,
                subTitle = "Canlı Radyo",
                cover = imageUrl,
                url = audioUrl ?: "",
                duration = null,
                durationInSeconds = null,
                parentId = parentId,
                shareUrl = shareUrl,
                realType = type,
                isLiked = isLiked,
                epgSubtitle = null,
                programName = null,
                progress = null,
                path = path,
                epgList = null,
                description = description
            )

            else -> null
        }
    }

    /**
     * Copies the fields the recent-searches row takes; parentId, parentGenre, yearInterval,
     * noOfItems and isCompled are not passed, and a null description is stored as "".
     */
    fun toDBEntity(): RecentSearchesBrowsablePlayableEntity {
        return RecentSearchesBrowsablePlayableEntity(
            path = this.path,
            type = this.type,
            title = this.title,
            shareUrl = this.shareUrl,
            subTitle = this.subTitle,
            parentTitle = this.parentTitle,
            artist = this.artist,
            audioUrl = this.audioUrl,
            duration = this.duration,
            durationInSeconds = this.durationInSeconds,
            id = this.id,
            imageUrl = this.imageUrl,
            viewType = this.viewType,
            isLiked = this.isLiked,
            isFavorite = this.isFavorite,
            description = this.description ?: "",
            position = this.position,
            lastPlayed = this.lastPlayed,
            genre = this.genre,
            parentPath = this.parentPath
        )
    }
}
