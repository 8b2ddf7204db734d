/*
 * Holds the player screen's state: the favorite state of the current track, whether the like
 * button can be pressed, and the skip button visibility read from preferences.
 * updateCurrentTrackId moves the favorite subscription to a new track. toggleFavorite sends a like
 * or remove-like analytics event and runs the matching request, locking liveLikeButtonEnabled
 * while it runs. liveLikeButtonEnabled starts with no value, so toggleFavorite returns at once
 * until something sets it to true.
 */
package com.zaldedex.trtdinle.presentation.player

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.extensions.asLiveData
import com.zaldedex.trtdinle.media.model.PlayerMetadata
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.model.DisplayableHeader
import com.zaldedex.trtdinle.presentation.model.DisplayableItem
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class PlayerViewModel @Inject constructor(
        private val eventSender: EventSender,
        musicPreferencesUseCase: MusicPreferencesGateway,
        private val favoriteUseCase: FavoriteUseCase
) : BaseViewModel() {

    /**
     * Gates toggleFavorite: an empty or false value blocks it, and it is posted false while a
     * favorite request is running.
     */
    val liveLikeButtonEnabled = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged drops repeated preference values, so observers only see real visibility
     * changes.
     */
    var skipToNextVisibility = musicPreferencesUseCase
            .observeSkipToNextVisibility()
            .distinctUntilChanged()
            .asLiveData()

    var skipToPreviousVisibility = musicPreferencesUseCase
            .observeSkipToPreviousVisibility()
            .distinctUntilChanged()
            .asLiveData()

    /**
     * Set with postValue from the favorite subscription, so updates may arrive off the main
     * thread.
     */
    val liveFavoriteState = MutableLiveData<FavoriteEntitiy>()

    /**
     * Keeps only the current track's subscription, so a new track id can cancel the old one.
     */
    private var favoriteSubscription: Disposable? = null

    fun updateCurrentTrackId(id: Long) {
        // The previous track's subscription ends here. Each goes into disposableBucket, so it ends
        // when the view model's bucket is disposed.
        favoriteSubscription?.dispose()
        favoriteUseCase.observeFavorite(id)
                .subscribe {
                    liveFavoriteState.postValue(it)
                }
                .let {
                    favoriteSubscription = it
                    disposableBucket.add(it)
                }
    }

    /**
     * Builds the row for the player controls: the PLAYER type selects player_layout, and the
     * header id comes from a constant string, so each call gives the row the same id.
     */
    fun playerControls(): DisplayableItem = DisplayableHeader(
            type = PlayerRowTypes.PLAYER.layout,
            mediaId = MediaId.headerId("player controls id"),
            title = ""

    )

    fun toggleFavorite(current: PlayerMetadata?, options: ThreeDotOptions) {
        // This check also returns when contentId is null, but realType is unwrapped with !! below,
        // so a null realType throws.
        if (liveLikeButtonEnabled.value != true || options.contentId == null) return

        // The if/else yields the chosen request, so the hooks below apply to both branches: the
        // button is disabled on subscribe and enabled again when the request completes or fails.
        if (current?.isLiked == true) {
            // A liked track is unliked; any other track, including a null current, is liked. The
            // analytics event is sent before the request is subscribed.
            options.createOptionsEvent(ContentEvent.remove_like.createEvent()).send(eventSender)
            favoriteUseCase.deleteFavorite(options.contentId!!, options.realType!!)
        } else {
            options.createOptionsEvent(ContentEvent.like.createEvent()).send(eventSender)
            // Only the like request carries the playable's parentId, when there is one; removal
            // needs just the id and type.
            favoriteUseCase.setFavorite(
                    options.contentId!!,
                    options.realType!!,
                    options.playable?.parentId
            )
        }
                .doOnSubscribe { liveLikeButtonEnabled.postValue(false) }
                .doOnComplete { liveLikeButtonEnabled.postValue(true) }
                .subscribe({}, { liveLikeButtonEnabled.postValue(true) })
    }
}
