/*
 * Marks content as liked or not liked on the server and, after a successful response, pushes the
 * new state into a shared in-memory source that observeFavorite reads from. Both writes send a
 * liked-type request through addUserConfigUseCase. Each publishes a FavoriteEntitiy for the
 * content id only when the response reports success, so a failed call leaves observers' view
 * unchanged. The publish runs in doOnNext, so nothing is sent or published until the returned
 * Observable is subscribed.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.AddToFavoritesRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.FavoriteRequestDetail
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.dagger.PerActivity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * One instance is shared within an activity's injection scope.
 */
@PerActivity
class FavoriteUseCase @Inject constructor(
    private val addUserConfigUseCase: AddUserConfigUseCase,
    private val deleteUserConfigUseCase: DeleteUserConfigUseCase,
    private val favoriteInMemoryDataSource: FavoriteInMemoryDataSource
) {
    fun setFavorite(
        contentId: Long,
        type: Type,
        parentId: Long?
    ): Observable<DataHolder<Any>> {
        // The parent id is sent only for songs. For any other type that field is null, so an album
        // with parentId 7 still sends null.
        return addUserConfigUseCase.addToFavorites(
            AddToFavoritesRequest(
                UserConfigType.liked,
                listOf(
                    FavoriteRequestDetail(
                        id = contentId,
                        type = type,
                        if (type == Type.song)
                            parentId
                        else null
                    )
                )
            )
        ).doOnNext {
            // Publishing only on success keeps the in-memory state from changing when the server
            // rejects the request.
            if (it.isSuccess)
                favoriteInMemoryDataSource.publish(
                    FavoriteEntitiy(
                        contentId = contentId,
                        favoriteState = FavoriteState.IS_FAVORITE
                    )
                )
        }
    }


    fun deleteFavorite(contentId: Long, realType: Type): Observable<DataHolder<Any>> {
        // Unlike setFavorite, no parent id is passed here, so that field takes
        // FavoriteRequestDetail's default.
        return addUserConfigUseCase.removeFavorite(
            AddToFavoritesRequest(
                UserConfigType.liked,
                listOf(
                    FavoriteRequestDetail(
                        id = contentId,
                        type = realType
                    )
                )
            )
        ).doOnNext {
            if (it.isSuccess)
                favoriteInMemoryDataSource.publish(
                    FavoriteEntitiy(
                        contentId = contentId,
                        favoriteState = FavoriteState.ISNOT_FAVOROTE
                    )
                )
        }
    }

    /**
     * contentId is passed through unchanged, including the null default, and any filtering is left
     * to the data source.
     */
    fun observeFavorite(contentId: Long? = null): Observable<FavoriteEntitiy> {
        return favoriteInMemoryDataSource.observeFavorite(contentId)
    }
}
