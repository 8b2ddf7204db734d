/*
 * Builds a search analytics event: each setter writes one parameter into the event's single bundle
 * and returns this, so calls chain and build up the parameters. Calling a setter again replaces
 * that key's value. The constants at the end name the bundle keys, so renaming one changes the
 * parameter name the event carries.
 */
package com.zaldedex.trtdinle.analytics.model

import androidx.core.os.bundleOf
import com.zaldedex.trtdinle.analytics.di.Event

class SearchEventModel(val name: String): Event {

	override val eventName: String
		get() = name

	/**
	 * Empty until setters run; every setter adds to this same mutable bundle.
	 */
	override val eventParameters = bundleOf()

	fun setSearchTerm(value: String?): SearchEventModel {
		// A null term is written as a null entry under the key rather than being left out, and the
		// same holds for every other setter here.
		eventParameters.putAll(bundleOf(key_search_term to value))
		return this
	}

	fun setSelectedContentName(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_name to value))
		return this
	}

	fun setSelectedContentType(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_type to value))
		return this
	}

	fun setSelectedContentArtist(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_artist to value))
		return this
	}

	fun setSelectedContentGenre(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_genre to value))
		return this
	}

	fun setSelectedContentShow(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_show to value))
		return this
	}

	fun setSelectedContentPlaylist(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_playlist to value))
		return this
	}

	fun setSelectedContentLocation(value: String?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_selected_content_location to value))
		return this
	}

	fun setSelectedContentId(value: Long?): SearchEventModel {
		// A null id still adds the key, with a null value, unlike
		// ContentEventModel.setContentDuration, which skips null.
		eventParameters.putAll(bundleOf(key_selected_content_id to value))
		return this
	}

	fun setSearchResultSuccess(value: Boolean?): SearchEventModel {
		// Stored as a Boolean or as null, not as the 1 or 0 used by SSOEventModel.setSuccess.
		eventParameters.putAll(bundleOf(key_search_result_success to value))
		return this
	}

	fun setSearchSuccess(value: Boolean?): SearchEventModel {
		eventParameters.putAll(bundleOf(key_search_success to value))
		return this
	}
}

/**
 * These keys share the package's top-level namespace with the content and SSO constants, so names
 * must stay distinct.
 */
const val key_search_result_success = "search_result_success"
const val key_search_success = "search_success"
const val key_search_term = "search_term"
const val key_selected_content_artist = "selected_content_artist"
const val key_selected_content_genre = "selected_content_genre"
const val key_selected_content_id = "selected_content_id"
const val key_selected_content_location = "selected_content_location"
const val key_selected_content_name = "selected_content_name"
const val key_selected_content_playlist = "selected_content_playlist"
const val key_selected_content_show = "selected_content_show"
const val key_selected_content_type = "selected_content_type"
