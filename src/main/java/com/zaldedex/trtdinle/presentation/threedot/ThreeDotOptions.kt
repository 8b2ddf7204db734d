/*
 * Carries what a three-dot menu needs about one item: display text, image, ids, kinds, like and
 * add state, source content or playable, and genres. Callers set the body vars after construction,
 * and the companion Parceler writes and reads every var in one fixed order.
 */
package com.zaldedex.trtdinle.presentation.threedot

import android.os.Parcel
import android.os.Parcelable

import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class ThreeDotOptions : Parcelable {
    var title: String? = null
    var subTitle: String? = null
    var imageUrl: String? = null
    var contentId: Long? = null
    var path: String? = null
    /**
     * type is the menu's own kind, while realType holds a network-model Type whose name goes into
     * analytics events.
     */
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
     * The getter never returns null: it gives true only when the stored value is true and
     * holderContent is null, so stored true with holderContent set reads false.
     */
    var forceDownload: Boolean? = false
        get() = if(field ?: false && holderContent == null) true else false

    /**
     * Parcelize writes only primary-constructor properties, and this class keeps its state in body
     * vars: each of them is written and read here, so the options survive a saved state.
     */
    companion object : Parceler<ThreeDotOptions> {
        /**
         * Fields go out in the same order that create reads them, so changing only one side
         * misaligns every later read.
         */
        override fun ThreeDotOptions.write(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(imageUrl)
            parcel.writeValue(contentId)
            parcel.writeString(path)
            parcel.writeValue(type)
            parcel.writeValue(realType)
            parcel.writeString(shareUrl)
            parcel.writeValue(lastAddedState)
            parcel.writeValue(lastLikeState)
            parcel.writeValue(isOpenFromPlayer)
            parcel.writeValue(holderContent)
            parcel.writeValue(playable)
            parcel.writeValue(genre)
            // This writes the getter's derived value rather than the raw field, and because the
            // getter reapplies the holderContent check after reading, the restored object reads
            // the same.
            parcel.writeValue(forceDownload)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): ThreeDotOptions = ThreeDotOptions().apply {
            // The class's own loader lets readValue resolve the app's classes, such as Content,
            // Playable and the enums.
            val loader = ThreeDotOptions::class.java.classLoader
            title = parcel.readString()
            subTitle = parcel.readString()
            imageUrl = parcel.readString()
            contentId = parcel.readValue(loader) as Long?
            path = parcel.readString()
            type = parcel.readValue(loader) as ThreeDotType?
            realType = parcel.readValue(loader) as Type?
            shareUrl = parcel.readString()
            // These three were written from non-null Booleans, so the non-null cast holds for data
            // produced by write.
            lastAddedState = parcel.readValue(loader) as Boolean
            lastLikeState = parcel.readValue(loader) as Boolean
            isOpenFromPlayer = parcel.readValue(loader) as Boolean
            holderContent = parcel.readValue(loader) as Content?
            playable = parcel.readValue(loader) as Playable?
            genre = parcel.readValue(loader) as List<GenresItem>?
            forceDownload = parcel.readValue(loader) as Boolean?
        }
    }

    enum class ThreeDotType {
        Song,
        Channel,
        Episode,
        Playlist,
        Podcast
    }

    /**
     * As a member function it needs an existing instance to call, but it ignores that receiver and
     * returns a new instance configured by init.
     */
    inline fun threeDotOptions(init: ThreeDotOptions.() -> Unit): ThreeDotOptions {
        val options = ThreeDotOptions()
        options.init()
        return options
    }
}
