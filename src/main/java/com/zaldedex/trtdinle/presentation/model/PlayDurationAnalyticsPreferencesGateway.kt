package com.zaldedex.trtdinle.presentation.model

import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel

/**
 * Keeps the playback-duration event of the current listening on the device, so it can be sent
 * later when the app was closed before the event went out.
 */
interface PlayDurationAnalyticsPreferencesGateway {
    fun getPlaybackDurationOfflineModel(): PlaybackDurationOfflineModel?
    fun save(model: PlaybackDurationOfflineModel)
    fun clear()
}
