/*
 * Sends a logout request built from the stored session token through the API layer, and keeps no
 * state of its own.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.network.data.model.userConfig.LogoutRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class LogOutUseCase @Inject constructor(private val abstractApiUtils: AbstractApiUtils,
                                         private val appPreferencesGateway: AppPreferencesGateway
){
    fun logout(): Observable<DataHolder<Void>>? {
        // A null token means no request is built, and the caller gets null instead of an
        // Observable.
        return appPreferencesGateway.token?.let {
            abstractApiUtils.logout(LogoutRequest(it))
        }
    }
}
