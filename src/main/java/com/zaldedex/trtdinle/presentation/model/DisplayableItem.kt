package com.zaldedex.trtdinle.presentation.model

import com.zaldedex.trtdinle.core.MediaId

/**
 * A row of the player list. type is the row's layout resource, which is also its view type;
 * mediaId identifies the row for diffing.
 */
abstract class DisplayableItem {
    abstract val type: Int
    abstract val mediaId: MediaId
}

/**
 * A queue item. isPlaying is not part of equality, so marking the playing row does not make the
 * diff treat it as another item.
 */
data class DisplayableTrack(
    override val type: Int,
    override val mediaId: MediaId,
    val title: String,
    val subtitle: String,
    val section: String,
    val idInPlaylist: Long,
    val album: Long,
    val coverUrl: String?
) : DisplayableItem() {
    var isPlaying: Boolean = false
}

/**
 * A row with a title only, such as the player controls or the "next items" header.
 */
data class DisplayableHeader(
    override val type: Int,
    override val mediaId: MediaId,
    val title: String
) : DisplayableItem()

/**
 * The episode description row: title, the orange item count and years, and the description.
 */
data class DisplayableHeaderDesc(
    override val type: Int,
    override val mediaId: MediaId,
    val title: String,
    val orangeSubtitle: String,
    val orangeYears: String,
    val desc: String
) : DisplayableItem()
