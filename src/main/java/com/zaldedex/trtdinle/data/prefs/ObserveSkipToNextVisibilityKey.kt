/*
 * Reads one preference through the getter matching the default's type and sends it, then sends it
 * again after every change to that key. The listener is dropped when the producer scope closes.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@Suppress("SameParameterValue")
@OptIn(ExperimentalCoroutinesApi::class)
private suspend inline fun <reified T> ProducerScope<T>.observeSkipToNextVisibilityKey(
    preferences: SharedPreferences,
    key: String,
    default: T
) {
    // The lambda's parameters shadow the outer key and default. Only the outer values are ever
    // passed, so the result is the same.
    val getValue: (String, T) -> T = { key, default ->
        val value: Any? = when (default) {
            is String -> preferences.getString(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Float -> preferences.getFloat(key, default)
            is Set<*> -> {
                @Suppress("UNCHECKED_CAST")
                preferences.getStringSet(key, default as Set<String>)
            }

            else -> {
                if (default is MutableSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    preferences.getStringSet(key, default as MutableSet<String>)
                } else {
                    throw IllegalArgumentException("generic type not handle ${T::class.java.name}")
                }
            }
        }
        value as T
    }

    // Changes to other keys are ignored. A matching change triggers a fresh read, since the
    // callback carries no value.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (key == changedKey) {
            val value = getValue(key, default)
            offer(value)
        }
    }
    // The initial value goes out before the listener exists, so collectors do not wait for a
    // write.
    offer(getValue(key, default))
    preferences.registerOnSharedPreferenceChangeListener(listener)

    // Without awaitClose, callbackFlow fails once this block returns. Unregistering here stops
    // stale listeners from accumulating.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
