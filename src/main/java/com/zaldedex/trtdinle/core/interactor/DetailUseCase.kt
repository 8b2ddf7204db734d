/*
 * Fetches a detail page from two sources at once and merges both results into one stream.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.ApiUtilsInterface
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class DetailUseCase @Inject constructor(
    val abstractApiUtils: AbstractApiUtils
) {
    /**
     * Emissions from both calls interleave as they arrive. The first call passes true as an extra
     * flag, and the second goes through ApiUtilsInterface.
     */
    fun getDetail(path: String, limit: String, offset: String? = null): Observable<DataHolder<Content>> = Observable.merge(
        abstractApiUtils.getDetail(path, limit, offset, true),
        (abstractApiUtils as ApiUtilsInterface).getDetail(path, limit, offset)
    )
}
