package com.zaldedex.trtdinle.service.music.model

import com.zaldedex.trtdinle.core.entity.track.PlayableType

/** An item to play, where it stands in the queue and the position (ms) to start from. */
data class PlayerMediaEntity(
    val mediaEntity: MediaEntity,
    val positionInQueue: PositionInQueue,
    val bookmark: Long
)

data class MetadataEntity(
    val entity: MediaEntity,
    val skipType: SkipType
)

enum class SkipType {
    NONE,
    SKIP_PREVIOUS,
    SKIP_NEXT,
    TRACK_ENDED
}

enum class PositionInQueue {
    FIRST,
    LAST,
    IN_MIDDLE,
    FIRST_AND_LAST
}

/** What the notification shows. */
data class MusicNotificationState(
    val id: Long = -1,
    val title: String = "",
    val subtitle: String? = null,
    val type: PlayableType = PlayableType.SONG,
    val isPlaying: Boolean = false,
    val bookmark: Long = 0,
    val isFavorite: Boolean = false,
    val coverUrl: String? = null
) {
    fun isValid(): Boolean = id != -1L
}
