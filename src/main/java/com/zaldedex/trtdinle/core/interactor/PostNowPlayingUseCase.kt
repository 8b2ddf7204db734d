/*
 * Reports the current playback item and position to the server as a now-playing update, packing
 * the ids into the request shape the API layer expects.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.NowPlayingItem
import com.zaldedex.trtdinle.network.data.model.userConfig.NowPlayingRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.delay

class PostNowPlayingUseCase @Inject constructor(val abstractApiUtils: AbstractApiUtils) {

    suspend fun postNowPlaying(playingId:Long, position:Long, parentId:Long?):Observable<DataHolder<Any>>{
        // Suspends for one second before building the request; if the calling coroutine is
        // cancelled during that second, no Observable is created or returned.
        delay(1000)
        // Always sends a single-item list with the position.
        return abstractApiUtils.postNowPlaying(NowPlayingRequest(ids =listOf( NowPlayingItem(playingId, parentId = parentId)),
            position = position, type = UserConfigType.nowPlaying))
    }

}
