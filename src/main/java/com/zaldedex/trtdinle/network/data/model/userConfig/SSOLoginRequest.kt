/*
 * Gson request body sending email and password under matching JSON keys.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

data class SSOLoginRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("email")
    val email: String
)
