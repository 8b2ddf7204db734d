/*
 * Sends a user config removal to AbstractApiUtils.deleteConfig, reusing the AddUserConfigRequest
 * shape; the Observable is returned as is, and AddRemoveUseCase publishes state from its results.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class DeleteUserConfigUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils
)
{
    fun deleteUserConfig(addUserConfigRequest: AddUserConfigRequest): Observable<DataHolder<Any>>{
        return abstractApiUtils.deleteConfig(addUserConfigRequest)
    }
}
