/*
 * Converts a Song, Podcast or Radio into the queue's MediaEntity, and wraps an entity with its
 * queue position and start bookmark for the player. Each branch fills the same shape from its own
 * fields. Songs use their subtitle as artist and their first artist's id. Episodes use the show
 * name and a resume position. Radio carries no genres.
 */
package com.zaldedex.trtdinle.service.music.model

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.entity.track.Song

/**
 * The queue entry of a playable. [mediaId] is the list it was started from; the entry gets its
 * own leaf in it (the playable's id), which the client reads back from the metadata.
 */
fun Playable.toMediaEntity(idInPlaylist: Int, mediaId: MediaId): MediaEntity {
    // The entry's own media id is the starting list's id with this playable's id appended as the
    // leaf.
    val entityMediaId = MediaId.playableItem(mediaId, id)
    // A missing duration becomes 0; seconds turn into ms, e.g. 215 gives 215000.
    val durationMs = (durationInSeconds ?: 0) * 1000
    // Only the concrete subclasses have a branch, and any other Playable throws
    // IllegalArgumentException. artistId is -1 for podcasts, for radio and for songs without
    // artists, and a null url becomes an empty string. A completed episode restarts at 0;
    // otherwise its position in seconds times 1000 becomes lastPosition, e.g. 95 gives 95000 ms.
    return when (this) {
        is Song -> MediaEntity(
            id = id, idInPlaylist = idInPlaylist, mediaId = entityMediaId,
            artistId = artitsList?.firstOrNull()?.id ?: -1,
            title = title, subTitle = subTitle, artist = subTitle, genres = genres,
            duration = durationMs, path = path, type = type, realType = realType, url = url ?: "",
            cover = cover, isLiked = isLiked, shareUrl = shareUrl, parentGenre = parentGenre,
            parentTitle = parentPlaylistName, parentId = parentId, parentPlaylistPath = parentPlaylistPath
        )
        is Podcast -> MediaEntity(
            id = id, idInPlaylist = idInPlaylist, mediaId = entityMediaId, artistId = -1,
            title = title, subTitle = subTitle, artist = parentShowName, genres = parentGenre,
            duration = durationMs, path = null, type = type, realType = realType, url = url ?: "",
            cover = cover, isLiked = isLiked, shareUrl = shareUrl, parentGenre = parentGenre,
            parentTitle = parentShowName, parentId = parentId, parentShowPath = parentShowPath,
            lastPosition = if (isCompled) 0 else (position * 1000).toLong(),
            episodeDescription = description, yearInterval = yearInterval, numberOfItemsText = noOfItems
        )
        is Radio -> MediaEntity(
            id = id, idInPlaylist = idInPlaylist, mediaId = entityMediaId, artistId = -1,
            title = title, subTitle = subTitle, artist = subTitle, genres = null,
            duration = durationMs, path = path, type = type, realType = realType, url = url ?: "",
            cover = cover, isLiked = isLiked, shareUrl = shareUrl, parentGenre = null,
            parentTitle = programName, parentId = parentId, episodeDescription = description
        )
        else -> throw IllegalArgumentException("Not playable: $this")
    }
}

/**
 * The bookmark is the start position in ms that PlayerImpl hands to the delegate in prepare and
 * play.
 */
fun MediaEntity.toPlayerMediaEntity(positionInQueue: PositionInQueue, bookmark: Long): PlayerMediaEntity =
    PlayerMediaEntity(this, positionInQueue, bookmark)
