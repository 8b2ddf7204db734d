/*
 * Gson model of a user profile whose four fields are all optional strings defaulting to null.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null
)
