/*
 * Request body carrying a config type and the typed favorite entries to add.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

data class AddToFavoritesRequest(
    val type: UserConfigType,
    val ids: List<FavoriteRequestDetail>
)
