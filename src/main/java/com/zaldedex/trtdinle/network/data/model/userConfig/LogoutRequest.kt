/*
 * Logout request body that sends a single token under the JSON key "token".
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("token")
    val token: String
)
