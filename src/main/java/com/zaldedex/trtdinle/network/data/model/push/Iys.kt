/*
 * Source and state pair, nested under the iys key of UpdatePushTokenRequest.
 */
package com.zaldedex.trtdinle.network.data.model.push

import com.google.gson.annotations.SerializedName

data class Iys(
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("state")
    val state: String? = null,
)
