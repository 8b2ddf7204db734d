/*
 * Turns a stream of Retrofit Responses into a stream of DataHolder values. Successful responses
 * become success holders marked as remote or cache, and HTTP error statuses become error holders
 * carrying a BaseError parsed from the error body. Only non-HTTP failures stay stream errors. An
 * UnknownHostException raised while the device has no usable network is replaced by one carrying a
 * user-facing connection message. The ConnectivityManager used for that check is fetched once, at
 * construction.
 */
package com.zaldedex.trtdinle.network.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.google.gson.Gson
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.model.common.BaseError

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.net.UnknownHostException

import retrofit2.HttpException
import retrofit2.Response

class CustomCallbackSender constructor(
    private val gson: Gson, @ApplicationContext context: Context
) {

    val manager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun <R> sendRequest(call: Observable<Response<R>>): Observable<DataHolder<R>> {
        return call.doOnError {

        }.flatMap {
            // Non-2xx responses are sent down the error path as HttpException so that
            // onErrorResumeNext below turns them into error holders.
            if (it.isSuccessful) Observable.just(it) else Observable.error(HttpException(it))
        }.map {
            // A network response wins over a cached one; neither yields an empty error
            val dataHolder = DataHolder.createErrorDataHolderForRemote<R>(BaseError())
            // A revalidated response has both a cache and a network response, so it is reported as
            // remote; a response served only from cache is reported as cache.
            val tmpDataHolder =
                if (it.raw()
                        .cacheResponse() != null
                ) DataHolder.createSuccessDataHolderForCache(it.body())
                else dataHolder
            if (it.raw()
                    .networkResponse() != null
            ) DataHolder.createSuccessDataHolderForRemote(it.body()) else tmpDataHolder
        }.onErrorResumeNext(Function {
            if (it is HttpException) {
                var baseError = try {
                    // Gson returns null for a null or empty error body and throws on malformed
                    // JSON; both cases end in the fallback below.
                    gson.fromJson(it.response()?.errorBody()?.string(), BaseError::class.java)
                } catch (e: Exception) {
                    null
                }
                if (baseError == null) {
                    baseError = BaseError()
                    // The fallback fills the code and message from the HTTP status, for example
                    // 404 and its reason phrase.
                    baseError.code = it.code()
                    baseError.message = it.message()
                }
                return@Function Observable.just(DataHolder.createErrorDataHolderForRemote(baseError))
            } else if (it is UnknownHostException && !isNetworkAvailable()) {
                return@Function Observable.error<DataHolder<R>>(
                    UnknownHostException(
                        "İnternet Bağlantınızı Kontrol Ediniz."
                    )
                )
            } else return@Function Observable.error(it)
        })
    }

    /**
     * On API 23 and above the active network must have Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; older versions use NetworkInfo.isConnected. A missing network or missing
     * capabilities yields false.
     */
    private fun isNetworkAvailable(): Boolean {
        var result: Boolean

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = false
            val activeNetwork = manager.activeNetwork

            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)

                if (networkCapabilities != null) {
                    result = when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                        else -> false
                    }
                }
            }
        } else {
            result = false
            val activeNetworkInfo = manager.activeNetworkInfo
            activeNetworkInfo?.run {
                result = isConnected
            }
        }
        return result
    }

}
