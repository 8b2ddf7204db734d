/*
 * Body for updating the push token; installationId and token have no defaults, so callers must
 * pass them.
 */
package com.zaldedex.trtdinle.network.data.model.push

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenRequest(
    @SerializedName("iys")
    val iys: Iys? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("installationId")
    val installationId: Map<String, String>,
    @SerializedName("token")
    val token: String,
)
