package com.zaldedex.trtdinle.core.gateway

import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCaseRequest

interface PlayingQueueGateway {

    companion object {
        // Max item count we allow in the mini queue.
        const val MINI_QUEUE_SIZE = 50
    }

    /**
     * All implementations share MINI_QUEUE_SIZE from the companion object.
     */
    fun update(list: List<UpdatePlayingQueueUseCaseRequest>)
}
