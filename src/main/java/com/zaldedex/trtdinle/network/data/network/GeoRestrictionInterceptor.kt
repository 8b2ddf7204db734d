/*
 * Inspects responses to .aac and .m3u8 stream requests and records geo-blocking in
 * AuthorizationErrorChecker.isAuthorizationError. A 403 whose body contains the CloudFront
 * country-block text sets the flag, and a successful stream response clears it. The response
 * itself is returned unchanged. The body is read from buffered copies, so it stays readable
 * downstream.
 */
package com.zaldedex.trtdinle.network.data.network

import android.content.Context

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

class GeoRestrictionInterceptor constructor(val context: Context) : Interceptor {

    private companion object {
        private val UTF8 = Charset.forName("UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = response.code()
        val filename: String? =
            chain.request().url().encodedPathSegments().lastOrNull()
        // Codes 400 through 500 inclusive take the error branch; any other code clears the flag,
        // but only for a 2xx stream response.
        if (!(code in 400..500)) {
            if (filename?.endsWith(".aac") == true || filename?.endsWith(".m3u8") == true) {
                if (response.isSuccessful) AuthorizationErrorChecker.isAuthorizationError = false
            }
        } else {

            // A 403 from CloudFront on a stream file means the content is geo-blocked
            val responseBody = responseBody(response)
            val responseBodyContains =
                responseBody?.contains("The Amazon CloudFront distribution is configured to block access from your country", true) ?: false
            if (responseBody != null && (filename?.endsWith(".aac") == true || filename?.endsWith(
                    ".m3u8"
                ) == true) && responseBodyContains && code == 403
            ) {
                AuthorizationErrorChecker.isAuthorizationError = true
            }
        }
        return response

    }

    private fun responseBody(response: Response): String? {
        val body = response.body() ?: return null
        if (body.contentLength() == 0L) return null

        val source = body.source()
        // Requesting Long.MAX_VALUE buffers the whole body without consuming it, so the caller
        // still receives the full body.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer()

        if ("gzip".equals(response.headers().get("Content-Encoding"), ignoreCase = true)) {
            var gzippedResponseBody: GzipSource? = null
            try {
                // Decompresses a clone, which leaves the original gzip bytes in the source buffer
                // for downstream readers.
                gzippedResponseBody = GzipSource(buffer.clone())
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            } finally {
                gzippedResponseBody?.close()
            }
        }

        var charset: Charset? = body.contentType()?.charset(UTF8)
        if (charset == null) charset = UTF8

        // Reading from a clone again keeps the buffered body from being drained.
        return buffer.clone().readString(charset)
    }
}
