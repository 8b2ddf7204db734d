/*
 * Gson model wrapping only the sessionToken string read from JSON.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("sessionToken")
    val sessionToken: String
)
