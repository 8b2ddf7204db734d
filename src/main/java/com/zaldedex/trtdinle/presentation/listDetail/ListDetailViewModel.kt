/*
 * Loads one browsable item's detail, tagged with a location check, and tracks library and favorite
 * state for a detail screen. fillDetail merges the location stream with the detail request and
 * feeds the result into liveDetail. The favorite and add/remove streams are subscribed once at
 * construction and posted into their LiveData fields. toggleAdd reads liveDetail to decide between
 * adding and removing, so its choice depends on fillDetail having delivered content first.
 */
package com.zaldedex.trtdinle.presentation.listDetail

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
import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import com.zaldedex.trtdinle.presentation.threedot.createOptionsEvent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ListDetailViewModel @Inject constructor(
    private val detailUseCase: DetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val addRemoveUseCase: AddRemoveUseCase,
    private val eventSender: EventSender,
    private val deleteDownlodedsUseCase: DeleteDownlodedsUseCase,
    private val ipLocationUseCase: IpLocationUseCase
) : BaseViewModel() {

    val liveToggleAdded = MutableLiveData<DataHolder<Any>>()
    val liveDetail = MutableLiveData<DataHolder<Content>>()
    val liveFavoriteState = MutableLiveData<FavoriteEntitiy>()
    val liveAddRemoveState = MutableLiveData<AddRemoveEntity>()

    init {
        observeFavorite()
        observeAddRemove()
    }

    fun fillDetail(browsable: Browsable) {
        // A browsable with a null path loads nothing and leaves liveDetail unchanged.
        browsable.path?.let {
            // Tag the loaded detail with the location check result
            val observable = Observable.combineLatest(
                ipLocationUseCase.getIpLocation(),
                detailUseCase.getDetail(it, "all"),
            BiFunction<Boolean, DataHolder<Content>, DataHolder<Content>> { t1, t2 ->
                t2.mapTo {
                    // t1 is the location result, and the holder t2 is returned as is after mapTo
                    // runs. combineLatest emits only once both sources have emitted, then again on
                    // each later emission of either one.
                    it.isTurkey = t1
                }
                t2
            })


            val disposable=subscribeToLiveData(observable,liveDetail)

            disposableBucket.add(disposable)
        }
    }

    private fun observeFavorite() {
        val disposable= favoriteUseCase.observeFavorite().subscribe { entitiy ->
            liveFavoriteState.postValue(entitiy)
        }
        disposableBucket.add(disposable)
    }

    /**
     * The init block calls this with the default null contentId.
     */
    private fun observeAddRemove(contentId: Long? = null) {
        val disposable=
        addRemoveUseCase.observeAddRemove(contentId).subscribe { entity ->
            liveAddRemoveState.postValue(entity)
        }
        disposableBucket.add(disposable)
    }

    fun toggleAdd(browsable: Browsable?, options: ThreeDotOptions) {
        browsable?.let {
            // If detail has not loaded yet, or isFavorite is false or null, the add branch runs.
            // For example, a null liveDetail value leads to addPodcast or addPlaylist.
            val observable = if (liveDetail.value?.data?.isFavorite == true) {
                // show and featured_set go through the podcast calls, and every other type goes
                // through the playlist calls. The same split is used in the add branch.
                if (browsable.type == Type.show || browsable.type == Type.featured_set) {
                    // The analytics event is sent while the observable is being built, before
                    // anything subscribes. It is sent whether or not the request later succeeds.
                    createOptionsEvent(
                        options, ContentEvent.remove_from_library.createEvent()
                    )?.send(eventSender)
                    addRemoveUseCase.removePodcast(browsable.id)
                } else {
                    createOptionsEvent(
                        options, ContentEvent.remove_from_library.createEvent()
                    )?.send(eventSender)
                    // Each emission of the playlist removal also deletes that id's downloaded
                    // content. Both handlers are empty, so results and errors from the deletion
                    // are ignored.
                    addRemoveUseCase.removePlaylist(browsable.id).doOnNext {
                        deleteDownlodedsUseCase.deleteDownloadedContent(browsable.id).subscribe({}, {})
                    }
                }
            } else {
                if (browsable.type == Type.show || browsable.type == Type.featured_set) {
                    createOptionsEvent(
                        options, ContentEvent.add_to_library.createEvent()
                    ).send(eventSender)
                    addRemoveUseCase.addPodcast(browsable.id)
                } else {
                    createOptionsEvent(
                        options, ContentEvent.add_to_library.createEvent()
                    ).send(eventSender)
                    addRemoveUseCase.addPlaylist(browsable.id)
                }
            }.doOnSubscribe { DataHolder.createStartedDataHolderForRemote<Any>() }

            subscribeToLiveData(observable, liveToggleAdded)
        }
    }
}
