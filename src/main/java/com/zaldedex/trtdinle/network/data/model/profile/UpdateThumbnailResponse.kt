/*
 * User record returned after a thumbnail update, with every field nullable.
 */
package com.zaldedex.trtdinle.network.data.model.profile

import com.google.gson.annotations.SerializedName

data class UpdateThumbnailResponse(
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("email")
    val email: String? = null,
)
