/*
 * Sends the current playing queue to the server: update maps each request to a NowPlayingItem and
 * posts them all under the playerQueue config type without using the response.
 */
package com.zaldedex.trtdinle.data.repository

import com.zaldedex.trtdinle.core.gateway.PlayingQueueGateway
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCaseRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.AddPlayerQueueRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.NowPlayingItem
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils

import javax.inject.Inject

class PlayingQueueRemoteDataSource @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils
) : PlayingQueueGateway {
    override fun update(list: List<UpdatePlayingQueueUseCaseRequest>) {
        val playerQueue = UserConfigType.playerQueue
        // Keeps the list order; an empty list still posts an empty queue.
        val nowPlayingItem = list.map {
            NowPlayingItem(it.mediaId.resolveId, it.parentId)
        }
        // Result and errors are ignored
        abstractApiUtils
            .postCurrentQueue(AddPlayerQueueRequest(playerQueue, nowPlayingItem))
            .subscribe({
            },{

            })
    }
}
