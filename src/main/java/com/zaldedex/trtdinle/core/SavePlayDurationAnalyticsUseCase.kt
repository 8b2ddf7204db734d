package com.zaldedex.trtdinle.core

import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel
import com.zaldedex.trtdinle.presentation.model.PlayDurationAnalyticsPreferencesGateway
import javax.inject.Inject

/**
 * The playback-duration record kept while listening: saved when playback starts, grown by the
 * player's timer, cleared once the event is sent online, and sent "postponed" at the next start
 * otherwise.
 */
class SavePlayDurationAnalyticsUseCase @Inject constructor(
    private val gateway: PlayDurationAnalyticsPreferencesGateway
) {

    companion object {
        /** The player's timer grows the record every 10 seconds. */
        private const val INCREASE_SECONDS = 10
    }

    fun getPlaybackDurationOfflineModel(): PlaybackDurationOfflineModel? =
        gateway.getPlaybackDurationOfflineModel()

    fun save(model: PlaybackDurationOfflineModel) = gateway.save(model)

    fun clear() = gateway.clear()

    /** Adds one timer period to the stored duration and moves the end with it; no record, no change. */
    fun increaseSavedDuration() {
        val model = gateway.getPlaybackDurationOfflineModel() ?: return
        gateway.save(
            model.copy(
                playbackDuration = (model.playbackDuration ?: 0) + INCREASE_SECONDS,
                contentEnd = model.contentEnd?.plus(INCREASE_SECONDS)
            )
        )
    }
}
