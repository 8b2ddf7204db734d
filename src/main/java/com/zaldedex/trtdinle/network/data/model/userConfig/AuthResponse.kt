/*
 * Gson model for an auth reply that holds two optional tokens and a consumer name.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so this can be built with no arguments.
 */
data class AuthResponse(
    @SerializedName("id_token")
    val idToken: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("consumer")
    val consumer : String = "dinle",
)
