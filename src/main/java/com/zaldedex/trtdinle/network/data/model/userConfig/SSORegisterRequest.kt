/*
 * Gson request body for email sign-up, sending password, name and email.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

/**
 * signupEnvironment defaults to "android", so callers may omit it.
 */
data class SSORegisterRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("signupEnvironment")
    val signupEnvironment: String ="android"
)
