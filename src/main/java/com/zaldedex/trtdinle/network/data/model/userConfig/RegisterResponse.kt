/*
 * Gson model for a reply carrying a Session and a User.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("session")
    val session: Session,
    @SerializedName("user")
    val user: User
    )
