/*
 * Gson request body bundling an AuthResponse, a PlatformType, a token string and a
 * signupEnvironment label.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

/**
 * Omitting signupEnvironment fills in "android".
 */
data class SocialRegisterRequest(
    @SerializedName("authResponse")
    val authResponse: AuthResponse,
    @SerializedName("platform")
    val platform: PlatformType,
    @SerializedName("token")
    val token: String,
    @SerializedName("signupEnvironment")
    val signupEnvironment: String ="android"
)
