/*
 * Fills a ThreeDotOptions object from the current player item so the three-dot menu can show and
 * act on it. The display fields are copied straight across. The menu type comes from the item's
 * type, but the playable entity is rebuilt from its realType. An item can therefore have a menu
 * type and still get a null playable.
 */
package com.zaldedex.trtdinle.presentation.player

import com.zaldedex.trtdinle.core.entity.track.PlayableType
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions

/**
 * Copies the current player item into the three-dot menu options. A null item leaves every copied
 * field null and lastLikeState false, but isOpenFromPlayer is still set to true.
 */
internal class CreateThreeDotOptions(private val current: PlayerMetadata?): Function1<ThreeDotOptions, Unit> {
    override fun invoke(options: ThreeDotOptions) {
        options.title = current?.title
        options.subTitle = current?.subTitle
        // Only SONG, PODCAST and RADIO get a menu type; a null item or any other type gives null.
        options.type = when (current?.type) {
            PlayableType.SONG -> ThreeDotOptions.ThreeDotType.Song
            PlayableType.PODCAST -> ThreeDotOptions.ThreeDotType.Episode
            PlayableType.RADIO -> ThreeDotOptions.ThreeDotType.Channel
            else -> null
        }

        options.imageUrl = current?.cover
        options.contentId = current?.id
        // A null item or null isLiked both give false.
        options.lastLikeState = current?.isLiked ?: false
        options.shareUrl = current?.shareUrl
        options.realType = current?.realType
        options.isOpenFromPlayer = true
        // Type is set a few lines above, and PODCAST is the only type that maps to Episode, so
        // only podcast items force a download here.
        options.forceDownload = options.type == ThreeDotOptions.ThreeDotType.Episode || options.type == ThreeDotOptions.ThreeDotType.Playlist
        options.path = current?.parentPath

        // Rebuild a playable entity from the player metadata so the menu can act on it
        options.playable = if (current?.realType == Type.song) {
            // Each null fills a Song field that the player metadata does not carry.
            Song(
                current.id,
                current.title,
                current.subTitle,
                current.cover,
                null,
                current.isLiked,
                null,
                current.path,
                current.realType,
                current.readableDuration,
                current.duration,
                current.parentId,
                current.shareUrl,
                null,
                current.parentPath,
                current.parentTitle,
                null,
                null
            )
        } else if (current?.realType == Type.episode) {
            // The metadata has no values for the fixed false, NaN and false arguments, so
            // constants are passed.
            Podcast(
                current.id,
                current.title,
                current.subTitle,
                current.cover,
                null,
                current.readableDuration,
                current.duration,
                current.parentId,
                current.shareUrl,
                null,
                null,
                current.parentPath,
                current.isLiked,
                current.episodeDescription,
                current.yearInterval,
                current.numberOfItemsText,
                false,
                Double.NaN,
                false,
                current.realType
            )
        } else null
    }
}
