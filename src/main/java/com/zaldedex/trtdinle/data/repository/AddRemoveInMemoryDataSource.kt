/*
 * Keeps add/remove events in memory: publish pushes each one into a replay buffer of at most 20,
 * so a late subscriber to observeAddRemove first gets the latest 20 and then live ones.
 */
package com.zaldedex.trtdinle.data.repository

import com.zaldedex.trtdinle.core.gateway.AddRemoveGateway
import com.zaldedex.trtdinle.core.interactor.AddRemoveEntity

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import javax.inject.Inject

/**
 * Data source that keeps the history of the added & removed content into memory.
 */
class AddRemoveInMemoryDataSource @Inject constructor() : AddRemoveGateway {

    private var source: ReplaySubject<AddRemoveEntity> = ReplaySubject.create(20)

    override fun publish(addRemoveEntity: AddRemoveEntity) {
        source.onNext(addRemoveEntity)
    }

    /**
     * A null contentId streams every event; otherwise only events whose contentId matches pass
     * through.
     */
    override fun observeAddRemove(contentId: Long?): Observable<AddRemoveEntity> = source.filter { arEntity ->
        contentId == null || arEntity.contentId == contentId
    }
}
