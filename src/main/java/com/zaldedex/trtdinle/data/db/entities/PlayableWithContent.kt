/*
 * Room result pairing one stored content row with every playable whose parentContentId equals its
 * id.
 */
package com.zaldedex.trtdinle.data.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class PlayableWithContent(
    @Embedded
    val content: ContentEntity,
    @Relation(parentColumn = "id", entityColumn = "parentContentId")
    val playables: List<PlayableEntity>
)
