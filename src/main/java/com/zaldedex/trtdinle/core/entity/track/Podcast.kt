/*
 * Holds a podcast episode that can be passed between Android components, with its parent show
 * details and playback progress. It passes the shared fields to Playable and derives a progress
 * fraction and a remaining-minutes label from position and durationInSeconds.
 */
package com.zaldedex.trtdinle.core.entity.track

import android.os.Parcelable
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class Podcast constructor(
    override val id: Long,
    override val title: String,
    override val subTitle: String?,
    override val cover: String?,
    override val url: String?,
    override val duration: String?,
    override val durationInSeconds: Long?,
    override val parentId: Long?,
    override val shareUrl: String?,
    val parentGenre: String?,
    val parentShowName: String?,
    val parentShowPath: String?,
    override var isLiked: Boolean,
    val description: String?,
    val yearInterval: String?,
    val noOfItems: Int?,
    val lastPlayed: Boolean,
    val position: Double,
    val isCompled: Boolean,
    override val realType: Type
) : Playable(id, title, subTitle, cover, url, duration, durationInSeconds, shareUrl, parentId, isLiked, realType), Parcelable {
    // Played fraction: position over total duration, 0 when the duration is unknown
    fun percent(): Float =
            (durationInSeconds?.let { position.div(it) } ?: 0f).toFloat()


    /**
     * Whole minutes left, truncated. For example, 600 seconds total with position 150 gives 450 /
     * 60 = 7.5, shown as 7. A null duration shows "0".
     */
    fun remainingMinutes(): String =
            "${durationInSeconds?.minus(position)?.div(60)?.toInt() ?: "0"} dakika kaldı"

    /**
     * Always reports PODCAST, whatever realType holds.
     */
    override val type: PlayableType
        get() {
        return PlayableType.PODCAST
    }
}
