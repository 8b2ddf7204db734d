/*
 * Backs the gateway with shared preferences through Gson, so at most one playback-duration record
 * exists at a time. save overwrites any earlier record, and get returns null both before the first
 * save and after clear.
 */
package com.zaldedex.trtdinle.presentation.model

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import javax.inject.Inject

/**
 * Stores the record as JSON under one preference key.
 */
class PlayDurationAnalyticsPreferencesGatewayImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: SharedPreferences,
    private val gson: Gson
) : PlayDurationAnalyticsPreferencesGateway {

    companion object {
        private const val PLAYBACK_DURATION_OFFLINE = "PlayDurationAnalyticsPreferences.OFFLINE_MODEL"
    }

    /**
     * A missing key returns null without calling Gson, but a stored string that Gson cannot parse
     * makes fromJson throw.
     */
    override fun getPlaybackDurationOfflineModel(): PlaybackDurationOfflineModel? =
        preferences.getString(PLAYBACK_DURATION_OFFLINE, null)?.let {
            gson.fromJson(it, PlaybackDurationOfflineModel::class.java)
        }

    override fun save(model: PlaybackDurationOfflineModel) {
        // The KTX edit block commits asynchronously by default, yet a read on the same preferences
        // object right after it already sees the new value.
        preferences.edit { putString(PLAYBACK_DURATION_OFFLINE, gson.toJson(model)) }
    }

    override fun clear() {
        preferences.edit { remove(PLAYBACK_DURATION_OFFLINE) }
    }
}
