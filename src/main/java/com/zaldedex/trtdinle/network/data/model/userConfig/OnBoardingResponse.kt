/*
 * Gson reply holding the onboarding genre list, which stays null when the genres key is missing.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.search.GenresItem

data class OnBoardingResponse(
    @SerializedName("genres")
    val genres: List<GenresItem>? = null
)
