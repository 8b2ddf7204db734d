/*
 * Builds a playback-related analytics event by chaining setters that each write one parameter into
 * the event's bundle and return the same instance. Setting a key twice overwrites its earlier
 * value, because bundle keys are unique. The constants below fix the parameter names used as
 * bundle keys.
 */
package com.zaldedex.trtdinle.analytics.model

import androidx.core.os.bundleOf
import com.zaldedex.trtdinle.analytics.di.Event

class ContentEventModel(val name: String): Event {

	override val eventName: String
		get() = name

	/**
	 * Starts empty and is shared by every setter, so parameters accumulate on this one object
	 * until it is sent.
	 */
	override val eventParameters = bundleOf()

	fun setTerminationCause(value: String?): ContentEventModel {
		// A null value is still stored, as a null entry under the key, rather than being left out.
		eventParameters.putAll(bundleOf(key_termination_cause to value))
		return this
	}

	fun setContentStart(value: Long): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_start to value))
		return this
	}

	fun setContentDuration(value: Long?): ContentEventModel {
		// Unlike the other nullable setters, a null duration is skipped, so any earlier value
		// under this key stays in place.
		value?.let { eventParameters.putAll(bundleOf(key_content_duration to it)) }
		return this
	}

	fun setContentEnd(value: Long): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_end to value))
		return this
	}

	fun setContentId(id: Long?): ContentEventModel {
		// A null id is stored as a null entry, not omitted.
		eventParameters.putAll(bundleOf(key_content_id to id))
		return this
	}

	fun setContentType(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_type to value))
		return this
	}

	fun setContentName(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_name to value))
		return this
	}

	fun setContentArtist(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_artist to value))
		return this
	}

	fun setContentPlaylist(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_playlist to value))
		return this
	}

	fun setContentShow(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_show to value))
		return this
	}

	fun setContentGenre(value: String?): ContentEventModel {
		eventParameters.putAll(bundleOf(key_content_genre to value))
		return this
	}

	fun setTimeStamp(value: Long): ContentEventModel {
		eventParameters.putAll(bundleOf(key_timestamp to value))
		return this
	}

	/**
	 * Stored as a Boolean value, not converted to a number.
	 */
	fun setAutoPlay(value: Boolean): ContentEventModel {
		eventParameters.putAll(bundleOf(key_auto_play to value))
		return this
	}

	fun setPlaybackDuration(value: Int): ContentEventModel {
		eventParameters.putAll(bundleOf(playback_duration to value))
		return this
	}

	fun setSpeed(value: Int): ContentEventModel {
		eventParameters.putAll(bundleOf(speed to value))
		return this
	}

	fun setSleepTime(value: Int): ContentEventModel {
		eventParameters.putAll(bundleOf(key_sleep_time to value))
		return this
	}

	fun setShareLocation(value: ShareLocationType): ContentEventModel {
		// Stores the enum's stringValue text, not the enum itself, so the bundle holds only a
		// String here.
		eventParameters.putAll(bundleOf(share_location to value.stringValue))
		return this
	}

	fun setDeliveryState(value: String): ContentEventModel {
		eventParameters.putAll(bundleOf(delivery_state to value))
		return this
	}

	/**
	 * Returns an empty string whatever parameters are set, so printing the object shows none of
	 * its contents.
	 */
	override fun toString(): String {
		return ""
	}

}

/**
 * These names are top-level in the package alongside the SSO and search key constants, so a new
 * constant must not reuse any of those names.
 */
const val delivery_state = "delivery_state"
const val share_location = "share_location"
const val playback_duration = "playback_duration"
const val speed = "speed"
const val key_termination_cause = "termination_cause"
const val key_auto_play = "auto_play"
const val key_content_duration = "content_duration"
const val key_content_end = "content_end"
const val key_timestamp = "timestamp"
const val key_content_start = "content_start"
const val key_content_genre = "content_genre"
const val key_content_id = "content_id"
const val key_content_type = "content_type"
const val key_content_name = "content_name"
const val key_content_artist = "content_artist"
const val key_content_playlist = "content_playlist"
const val key_content_show = "content_show"
const val key_sleep_time = "sleep_time"
