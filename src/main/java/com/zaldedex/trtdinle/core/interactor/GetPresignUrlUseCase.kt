/*
 * Passes an id straight to the API layer for a presigned URL response. Unlike the merged use
 * cases, it adds no cached source and no mapping.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.network.data.presign.PresignResponse

import io.reactivex.Observable

import javax.inject.Inject

class GetPresignUrlUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils) {
    fun getPresignUrl(id: String): Observable<DataHolder<PresignResponse>> {
        return abstractApiUtils.getPresignUrl(id = id)
    }
}
