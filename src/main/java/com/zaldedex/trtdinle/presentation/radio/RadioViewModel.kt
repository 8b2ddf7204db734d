/*
 * Loads the channel list through the use case and turns each channel into a Radio item inside a
 * list wrapper, then publishes the result into liveResponse. Calling fill is what starts the load:
 * the mapped stream is subscribed into liveResponse, and the subscription is kept in
 * disposableBucket. Each wrapper carries the diff rules a list adapter needs. Identity is the
 * channel id. Content counts as changed only when the programme subtitle or the progress differs.
 */
package com.zaldedex.trtdinle.presentation.radio

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase
import com.zaldedex.trtdinle.extensions.toDashedDate
import com.zaldedex.trtdinle.network.data.model.homepage.Channel
import com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView
import com.zaldedex.trtdinle.network.data.model.homepage.EpgDetailView
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.homepage.calculateProgress
import com.zaldedex.trtdinle.network.data.model.homepage.generateEpgSubtitle
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData
import javax.inject.Inject

class RadioViewModel @Inject constructor(private val getChannelsUseCase: GetChannelsUseCase) : BaseViewModel() {

    /**
     * Holds the latest load state and the wrapped radio list, and is written only through the
     * subscription made in fill.
     */
    val liveResponse = MutableLiveData<DataHolder<List<BaseVMWrapped<Radio>>>>()


    fun fill() {
        // The outer map works on each emitted result and the inner mapTo reshapes its payload. If
        // channels is null, mapIndexed is skipped and the payload becomes null rather than an
        // empty list.
        val call = getChannelsUseCase.getChannels().map {
            it.mapTo<List<BaseVMWrapped<Radio>>> {
                // Both id and title are force-unwrapped below, so one channel missing either value
                // throws and fails the whole mapping. A missing audio URL instead becomes an empty
                // string.
                it.channels?.mapIndexed<Channel, BaseVMWrapped<Radio>> { index, radio ->
                    val currentView = Radio(
                        radio.id!!,
                        radio.title!!,
                        "Canlı Radyo",
                        cover = radio.imageUrl,
                        url = radio.audio?.url ?: "",
                        duration = null,
                        durationInSeconds = null,
                        parentId = null,
                        shareUrl = radio.shareUrl,
                        realType = Type.channel,
                        epgSubtitle = radio.generateEpgSubtitle(),
                        progress = radio.current.calculateProgress(),
                        path = radio.path,
                        epgList = radio.epgList?.map {
                            // Each EPG day is rebuilt here, with its date reformatted by
                            // toDashedDate. Its programme entries are copied field by field into
                            // new ChannelCurrentView objects.
                            EpgDetailView(
                                date = it.date?.toDashedDate(), currents = it.currents?.map { channelCurrentView ->
                                    ChannelCurrentView(
                                        name = channelCurrentView.name,
                                        time = channelCurrentView.time,
                                        duration = channelCurrentView.duration,
                                        startTime = channelCurrentView.startTime,
                                        endTime = channelCurrentView.endTime
                                    )
                                }
                            )
                        },
                        description = radio.description,
                        isLiked = radio.isLiked,
                        programName = radio.current?.name
                    )
                    // Each item is wrapped in an anonymous subclass so that the diff rules can use
                    // item fields and the position index captured from mapIndexed.
                    object : BaseVMWrapped<Radio>(currentView) {

                        // Two wrappers are taken as the same row only when their Radio ids are
                        // equal.
                        override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Radio>): Boolean {
                            return item.id == baseVMWrapped.item.id
                        }

                        // Only subtitle and progress are compared, so changes to other fields such
                        // as isLiked or cover do not mark the row as changed.
                        override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Radio>): Boolean {
                            return item.epgSubtitle == baseVMWrapped.item.epgSubtitle && item.progress == baseVMWrapped.item.progress
                        }
                        // True only for the first channel in the list, for example index 0, and
                        // false for index 1 and later.
                        override fun getCondition1(): Boolean = index==0

                    }
                }
            }
        }
        val disposable = call.subscribeToLiveData(liveResponse)
        // The disposable is kept in the base class bucket so it stays tied to the view model
        // rather than being dropped.
        disposableBucket.add(disposable)
    }
}
