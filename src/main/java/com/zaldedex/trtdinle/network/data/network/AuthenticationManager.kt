package com.zaldedex.trtdinle.network.data.network

import android.content.Context
import android.os.ConditionVariable
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Renews the session after the server refused its token. The servers offer no token refresh, so
 * a refused session ends: the stored token is cleared and the app asks the user to sign in again
 * at its next start.
 */
class AuthenticationManager(
    private val context: Context,
    private val appPreferencesGateway: AppPreferencesGateway,
    private val lock: ConditionVariable,
    private val isRefreshing: AtomicBoolean,
    private val customCallbackSender: CustomCallbackSender,
    private val unauthorizedAPIService: UnauthorizedAPIService
) {

    /** The token to retry with, or null when the session can't be renewed. */
    fun refreshToken(refusedToken: String?): String? {
        if (appPreferencesGateway.token == refusedToken) appPreferencesGateway.token = null
        return null
    }
}
