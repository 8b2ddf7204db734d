/*
 * Records a content id's favorite state; isFavorite checks for IS_FAVORITE.
 */
package com.zaldedex.trtdinle.core.interactor

data class FavoriteEntitiy(
    val contentId: Long,
    val favoriteState: FavoriteState
)  {
    fun isFavorite() = favoriteState == FavoriteState.IS_FAVORITE
}
