/*
 * Requests user configuration for the given types, or for every UserConfigType when none are
 * given, and returns the API stream unchanged.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.GetUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetUserConfigUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils) {
    fun getUserConfig(vararg types: UserConfigType): Observable<DataHolder<UserConfigResponse>> {
        // An empty vararg means all types. Calling getUserConfig() sends every entry, while
        // getUserConfig(UserConfigType.liked) sends only liked.
        val typeList = if (types.isEmpty()) {
            UserConfigType.entries.toTypedArray()
        } else {
            arrayOf(*types)
        }

        return abstractApiUtils.getUserConfig(GetUserConfigRequest(typeList))
    }
}
