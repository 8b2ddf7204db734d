package com.zaldedex.trtdinle.network.data.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the server at the address in the system property "backend.url" (for
 * example the backend stand-in at http://127.0.0.1:8089), keeping path and query and telling the
 * original host in X-Original-Host. Unset, no interceptor is made and the code's own URLs stand.
 */
class BackendRedirectInterceptor private constructor(private val backend: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
            .scheme(backend.scheme()).host(backend.host()).port(backend.port())
            .build()
        return chain.proceed(
            request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build()
        )
    }

    companion object {
        @JvmStatic
        fun fromSettings(): BackendRedirectInterceptor? =
            System.getProperty("backend.url")?.let { HttpUrl.parse(it) }?.let { BackendRedirectInterceptor(it) }
    }
}
