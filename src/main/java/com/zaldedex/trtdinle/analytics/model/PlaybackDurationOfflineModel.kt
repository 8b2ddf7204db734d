/*
 * Plain holder whose fields mirror a subset of ContentEventModel's parameters; every field is
 * nullable and defaults to null.
 */
package com.zaldedex.trtdinle.analytics.model

data class PlaybackDurationOfflineModel(
	val contentId: Long? = null,
	val timeStamp: Long? = null,
	val contentName: String? = null,
	val contentArtist: String? = null,
	val contentType: String? = null,
	val contentShow: String? = null,
	val contentPlaylist: String? = null,
	val playbackDuration: Int? = null,
	val terminationCause: String? = null,
	val contentStart: Long? = null,
	val contentEnd: Long? = null,
	val contentGenre: String? = null
)
