/*
 * Content is a homepage item read from JSON; it can nest other Content values through items,
 * related_playlists and playlist. It converts itself into the app's browsable entities.
 * mapToBrowsable picks the Browsable subclass from a type the caller passes in. For featured sets
 * and NONE it hands off to toPlayableBrowsable, which fills missing image, parent and subtitle
 * data from the attached playlist or show. isLiked and isFavorite are var and are copied at
 * conversion, so set them before converting.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableEpisode
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayList
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.network.data.model.detail.Audio
import com.zaldedex.trtdinle.network.data.model.detail.Show
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import kotlinx.android.parcel.Parcelize

/**
 * The Gson annotation on related_playlists lets it also be filled from a "related_shows" key.
 */
@Parcelize
data class Content(
    val orderNo: Long? = null,
    val path: String?,
    val id: Long,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val show: Show? = null,
    val noOfItems: Int? = null,
    val coverImage: String?,
    val featuredImage: String?,
    @SerializedName(value = "related_playlists", alternate = ["related_shows"])
    val related_playlists: List<Content>? = null,
    val items: List<Content>? = null,
    val genre: List<GenresItem>?,
    val type: Type? = null,
    val episodeNo: Long? = null,
    val duration: String? = null,
    val publish_date: String? = null,
    val showTitle: String? = null,
    val showId: Long? = null,
    val artist: List<Artist>? = null,
    val audio: Audio? = null,
    val position: Double,
    val isCompleted: Boolean,
    var isLiked: Boolean = false,
    var isFavorite: Boolean = false,
    val lastPlayed: Boolean,
    val playlist: Content?,
    val shareUrl: String?,
    val geoblock: Boolean? = null,
    /**
     * Varsayılan değeri true'dur.
     */
    var isTurkey: Boolean = true

) : Parcelable {

    /**
     * The image falls back from this item to its playlist and then to its show. A null type
     * becomes Type.NONE, and genre titles are joined with ", ".
     */
    fun toPlayableBrowsable(): BrowsablePlayable = BrowsablePlayable(
        path = path,
        imageUrl = imageUrl ?: playlist?.imageUrl ?: show?.image,
        "",
        type = type ?: Type.NONE,
        id = id,
        title = title,
        parentGenre = genre?.map { it.title }?.joinToString(),
        parentId = when (type) {
            // A song's parent is its playlist and an episode's parent is its show; every other
            // type, including null, gets no parent id.
            Type.song -> playlist?.id
            Type.episode -> show?.id
            else -> null
        },
        parentTitle = show?.title ?: playlist?.title,
        subTitle = when (type) {
            // Artist titles are joined with ", ", so artists "A" and "B" give "A, B"; no artists
            // gives an empty string.
            Type.song, Type.playlist -> artist?.joinToString { it.title }.orEmpty()
            Type.show, Type.episode -> show?.title.orEmpty()
            else -> ""
        },
        audioUrl = audio?.url,
        duration = duration,
        durationInSeconds = audio?.duration?.toLong(),
        artist = artist,
        genre = genre,
        description = description,
        lastPlayed = lastPlayed,
        position = position,
        parentPath = when (type) {
            // The parent path follows the same song-to-playlist and episode-to-show choice as
            // parentId.
            Type.song -> playlist?.path
            Type.episode -> show?.path
            else -> null
        },
        noOfItems = show?.noOfItems,
        isLiked = isLiked,
        isFavorite = isFavorite,
        shareUrl = shareUrl,
        isCompled = isCompleted
    )

    /**
     * The argument only selects the subclass; each result stores this item's own type, or NONE,
     * except the channel branch, which stores the argument.
     */
    fun mapToBrowsable(type: Type?): Browsable? {

        return when (type) {
            Type.show -> BrowsableEpisode(
                path = path,
                imageUrl = imageUrl,
                "type",
                id = id,
                type = this.type ?: Type.NONE,
                title = title,
                isLiked = isLiked,
                isFavorite = isFavorite,
                shareUrl = shareUrl,
                playableId = id
            )
            Type.playlist -> BrowsablePlayList(
                path = path,
                imageUrl = imageUrl,
                "type",
                title = title,
                id = id,
                type = this.type ?: Type.NONE,
                isLiked = isLiked,
                isFavorite = isFavorite,
                shareUrl = shareUrl
            )
            Type.genre, Type.user_genre -> BrowsableGenre(
                path = path,
                imageUrl = imageUrl,
                title = title,
                id = id,
                isLiked = isLiked,
                isFavorite = isFavorite,
                type = this.type ?: Type.NONE,
                shareUrl = shareUrl
            )
            // Channels always carry isFavorite = false, whatever this item holds.
            Type.channel -> Browsable(
                path = path,
                imageUrl = imageUrl,
                "type",
                id = id,
                type = type,
                title = title,
                isLiked = isLiked,
                isFavorite = false,
                shareUrl = shareUrl
            )
            // A featured set or NONE becomes a playable entry with full audio and parent data.
            Type.featured_set, Type.NONE -> {
                toPlayableBrowsable()
            }

            else -> {
                // Any other type, and a null argument, which matches no branch, gives null.
                null
            }

        }

    }

}
