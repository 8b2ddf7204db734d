/*
 * Streams the Boolean stored under one SharedPreferences key from a producer: it sends the current
 * value once, then sends a fresh read each time that key changes, until the channel closes. The
 * runtime type of default picks the getter, so a default of false reads through getBoolean.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<Boolean>.observeGaplessInlinedObserveKey(
  prefs: SharedPreferences, key: String, default: Any) {
  // The first value goes out before the listener is registered, so a collector gets an item at
  // once; offer does not suspend.
  offer(when (default) {
      is String -> prefs.getString(key, default) as Boolean
      is Int -> prefs.getInt(key, default) as Boolean
      is Long -> prefs.getLong(key, default) as Boolean
      is Boolean -> prefs.getBoolean(key, default)
      is Float -> prefs.getFloat(key, default) as Boolean
      is Set<*> -> prefs.getStringSet(key, default as Set<String>) as Boolean
      is MutableSet<*> -> prefs.getStringSet(key, default as MutableSet<String>) as Boolean
      else -> throw IllegalArgumentException("generic type not handle ${Boolean::class.javaObjectType.name}")
  })

  val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
    if (key == changedKey) {
      offer(when (default) {
          is String -> prefs.getString(key, default) as Boolean
          is Int -> prefs.getInt(key, default) as Boolean
          is Long -> prefs.getLong(key, default) as Boolean
          is Boolean -> prefs.getBoolean(key, default)
          is Float -> prefs.getFloat(key, default) as Boolean
          is Set<*> -> prefs.getStringSet(key, default as Set<String>) as Boolean
          is MutableSet<*> -> prefs.getStringSet(key, default as MutableSet<String>) as Boolean
          else -> throw IllegalArgumentException("generic type not handle ${Boolean::class.javaObjectType.name}")
      })
    }
  }
  prefs.registerOnSharedPreferenceChangeListener(listener)
  // Suspends until the channel closes or the producer is cancelled, then unregisters the listener
  // so no further reads or sends happen.
  awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}
