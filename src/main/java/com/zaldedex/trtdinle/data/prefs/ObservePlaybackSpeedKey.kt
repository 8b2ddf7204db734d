/*
 * Turns one SharedPreferences entry into a cold Flow. observeKey opens a callbackFlow whose
 * producer reads the entry and sends it. It then registers a listener that re-reads and sends the
 * entry on each write to that key. The getter is chosen by the runtime type of default. The
 * listener stays registered until collection stops.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Observes the playback-speed preference, emitting the current value first,
 * then every subsequent change.
 */
@Suppress("SameParameterValue")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend inline fun <reified T> ProducerScope<T>.observePlaybackSpeedKey(
    preferences: SharedPreferences,
    key: String,
    default: T
) {
    // Dispatches on the default's runtime type, e.g. 1.5f selects getFloat. A null default reaches
    // the else branch and throws. If the stored value has a different type, the Android getter
    // throws ClassCastException.
    val getValue: (String, T) -> T = { key, defaultValue ->
        val value: Any? = when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> {
                @Suppress("UNCHECKED_CAST")
                preferences.getStringSet(key, defaultValue as Set<String>)
            }

            else -> {
                val typeName = T::class.java.name
                if (defaultValue is MutableSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    preferences.getStringSet(key, defaultValue as MutableSet<String>)
                } else {
                    throw IllegalArgumentException("generic type not handle $typeName")
                }
            }
        }
        value as T
    }

    // The callback fires for every key in the file and carries only the key, so it filters by key
    // and reads the value again.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (key == changedKey) {
            val v: T = getValue(key, default)
            offer(v)
        }
    }
    // Sending the current value before any change arrives gives collectors an immediate first
    // item.
    offer(getValue(key, default))
    preferences.registerOnSharedPreferenceChangeListener(listener)

    // This suspends until the collector cancels, then unregisters. Capturing listener here also
    // keeps a strong reference, which SharedPreferences itself does not hold.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

/**
 * The value stored under key (default when absent), then each new value written under it.
 */
internal inline fun <reified T> SharedPreferences.observeKey(key: String, default: T): Flow<T> =
    callbackFlow { observePlaybackSpeedKey(this@observeKey, key, default) }
