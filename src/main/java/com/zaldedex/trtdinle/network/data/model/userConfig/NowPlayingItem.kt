/*
 * Item reference by id, with a parent id that is left null when absent.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

data class NowPlayingItem(
    val id: Long,
    val parentId : Long? = null
)
