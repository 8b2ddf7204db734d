/*
 * Adds a bearer Authorization header to each outgoing OkHttp request. The token is read from the
 * preferences gateway on every call, so a stored or cleared token applies from the next request.
 */
package com.zaldedex.trtdinle.network.data.network

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import okhttp3.Interceptor
import okhttp3.Response

class SSOInterceptor(
    private val appPreferenceGateway: AppPreferencesGateway
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Attach the stored token as a bearer header when one is available
        val accessToken = appPreferenceGateway.token
        if (accessToken != null) {
            // newBuilder copies the request, leaving the original untouched. Only a null token
            // skips this branch, because the token is not otherwise checked.
            val newRequest = request.newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
            return chain.proceed(newRequest)
        }

        return chain.proceed(request)
    }

}
