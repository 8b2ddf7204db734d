/*
 * Gson model for the country part of an IP location lookup; every field may be absent.
 */
package com.zaldedex.trtdinle.network.data.model.ipLocation

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("geonameId")
    val geonameId: Int? = null,
    @SerializedName("isoCode")
    val isoCode: String? = null
)
