/*
 * Immutable record of one playable item: identifiers, display text, source URL, cover, parent
 * context and resume position, plus type checks.
 */
package com.zaldedex.trtdinle.service.music.model

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.network.data.model.homepage.Type

/**
 * The trailing optional fields default to null, and lastPosition defaults to 0, so callers may
 * leave them out.
 */
data class MediaEntity(
    val id: Long,
    val idInPlaylist: Int,
    val mediaId: MediaId,
    val artistId: Long,
    val title: String,
    val subTitle: String?,
    val artist: String?,
    val genres: String?,
    val duration: Long,
    val path: String?,
    val type: PlayableType,
    val realType: Type,
    val url: String,
    val cover: String?,
    val isLiked: Boolean,
    val shareUrl: String?,
    val parentGenre: String?,
    val parentTitle: String?,
    val parentId: Long?,
    val parentPlaylistPath:String? = null,
    val parentShowPath:String? = null,
    val lastPosition : Long=0,
    val episodeDescription: String? = null,
    val yearInterval: String? = null,
    val numberOfItemsText: Int? = null
) {
    /**
     * Each check compares only the type field and never looks at realType.
     */
    fun isPodcast() = type == PlayableType.PODCAST
    fun isSong() = type == PlayableType.SONG
    fun isRadio() = type == PlayableType.RADIO
}
