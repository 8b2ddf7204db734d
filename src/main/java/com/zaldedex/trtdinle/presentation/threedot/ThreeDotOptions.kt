package com.zaldedex.trtdinle.presentation.threedot

import android.os.Parcelable

import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem

import kotlinx.android.parcel.Parcelize

@Parcelize
class ThreeDotOptions : Parcelable {
    var title: String? = null
    var subTitle: String? = null
    var imageUrl: String? = null
    var contentId: Long? = null
    var path: String? = null
    var type: ThreeDotType? = null
    var realType: Type? = null
    var shareUrl: String? = null
    var lastAddedState: Boolean = false
    var lastLikeState: Boolean = false
    var isOpenFromPlayer: Boolean = false
    var holderContent: Content? = null
    var playable: Playable? = null
    var genre: List<GenresItem>? = null
    /**
     * This reads true only when the stored flag is true and holderContent is null, and a null flag
     * counts as false. For example, true with holderContent set reads false.
     */
    var forceDownload: Boolean? = false
        get() = if(field ?: false && holderContent == null) true else false

    enum class ThreeDotType {
        Song,
        Channel,
        Episode,
        Playlist,
        Podcast
    }

    /**
     * As a member function it needs an existing instance, but it returns a new, separate
     * ThreeDotOptions.
     */
    inline fun threeDotOptions(init: ThreeDotOptions.() -> Unit): ThreeDotOptions {
        val options = ThreeDotOptions()
        options.init()
        return options
    }
}
