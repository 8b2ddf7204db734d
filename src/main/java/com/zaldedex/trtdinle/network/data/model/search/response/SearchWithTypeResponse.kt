/*
 * Holds the Content matches for a single search category together with that category's type
 * string.
 */
package com.zaldedex.trtdinle.network.data.model.search.response

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.homepage.Content

data class SearchWithTypeResponse(
    @SerializedName("result")
    val result: List<Content>? = null,

    @SerializedName("type")
    val type: String,
)
