package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.radio.ChannelsResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetChannelsUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils) {
    fun getChannels(): Observable<DataHolder<ChannelsResponse>> {
        // The cached and network results are merged, so observers may receive two emissions in arrival
        // order.
        return Observable.merge(
            abstractApiUtils.getChannels(forceCache = true),
            abstractApiUtils.getChannels()
        )
    }
}
