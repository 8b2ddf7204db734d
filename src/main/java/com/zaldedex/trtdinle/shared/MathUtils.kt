/*
 * Clamps Int and Long values; when maxValue is below minValue, minValue wins, so clamp(5, 0, -1)
 * is 0.
 */
package com.zaldedex.trtdinle.shared

/**
 * value kept within [minValue, maxValue].
 */
fun clamp(value: Int, minValue: Int, maxValue: Int): Int = maxOf(minValue, minOf(value, maxValue))

fun clamp(value: Long, minValue: Long, maxValue: Long): Long = maxOf(minValue, minOf(value, maxValue))

/**
 * Renamed because on the JVM it would have the same signature as clamp(Int, Int, Int).
 */
@JvmName("clampReceiver")
fun Int.clamp(minValue: Int, maxValue: Int): Int = clamp(this, minValue, maxValue)
