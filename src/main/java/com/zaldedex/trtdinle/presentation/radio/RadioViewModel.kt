package com.zaldedex.trtdinle.presentation.radio

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase
import com.zaldedex.trtdinle.extensions.toDashedDate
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

/**
 * Loads the channel list and publishes it to liveResponse as wrapped Radio items, one per channel.
 */
class RadioViewModel @Inject constructor(private val getChannelsUseCase: GetChannelsUseCase) : BaseViewModel() {

    val liveResponse = MutableLiveData<DataHolder<List<BaseVMWrapped<Radio>>>>()


    fun fill() {
        // A channel with a null id or title throws from the !! inside this mapping and fails the
        // whole result rather than being skipped.
        val call = getChannelsUseCase.getChannels().map {
            it.mapTo {
                // A null channels list maps to null, not to an empty list.
                it.channels?.mapIndexed { index, radio ->
                    val currentView = Radio(
                        radio.id!!,
                        radio.title!!,
                        "Canlı Radyo",
                        imageUrl = radio.imageUrl,
                        url = radio.audio?.url ?: "",
                        shareUrl = radio.shareUrl,
                        type = Type.channel,
                        epgSubtitle = generateEpgSubtitle(radio),
                        progress = calculateProgress(radio.current),
                        path = radio.path,
                        epgList = radio.epgList?.map {
                            // EPG days are copied into new objects. Only the date is reformatted,
                            // with toDashedDate, and the other fields are carried over as they
                            // are.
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
                        currentName = radio.current?.name
                    )
                    // Items are matched by channel id. Their contents count as equal when
                    // epgSubtitle and progress match, so a change to another field, such as
                    // isLiked, does not trigger a rebind on its own.
                    object : BaseVMWrapped<Radio>(currentView) {

                        override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Radio>): Boolean {
                            return item.id == baseVMWrapped.item.id
                        }

                        override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Radio>): Boolean {
                            return item.epgSubtitle == baseVMWrapped.item.epgSubtitle && item.progress == baseVMWrapped.item.progress
                        }
                        // True only for the first channel in the list.
                        override val condition1: Boolean
                            get() = index==0

                    }
                }
            }
        }
        val disposable = call.subscribeToLiveData(liveResponse)
        // The subscription is kept in disposableBucket so it is released with the others.
        disposableBucket.add(disposable)
    }
}
