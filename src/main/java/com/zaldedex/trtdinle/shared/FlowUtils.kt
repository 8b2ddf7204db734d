package com.zaldedex.trtdinle.shared

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

/**
 * Emits 0, 1, 2, … : the first at once, then one every period.
 */
fun flowInterval(period: Long, unit: TimeUnit): Flow<Long> = flow {
    var tick = 0L
    while (true) {
        emit(tick++)
        delay(unit.toMillis(period))
    }
}

/**
 * Exchanges the elements at i and j.
 */
fun <T> MutableList<T>.swap(i: Int, j: Int) {
    val tmp = this[i]
    this[i] = this[j]
    this[j] = tmp
}
