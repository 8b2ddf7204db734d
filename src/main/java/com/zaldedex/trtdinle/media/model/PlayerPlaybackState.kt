/*
 * Converts a PlaybackStateCompat into the player's model: a PlayerState, a bookmark position
 * projected to the moment of construction, the playback speed, convenience flags and an optional
 * MediaId taken from the state's extras. The id passed to the constructor is stored unchanged.
 * Because the bookmark is a snapshot, two instances built from the same state at different times
 * can hold different bookmarks and so compare unequal.
 */
package com.zaldedex.trtdinle.media.model

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

import com.zaldedex.trtdinle.core.MediaId

class PlayerPlaybackState(stateCompat: PlaybackStateCompat,val id: Long?) {

    val state: PlayerState = PlayerState.of(stateCompat.state)

    // While playing, the reported position is advanced by the time elapsed since its last update
    private fun extractBookmark(playbackState: PlaybackStateCompat): Int {
        var bookmark = playbackState.position
        if (playbackState.state == PlaybackStateCompat.STATE_PLAYING)
            // Example: position 10000 ms, last update 2000 ms ago, speed 1.5 gives 10000 + 3000 =
            // 13000; the result is then narrowed to Int.
            bookmark += ((SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime) * playbackState.playbackSpeed).toLong()
        return bookmark.toInt()
    }

    var bookmark: Int = extractBookmark(stateCompat)
    val playbackSpeed: Float = stateCompat.playbackSpeed

    val isPlaying : Boolean = state == PlayerState.PLAYING
    val isPaused : Boolean = state == PlayerState.PAUSED
    val isSkipTo : Boolean = state == PlayerState.SKIP_TO_NEXT || state == PlayerState.SKIP_TO_PREVIOUS

    val isPlayOrPause : Boolean = isPlaying || isPaused
    val isBuffering : Boolean = state == PlayerState.BUFFERING
    val mediaId : MediaId?

    init {
        // This local shadows the id constructor property; a missing extras bundle or key leaves
        // mediaId null.
        val id =stateCompat.extras?.getString("EXTRA_MEDIA_ID")
        mediaId = if(id != null) MediaId.fromString(id) else  null
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is PlayerPlaybackState) {
            false
        } else if (this === other) {
            true
        } else {
            // Neither mediaId nor id takes part in equality or hashing.
            state == other.state && bookmark == other.bookmark && playbackSpeed == other.playbackSpeed
        }
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + bookmark
        result = 31 * result + playbackSpeed.hashCode()
        return result
    }

}
