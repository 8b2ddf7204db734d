/*
 * Same publish-and-observe contract as the add/remove gateway, but carrying favorite state
 * entities.
 */
package com.zaldedex.trtdinle.core.gateway

import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy
import io.reactivex.Observable

interface FavoriteGateway  {
    fun publish(favoriteEntitiy: FavoriteEntitiy)

    fun observeFavorite(contentId: Long?): Observable<FavoriteEntitiy>
}
