/*
 * Open base for browsable items: subclasses override its fields, and only isLiked and isFavorite
 * can change after construction.
 */
package com.zaldedex.trtdinle.core.entity.track

import com.zaldedex.trtdinle.network.data.model.homepage.Type

open class Browsable(
    open val path: String?,
    open val imageUrl: String?,
    open val viewType: String?,
    open val id: Long,
    open val type: Type,
    open val title: String,
    open var isLiked: Boolean,
    open var isFavorite: Boolean,
    open val shareUrl: String?
)
