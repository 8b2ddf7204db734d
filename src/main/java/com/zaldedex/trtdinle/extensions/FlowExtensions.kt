package com.zaldedex.trtdinle.extensions

import android.os.Looper
import com.zaldedex.trtdinle.BuildConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * In debug builds, fails when a value of this flow is handled on the main thread.
 */
fun <T> Flow<T>.assertBackground(): Flow<T> = onEach {
    if (BuildConfig.DEBUG) check(Looper.myLooper() != Looper.getMainLooper()) { "flow collected on the main thread" }
}
