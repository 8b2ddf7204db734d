/*
 * Registers the device's push token with the server only when it differs from the last token the
 * server accepted, and records each accepted token in preferences.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.network.data.model.push.UpdatePushTokenRequest
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.mapOf

class PushSubscribeUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils,
    private val prefs: AppPreferencesGateway,
) {

    fun updatePushToken(
        firebaseToken: String,
        name: String
    ): Observable<DataHolder<Void>>? {
        if (firebaseToken != prefs.lastSuccessFirebaseToken) { // Compare with latest successful token
            // Without a stored session token nothing is sent and null is returned.
            return prefs.token?.let {
                val body = UpdatePushTokenRequest(
                    token = it,
                    name = name,
                    installationId = mapOf(Pair("dinle", firebaseToken))
                )
                abstractApiUtils.updatePushToken(body).doOnNext { result ->
                    if (result.isSuccess) {
                        // Runs only once the returned Observable is subscribed and emits success,
                        // so a failed call leaves the old value and the next call retries.
                        prefs.saveLastSuccessFirebaseToken(firebaseToken)
                    }
                }
            }
        }
        return null
    }
}
