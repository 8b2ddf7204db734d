/*
 * Copies a three-dot item's data into an analytics ContentEventModel, adding artists and playlist
 * for a Song or the parent show for a Podcast, and returns the event passed in.
 */
@file:JvmName("ThreeDotViewModelKt")

package com.zaldedex.trtdinle.presentation.threedot

import com.zaldedex.trtdinle.analytics.model.ContentEventModel
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Song

import java.util.Calendar

fun ThreeDotOptions.createOptionsEvent(event: ContentEventModel): ContentEventModel {
    // Timestamp is current epoch milliseconds. Genres with a null title are dropped and the rest
    // are joined with ", ", so titles Pop, null and Rock give "Pop, Rock", and a null list gives
    // null.
    val model = event.setContentId(contentId)
        .setContentType(realType?.name)
        .setTimeStamp(Calendar.getInstance().time.time)
        .setContentGenre(genre?.mapNotNull { it.title }?.joinToString())
    model.setContentName(title)

    // playable is a mutable property, so Kotlin cannot smart-cast it after the is check and needs
    // the explicit cast.
    if (playable is Song) {
        (playable as Song).apply {
            model.setContentArtist(artitsList?.map { it.title }?.joinToString())
            model.setContentPlaylist(parentPlaylistPath)
        }
    } else if (playable is Podcast) {
        (playable as Podcast).apply {
            model.setContentShow(parentShowPath)
        }
    }

    return event
}

/**
 * The same as options.createOptionsEvent(event), for callers that pass the options first.
 */
@JvmName("createOptionsEventOf")
fun createOptionsEvent(options: ThreeDotOptions, event: ContentEventModel): ContentEventModel =
    options.createOptionsEvent(event)
