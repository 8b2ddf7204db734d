/*
 * One favorite entry, made of a numeric id, a homepage item type and an optional parent id.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.zaldedex.trtdinle.network.data.model.homepage.Type

data class FavoriteRequestDetail (
    val id: Long,
    val type: Type,
    val parentId: Long? = null
)
