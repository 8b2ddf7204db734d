/*
 * Forwards each request unchanged, except that while the shared refresh flag is set the calling
 * thread first waits on the shared ConditionVariable.
 */
package com.zaldedex.trtdinle.network.data.network

import android.os.ConditionVariable

import com.google.gson.Gson

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor
constructor(
    private val mIsRefreshing: AtomicBoolean,
    private val LOCK: ConditionVariable,
    private val gson: Gson
) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request()

        // Hold requests back while a token refresh is in progress
        if (mIsRefreshing.get()) {
            // block() returns only once this ConditionVariable is opened, and returns at once if
            // it is already open.
            LOCK.block()
        }
        val proceed = chain.proceed(builder)

        return proceed
    }
}
