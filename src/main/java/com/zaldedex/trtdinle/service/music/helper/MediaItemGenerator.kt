/*
 * Turns Radio, Podcast and Song tracks into MediaBrowserCompat.MediaItem entries flagged as
 * playable for a media browser. One path keys an item by the track's own media id and adds its
 * cover as an icon. The other builds the id from a parent MediaId plus the track id and sets no
 * icon. Songs also get their first artist's title as a subtitle.
 */
package com.zaldedex.trtdinle.service.music.helper

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.entity.track.Song
import javax.inject.Inject

class MediaItemGenerator @Inject constructor() {

    /**
     * Keys the item by the string form of the track's own getMediaId(), not by a parent-relative
     * id.
     */
    private fun toMediaItem(playable: Playable): MediaBrowserCompat.MediaItem {
        val mediaId = playable.getMediaId()
        // Radio, Podcast and Song are the Playables there are; any other subtype fails here.
        return when(playable){
            is Radio, is Podcast -> {
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId.toString())
                    .setTitle(playable.title)
                    .apply {
                        // A null cover leaves the icon unset; otherwise the cover string is parsed
                        // as-is into a Uri.
                        playable.cover?.let {
                            setIconUri(Uri.parse(it))
                        }
                    }
                    .build()
                // FLAG_PLAYABLE marks the entry as something to play rather than a browsable
                // folder.
                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
            is Song -> {
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId.toString())
                    .setTitle(playable.title)
                    .setSubtitle(playable.artitsList?.first()?.title)
                    .apply {
                        playable.cover?.let {
                            setIconUri(Uri.parse(it))
                        }
                    }
                    .build()
                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
            else -> throw IllegalArgumentException("Not playable: $playable")
        }
    }

    /**
     * Keys the item by MediaId.playableItem, built from the parent's id and the track id, so the
     * entry carries the parent it is listed under; unlike toMediaItem it sets no icon.
     */
    private fun toChildMediaItem(playable: Playable, parentMediaId: MediaId): MediaBrowserCompat.MediaItem {
        return when (playable) {
            is Radio, is Podcast -> {
                val childMediaId = MediaId.playableItem(
                    parentMediaId,
                    playable.id
                )

                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(childMediaId.toString())
                    .setTitle(playable.title).build()

                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
            is Song -> {
                val song = playable
                val childMediaId = MediaId.playableItem(
                    parentMediaId,
                    song.id
                )
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(childMediaId.toString())
                    .setTitle(song.title)
                    .setSubtitle(song.artitsList?.first()?.title).build()

                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
            else -> throw IllegalArgumentException("Not playable: $playable")
        }
    }
}
