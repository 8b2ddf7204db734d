package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.search.SearchMainResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetSearchMainUseCase @Inject constructor(val abstractApiUtils: AbstractApiUtils) {
    fun getSearchMain(): Observable<DataHolder<SearchMainResponse>> {
        // The cached and network sources are merged, so up to two results arrive in completion order.
        return Observable.merge(
            abstractApiUtils.getSearchMain(forceCache = true),
            abstractApiUtils.getSearchMain()
        )
    }
}
