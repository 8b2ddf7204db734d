/*
 * Caches an optional isTurkey flag in memory; getIpLocation emits it once, or completes empty
 * while it is still null.
 */
package com.zaldedex.trtdinle.data.repository

import io.reactivex.Observable

import javax.inject.Inject

class IpLocationInMemoryRepository @Inject constructor() {
    var isTurkey: Boolean? = null

    fun getIpLocation(): Observable<Boolean> {
        return isTurkey?.let {
            Observable.just(it)
        } ?: Observable.empty()
    }
}
