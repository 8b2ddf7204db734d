package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.extensions.toDashedDate
import com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView
import com.zaldedex.trtdinle.network.data.model.homepage.EpgDetailView
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.homepage.calculateProgress
import com.zaldedex.trtdinle.network.data.model.homepage.generateEpgSubtitle
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder

import io.reactivex.Observable

import javax.inject.Inject

class GetRadioDetailUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils
) {
    fun getRadioDetail(path: String): Observable<DataHolder<Radio>> {
        // The cached and network sources are merged, so each emission is mapped to a Radio separately.
        return Observable.merge(
            abstractApiUtils.getRadioDetail(path = path, forceCache = true),
            abstractApiUtils.getRadioDetail(path = path)
        )

            .map {
                it.mapTo {
                    // Id and title must be present, because a null throws inside map and ends the
                    // stream with an error. A missing audio URL becomes an empty string. The
                    // durations and parent are always null, and the type is always channel.
                    Radio(
                        id = it.id!!.toLong(),
                        title = it.title!!,
                        subTitle = "Canlı Radyo",
                        cover = it.imageUrl,
                        url = it.audio?.url ?: "",
                        duration = null,
                        durationInSeconds = null,
                        parentId = null,
                        shareUrl = it.shareUrl,
                        realType = Type.channel,
                        isLiked = it.isLiked,
                        epgSubtitle = it.generateEpgSubtitle(),
                        programName = it.current?.name,
                        progress = it.current.calculateProgress(),
                        path = it.path,
                        epgList = it.epgList?.map {
                            // A null programme list stays null rather than becoming empty. Each
                            // day keeps its own current entries, with the date reformatted by
                            // toDashedDate.
                            EpgDetailView(date = it.date?.toDashedDate(),
                                currents = it.currents?.map { current ->
                                    ChannelCurrentView(
                                        name = current.name,
                                        time = current.time,
                                        duration = current.duration,
                                        startTime = current.startTime,
                                        endTime = current.endTime
                                    )
                                })
                        },
                        description = it.description
                    )

                }
            }
    }
}
