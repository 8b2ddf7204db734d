/*
 * Holds search results grouped by category, each a list of Content that Gson parses from its own
 * JSON key, such as "song" or "topresult". A category absent from the reply can stay null.
 */
package com.zaldedex.trtdinle.network.data.model.search.response

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.homepage.Content

data class SearchResponse(

    @SerializedName("song")
	val song: List<Content>? = null,

    @SerializedName("topresult")
	val topresult: List<Content>? = null,

    @SerializedName("playlist")
	val playlist: List<Content>? = null,

    @SerializedName("genre")
	val genre: List<Content>? = null,

    @SerializedName("show")
	val show: List<Content>? = null,

    @SerializedName("episode")
	val episode: List<Content>? = null
)
