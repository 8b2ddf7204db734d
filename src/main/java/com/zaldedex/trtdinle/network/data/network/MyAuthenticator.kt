package com.zaldedex.trtdinle.network.data.network

import android.os.ConditionVariable
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Answers a 401 of the authorized client. One request at a time asks AuthenticationManager for a
 * new token while the others wait on the lock (AuthorizationInterceptor holds new requests back
 * too); a request is retried only with a token other than the one that was refused.
 */
class MyAuthenticator(
    private val isRefreshing: AtomicBoolean,
    private val lock: ConditionVariable,
    private val appPreferencesGateway: AppPreferencesGateway,
    private val authenticationManager: AuthenticationManager
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val refusedToken = response.request().header("Authorization")?.removePrefix("Bearer ")
            ?: return null
        if (isRefreshing.compareAndSet(false, true)) {
            lock.close()
            try {
                authenticationManager.refreshToken(refusedToken)
            } finally {
                isRefreshing.set(false)
                lock.open()
            }
        } else {
            while (isRefreshing.get()) lock.block()
        }
        val token = appPreferencesGateway.token
        if (token == null || token == refusedToken) return null
        return response.request().newBuilder().header("Authorization", "Bearer $token").build()
    }
}
