/*
 * Holds one queue entry for the player and converts it into a DisplayableTrack shown with the
 * QUEUE_ITEM row layout.
 */
package com.zaldedex.trtdinle.media.model

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.presentation.model.DisplayableItem
import com.zaldedex.trtdinle.presentation.model.DisplayableTrack
import com.zaldedex.trtdinle.presentation.player.PlayerRowTypes

data class PlayerItem(val mediaId: MediaId,
                      val title: String,
                      val artist: String?,
                      val idInPlaylist: Long,
                      val coverUrl: String?
) {
    fun toDisplayableItem(): DisplayableItem {
        // A null artist becomes an empty subtitle; section is always empty and album is fixed at
        // -1L, so only the constructor fields vary between rows.
        return DisplayableTrack(
                type = PlayerRowTypes.QUEUE_ITEM.layout,
                mediaId = mediaId,
                title = title,
                subtitle = artist ?: "",
                section = "",
                idInPlaylist = idInPlaylist,
                album = -1L,
                coverUrl = coverUrl
        )
    }
}
