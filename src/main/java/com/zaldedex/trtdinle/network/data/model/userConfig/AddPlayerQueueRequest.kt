/*
 * Request body carrying a config type and the items to add to the player queue.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

data class AddPlayerQueueRequest (
    val type: UserConfigType,
    val ids: List<NowPlayingItem>
)
