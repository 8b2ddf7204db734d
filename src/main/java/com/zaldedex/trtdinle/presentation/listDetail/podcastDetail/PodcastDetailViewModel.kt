/*
 * Holds the podcast detail state shared by the detail fragments. It loads a Browsable's content
 * into liveDetail and toggles whether that item is in the library. From construction on, favorite
 * and add/remove updates from the use cases are relayed into their own LiveData. toggleAdd picks
 * add or remove from the isFavorite flag of the detail already loaded. It picks the playlist call
 * or the podcast call from the item's type, and it sends an analytics event before each request.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.interactor.AddRemoveEntity
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteEntitiy
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import javax.inject.Inject

class PodcastDetailViewModel @Inject constructor(
    private val detailUseCase: DetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val addRemoveUseCase: AddRemoveUseCase,
    private val eventSender: EventSender,
    private val deleteDownlodedsUseCase: DeleteDownlodedsUseCase
) : BaseViewModel() {
    val liveDetail = MutableLiveData<DataHolder<Content>>()

    val liveFavoriteState = MutableLiveData<FavoriteEntitiy>()
    val liveAddRemoveState = MutableLiveData<AddRemoveEntity>()

    /**
     * Started in the constructor so that favorite and add/remove changes reach observers even
     * before fillDetail runs. postValue lets the use-case streams emit from any thread.
     */
    init {
        observeFavorite()
        observeAddRemove()
    }

    fun fillDetail(browsable: Browsable) {
        // A Browsable without a path loads nothing and leaves liveDetail unset.
        browsable.path?.run {
            val prs = detailUseCase.getDetail(this, "all")
            disposableBucket.add(
                subscribeToLiveData(prs, liveDetail)
            )
        }
    }

    val liveToggleAdded = MutableLiveData<DataHolder<Any>>()
    private fun observeFavorite() {
        disposableBucket.add(favoriteUseCase.observeFavorite().subscribe {
            liveFavoriteState.postValue(it)
        })
    }

    private fun observeAddRemove() {
        disposableBucket.add(addRemoveUseCase.observeAddRemove().subscribe {
            liveAddRemoveState.postValue(it)
        })
    }

    fun toggleAdd(item: Browsable?, threeDotOptions: ThreeDotOptions) {
        item?.run {
            // Reads the detail already loaded. If the detail has not loaded yet, or isFavorite is
            // null or false, the item counts as not added.
            val isAdded =
                liveDetail.value != null && liveDetail.value?.data != null
                        && liveDetail.value?.data?.isFavorite == true
            // Two tests pick the branch: isAdded, and whether the type is show or featured_set.
            // For example, an added show calls removePodcast, while an added item of any other
            // type calls removePlaylist.
            val prs = when {
                isAdded && (item.type != Type.show && item.type != Type.featured_set) -> {
                    createOptionsEvent(
                        threeDotOptions,
                        ContentEvent.remove_from_library.createEvent()
                    )?.send(eventSender)
                    addRemoveUseCase.removePlaylist(id).doOnNext {
                        // Once the removal emits, downloaded content for the same id is deleted.
                        // That delete is subscribed with empty handlers, so its result and any
                        // error are ignored.
                        deleteDownlodedsUseCase.deleteDownloadedContent(id).subscribe({}, {})
                    }
                }
                isAdded && (item.type == Type.show || item.type == Type.featured_set) -> {
                    createOptionsEvent(
                        threeDotOptions,
                        ContentEvent.remove_from_library.createEvent()
                    )?.send(eventSender)
                    addRemoveUseCase.removePodcast(id)
                }
                !isAdded && (item.type != Type.show && item.type != Type.featured_set) -> {
                    createOptionsEvent(
                        threeDotOptions,
                        ContentEvent.add_to_library.createEvent()
                    ).send(eventSender)
                    addRemoveUseCase.addPlaylist(id)
                }
                else -> {
                    //!isAdded && item.type == Type.show
                    createOptionsEvent(
                        threeDotOptions,
                        ContentEvent.add_to_library.createEvent()
                    ).send(eventSender)
                    // Reached only when the item is not added and its type is show or
                    // featured_set.
                    addRemoveUseCase.addPodcast(id)
                }
            }.doOnSubscribe {
                DataHolder.createStartedDataHolderForRemote<Any>()
            }
            val liveData = liveToggleAdded
            subscribeToLiveData(prs, liveData)
        }
    }
}
