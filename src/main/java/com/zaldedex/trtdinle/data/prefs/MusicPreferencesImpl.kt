/*
 * Stores the player's settings in SharedPreferences. Bookmark, playback speed, repeat mode and the
 * two skip button visibility flags are read or written directly. Speed, skip visibility, cross
 * fade and gapless are also exposed as flows through observeKey helpers, which take the same key
 * and a default. Every key is the class tag plus a dot and a name, so BOOKMARK is
 * "MusicPreferencesImpl.BOOKMARK". Writes go through the core-ktx edit block, which applies the
 * change without committing synchronously.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.Context
import android.content.SharedPreferences
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.edit
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class MusicPreferencesImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: SharedPreferences
) : MusicPreferencesGateway {

    companion object {
        private const val TAG = "MusicPreferencesImpl"
        private const val BOOKMARK = "$TAG.BOOKMARK"
        private const val PLAYBACK_SPEED = "$TAG.PLAYBACK_SPEED"
        private const val SKIP_TO_NEXT_VISIBILITY = "$TAG.SKIP_TO_NEXT_VISIBILITY"
        private const val SKIP_TO_PREVIOUS_VISIBILITY = "$TAG.SKIP_TO_PREVIOUS_VISIBILITY"
        private const val CROSS_FADE = "$TAG.CROSS_FADE"
        private const val GAPLESS = "$TAG.GAPLESS"
        private const val REPEAT_MODE = "$TAG.REPEAT_MODE"
    }

    /**
     * Zero when nothing has been saved, so a missing bookmark and a saved zero read the same.
     */
    override var bookmark: Long
        get() = preferences.getLong(BOOKMARK, 0)
        set(value) = preferences.edit { putLong(BOOKMARK, value) }

    override var playbackSpeed: Float
        get() = preferences.getFloat(PLAYBACK_SPEED, 1f)
        set(value) = preferences.edit { putFloat(PLAYBACK_SPEED, value) }

    /**
     * The default is 1f, the same as the getter's, so the flow and the property agree before any
     * speed is saved.
     */
    override fun observePlaybackSpeed(): Flow<Float> = preferences.observeKey(PLAYBACK_SPEED, 1f)

    override fun setSkipToNextVisibility(visible: Boolean) =
        preferences.edit { putBoolean(SKIP_TO_NEXT_VISIBILITY, visible) }

    override fun observeSkipToNextVisibility(): Flow<Boolean> =
        preferences.observeKey(SKIP_TO_NEXT_VISIBILITY, true)

    override fun setSkipToPreviousVisibility(visible: Boolean) =
        preferences.edit { putBoolean(SKIP_TO_PREVIOUS_VISIBILITY, visible) }

    override fun observeSkipToPreviousVisibility(): Flow<Boolean> =
        preferences.observeKey(SKIP_TO_PREVIOUS_VISIBILITY, true)

    /**
     * The callbackFlow producer block hands the helper this scope with the cross fade key and a
     * default of 0.
     */
    override fun observeCrossFade(): Flow<Int> =
        callbackFlow { observeCrossFadeInlinedObserveKey(preferences, CROSS_FADE, 0) }

    override fun observeGapless(): Flow<Boolean> =
        callbackFlow { observeGaplessInlinedObserveKey(preferences, GAPLESS, false) }

    /**
     * Defaults to PlaybackStateCompat.REPEAT_MODE_NONE. Values are stored as raw ints and are not
     * checked against the REPEAT_MODE constants.
     */
    override var repeatMode: Int
        get() = preferences.getInt(REPEAT_MODE, PlaybackStateCompat.REPEAT_MODE_NONE)
        set(value) = preferences.edit { putInt(REPEAT_MODE, value) }
}
