/*
 * Wraps the genre list that Gson reads from the main search JSON.
 */
package com.zaldedex.trtdinle.network.data.model.search

import com.google.gson.annotations.SerializedName

data class SearchMainResponse(

	@field:SerializedName("genres")
	val genres: List<GenresItem>? = null
)
