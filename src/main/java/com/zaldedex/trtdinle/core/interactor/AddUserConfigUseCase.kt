/*
 * Thin pass-through from interactors to AbstractApiUtils for adding user config entries and for
 * adding or removing favorites; each call returns the API Observable unchanged, with no threading
 * or result handling added here.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.AddToFavoritesRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class AddUserConfigUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils
)
{
    fun addUserConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>>{
        return abstractApiUtils.addConfig(addUserConfigRequest)
    }

    fun addToFavorites(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>>{
        return abstractApiUtils.addToFavorites(addToFavoritesRequest)
    }

    /**
     * Removal takes the same AddToFavoritesRequest type as addToFavorites, so one request object
     * can describe both directions.
     */
    fun removeFavorite(addToFavoritesRequest: AddToFavoritesRequest): Observable<DataHolder<Any>>{
        return abstractApiUtils.removeFavorite(addToFavoritesRequest)
    }
}
