/*
 * Fetches a genre's detail by path from both the cache and the network and merges the two streams,
 * so callers may get two results in arrival order.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GenreDetailUseCase @Inject constructor(
    val abstractApiUtils: AbstractApiUtils
) {
    fun getGenreDetail(path: String): Observable<DataHolder<GenreDetailResponse>> {
        return Observable.merge(
            abstractApiUtils.getGenreDetail(path = path, true),
            abstractApiUtils.getGenreDetail(path = path)
        )
    }
}
