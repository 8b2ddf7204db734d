/*
 * Exposes the playing-queue update as a callable object that hands the list straight to the remote
 * data source and returns nothing.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource
import javax.inject.Inject

class UpdatePlayingQueueUseCase @Inject constructor(private val gateway: PlayingQueueRemoteDataSource) {

    operator fun invoke(param: List<UpdatePlayingQueueUseCaseRequest>) {
        gateway.update(param)
    }
}
