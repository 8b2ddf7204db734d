/*
 * Top-level IP location reply; a missing country key leaves country null.
 */
package com.zaldedex.trtdinle.network.data.model.ipLocation

import com.google.gson.annotations.SerializedName

data class IpLocationResponse(
    @SerializedName("country")
    val country: Country? = null
)
