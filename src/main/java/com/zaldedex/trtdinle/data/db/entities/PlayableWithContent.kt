package com.zaldedex.trtdinle.data.db.entities

/**
 * Holds one ContentEntity together with a list of PlayableEntity values.
 */
data class PlayableWithContent(
    val content: ContentEntity,
    val playables: List<PlayableEntity>
)
