/*
 * Backs a genre detail screen with LiveData: fillGenre loads a genre by path into
 * liveGenreResponse, and toggleAdd reads that last loaded genre, sends a like or remove_like
 * analytics event, then asks the use case to add or remove it and publishes the outcome to
 * liveToggleAdded. From construction on, add/remove changes reported by the use case are posted to
 * liveAddRemoveState. toggleAdd expects fillGenre to have delivered data first.
 */
package com.zaldedex.trtdinle.presentation.genre

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.interactor.AddRemoveEntity
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.GenreDetailUseCase
import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import java.util.Calendar
import javax.inject.Inject

class GenreDetailViewModel
@Inject constructor(private val eventSender: EventSender, val genreDetailUseCase: GenreDetailUseCase, private val addRemoveUseCase: AddRemoveUseCase) :
    BaseViewModel() {

    val liveAddRemoveState = MutableLiveData<AddRemoveEntity>()
    val liveGenreResponse = MutableLiveData<DataHolder<GenreDetailResponse>>()
    val liveToggleAdded = MutableLiveData<DataHolder<Any>>()

    init {
        // Subscribes once at construction, so a screen sees add/remove changes made before or
        // after its own toggle.
        observeAddRemove()
    }

    fun fillGenre(path: String) {
        val observable = genreDetailUseCase.getGenreDetail(path)
        observable.subscribeToLiveData(liveGenreResponse)
    }

    fun toggleAdd() {
        val data = liveGenreResponse.value?.data
        (if (data?.isFavorite == true) {
            ContentEvent.remove_like.createEvent()
                .setContentId(data.id)
                .setContentType(data.type?.name)
                .setTimeStamp(Calendar.getInstance().time.time)
                .setContentName(data.title).send(eventSender)

            addRemoveUseCase.removeGenre(data.id)
        } else {
            ContentEvent.like.createEvent()
                .setContentId(data?.id)
                .setContentType(data?.type?.name)
                .setTimeStamp(Calendar.getInstance().time.time)
                .setContentName(data?.title).send(eventSender)

            addRemoveUseCase.addGenre(data!!.id)
        }).doOnSubscribe {
            DataHolder.createStartedDataHolderForRemote<Any>()
        }.subscribeToLiveData(liveToggleAdded)
    }

    private fun observeAddRemove(contentId: Long? = null) {
        // postValue lets the use case emit from any thread.
        disposableBucket.add(addRemoveUseCase.observeAddRemove(contentId).subscribe {
            liveAddRemoveState.postValue(it)
        })
    }
}
