/*
 * Base for anything the player can play, holding shared track metadata and a mutable playback
 * state that starts as PAUSED. Subclasses supply type, which isPodcast, isRadio and isSong compare
 * against, and getMediaId builds a playlist-scoped media id from parentId and id.
 */
package com.zaldedex.trtdinle.core.entity.track

import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.MediaIdCategory
import com.zaldedex.trtdinle.media.model.PlayerState
import com.zaldedex.trtdinle.network.data.model.homepage.Type

abstract class Playable(
    open val id: Long,
    open val title: String?,
    open val subTitle: String?,
    open val cover: String?,
    open val url: String?,
    open val duration: String?,
    open val durationInSeconds: Long?,
    open val shareUrl: String?,
    open val parentId: Long?,
    open var isLiked: Boolean,
    open val realType: Type?,
    var state: PlayerState = PlayerState.PAUSED

) {

    abstract val type: PlayableType

    fun isPodcast(): Boolean {
        return this.type == PlayableType.PODCAST
    }

    fun isRadio(): Boolean {
        return this.type == PlayableType.RADIO
    }

    fun isSong(): Boolean {
        return this.type == PlayableType.SONG
    }

    // Items without a parent fall under an empty playlist category value
    fun getMediaId(): MediaId {
        return MediaId.playableItem(
            MediaId.createCategoryValue(
                MediaIdCategory.PLAYLISTS,
                parentId?.toString() ?: ""
            ), id
        )
    }

    /**
     * Derived from state on each read, so it follows later assignments to state; only PLAYING
     * reads true, and every other state reads false.
     */
    val isPlaying: Boolean
        get() = this.state == PlayerState.PLAYING
}
