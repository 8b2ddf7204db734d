package com.zaldedex.trtdinle.service.music.queue

import com.zaldedex.trtdinle.core.entity.track.Playable

/** The related playlist prefetched for the end of the queue, and the path it came from. */
data class PathResponsePair(
    var lastRandomPath: String?,
    var listToQueue: List<Playable>?
) {
    fun clear() {
        lastRandomPath = null
        listToQueue = null
    }
}
