/*
 * Contract for publishing add/remove state changes and observing them by a nullable content id.
 */
package com.zaldedex.trtdinle.core.gateway

import com.zaldedex.trtdinle.core.interactor.AddRemoveEntity
import io.reactivex.Observable

interface AddRemoveGateway  {
    fun publish(addRemoveEntity: AddRemoveEntity)

    fun observeAddRemove(contentId: Long?): Observable<AddRemoveEntity>
}
