/*
 * Gson request body listing now-playing items, with optional instance and position fields.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

/**
 * Only ids and type have no default, so every caller must supply both.
 */
data class NowPlayingRequest(
    @SerializedName("instance")
    val instance: Int? = null,
    @SerializedName("ids")
    val ids: List<NowPlayingItem>,
    @SerializedName("position")
    val position: Long? = null,
    @SerializedName("type")
    val type:UserConfigType
)
