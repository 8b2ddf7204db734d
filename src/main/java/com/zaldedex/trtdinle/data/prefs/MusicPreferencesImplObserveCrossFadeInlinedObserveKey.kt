/*
 * Streams the Int stored under one SharedPreferences key from a producer: it sends the current
 * value once, then sends a fresh read each time that key changes, until the channel closes. The
 * runtime type of default picks the getter, so a default of 0 reads through getInt.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<Int>.observeCrossFadeInlinedObserveKey(
  prefs: SharedPreferences, key: String, default: Any) {
  // The first value goes out before the listener is registered, so a collector gets an item at
  // once; offer does not suspend.
  offer(when (default) {
      is String -> prefs.getString(key, default) as Int
      is Int -> prefs.getInt(key, default)
      is Long -> prefs.getLong(key, default) as Int
      is Boolean -> prefs.getBoolean(key, default) as Int
      is Float -> prefs.getFloat(key, default) as Int
      is Set<*> -> prefs.getStringSet(key, default as Set<String>) as Int
      is MutableSet<*> -> prefs.getStringSet(key, default as MutableSet<String>) as Int
      else -> throw IllegalArgumentException("generic type not handle ${Int::class.javaObjectType.name}")
  })

  val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
    if (key == changedKey) {
      offer(when (default) {
          is String -> prefs.getString(key, default) as Int
          is Int -> prefs.getInt(key, default)
          is Long -> prefs.getLong(key, default) as Int
          is Boolean -> prefs.getBoolean(key, default) as Int
          is Float -> prefs.getFloat(key, default) as Int
          is Set<*> -> prefs.getStringSet(key, default as Set<String>) as Int
          is MutableSet<*> -> prefs.getStringSet(key, default as MutableSet<String>) as Int
          else -> throw IllegalArgumentException("generic type not handle ${Int::class.javaObjectType.name}")
      })
    }
  }
  prefs.registerOnSharedPreferenceChangeListener(listener)
  // Suspends until the channel closes or the producer is cancelled, then unregisters the listener
  // so no further reads or sends happen.
  awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}
