/*
 * Device details sent to subscribe for push messages, serialized by Gson under the annotated keys.
 * Every field defaults to null, and Gson leaves null fields out of the body unless configured to
 * serialize nulls.
 */
package com.zaldedex.trtdinle.network.data.model.push

import com.google.gson.annotations.SerializedName

data class PushSubscribeRequest(
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("systemName")
    val systemName: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("deviceID")
    val deviceID: String? = null,
    @SerializedName("systemVersion")
    val systemVersion: String? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("board")
    val board: String? = null,
    @SerializedName("deviceToken")
    val deviceToken: String? = null,
    @SerializedName("manufacturer")
    val manufacturer: String? = null
)
