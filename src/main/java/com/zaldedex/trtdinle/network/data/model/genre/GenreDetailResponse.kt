/*
 * Holds a genre detail record as Gson maps it from JSON keys. It pairs the genre's own id, title,
 * type and image with homepage sets and a popular content list.
 */
package com.zaldedex.trtdinle.network.data.model.genre

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageSet
import com.zaldedex.trtdinle.network.data.model.homepage.Type

/**
 * Only id and isFavorite have no default. isFavorite is a var, so a caller can change it on the
 * same instance. The JSON key popular fills popularPlaylist.
 */
data class GenreDetailResponse(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sets")
    val sets: List<HomepageSet>? = null,
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("isFavorite")
    var isFavorite: Boolean,
    @SerializedName("popular")
    val popularPlaylist: List<Content>? = null,
)
