/*
 * Keeps favorite events in memory: publish pushes each one into a replay buffer of at most 20, so
 * a later observeFavorite subscriber first gets the latest 20 and then live ones.
 */
package com.zaldedex.trtdinle.data.repository

import com.zaldedex.trtdinle.core.gateway.FavoriteGateway
import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import javax.inject.Inject

/**
 * Data source that keeps the history of the favorites into memory.
 */
class FavoriteInMemoryDataSource @Inject constructor() : FavoriteGateway {

    private var source: ReplaySubject<FavoriteEntitiy> = ReplaySubject.create(20)

    override fun publish(favoriteEntitiy: FavoriteEntitiy) {
        source.onNext(favoriteEntitiy)
    }

    /**
     * A null contentId streams every event; otherwise only events for that content pass through.
     */
    override fun observeFavorite(contentId: Long?): Observable<FavoriteEntitiy> = source.filter { favEntitiy ->
        contentId == null || favEntitiy.contentId == contentId
    }
}
