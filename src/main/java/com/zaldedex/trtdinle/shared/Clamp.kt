package com.zaldedex.trtdinle.shared

/** [value] kept within [min]..[max]. */
fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))

fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, maxOf(min, max))
