/*
 * Turns a content item and its child items into stored download records and ExoPlayer download
 * requests, and exposes their progress as LiveData. startDownload first writes the content and its
 * selected items through the helper's download gateway. It then picks the items to queue, marks
 * those without a download URL as failed, and sends the rest to MyDownloadService keyed by item
 * id. retryErrorDownloads uses that same string id to find failed downloads in the download
 * manager's index before re-adding them. The two live-state methods map gateway rows to
 * DownloadState, treating state 3 as finished.
 */
package com.zaldedex.trtdinle.core.interactor

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent
import com.zaldedex.trtdinle.download.MyDownloadService
import com.zaldedex.trtdinle.download.TRTDownloadHelper
import com.zaldedex.trtdinle.extensions.toLongString
import com.zaldedex.trtdinle.extensions.toShortString
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.threedot.DownloadState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

class DownloadUseCase @Inject constructor(
    private val trtDownloadHelper: TRTDownloadHelper
) {

    /**
     * Returns the models actually queued. Once subscribed, the insert, the gateway calls and the
     * service intents all run on the IO scheduler.
     */
    fun startDownload(
        content: Content,
        context: Context,
        singleItemId: Long? = null
    ): Observable<List<DownloadContentModel>> =
        Observable.just(content)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                // The parent row copies the content's fields and is stamped with the current time
                // as insertDate.
                val contentEntity = ContentEntity(
                    path = content.path,
                    id = content.id,
                    title = content.title,
                    description = content.description,
                    imageUrl = content.imageUrl,
                    noOfItems = content.noOfItems,
                    coverImage = content.coverImage,
                    genre = content.genre,
                    type = content.type,
                    episodeNo = content.episodeNo,
                    duration = content.duration,
                    publish_date = content.publish_date,
                    showTitle = content.showTitle,
                    showId = content.showId,
                    artist = content.artist,
                    position = content.position,
                    isLiked = content.isLiked,
                    isFavorite = content.isFavorite,
                    lastPlayed = content.lastPlayed,
                    shareUrl = content.shareUrl,
                    insertDate = Calendar.getInstance().time
                )
                val playableEntityList = content.items?.filter {
                    // A null singleItemId keeps every child item; otherwise only the child with
                    // that id is kept, so a single-episode download stores just one playable.
                    return@filter singleItemId == null || it.id == singleItemId
                }?.map {
                    // Each child gets a fresh record with zero percent, zero retries and state 0.
                    // It is linked to the parent by path and id, and falls back to the parent
                    // image when it has none.
                    PlayableEntity(
                        path = it.path,
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        imageUrl = it.imageUrl ?: content.imageUrl,
                        coverImage = it.coverImage,
                        genre = it.genre,
                        type = it.type,
                        episodeNo = it.episodeNo,
                        duration = it.duration,
                        publish_date = it.publish_date,
                        showTitle = it.showTitle,
                        showId = it.showId,
                        artist = it.artist,
                        audio = it.audio,
                        position = it.position,
                        isLiked = it.isLiked,
                        isFavorite = it.isFavorite,
                        lastPlayed = it.lastPlayed,
                        shareUrl = it.shareUrl,
                        //Custom params
                        parentPath = content.path,
                        parentContentId = content.id,
                        downloadPercent = 0,
                        retryCount = 0,
                        downloadingState = 0,
                        insertDate = Calendar.getInstance().time
                    )
                }
                // Stored before any request is sent, so rows exist for markItemAsFailed and for
                // the progress queries. content.items must be non-null, or the assertion throws
                // and the stream errors.
                trtDownloadHelper.downloadGateway.insert(
                    PlayableWithContent(
                        contentEntity,
                        playableEntityList!!
                    )
                )
            }
            .map {
                // Picks the items to queue. A playlist passes all its items whatever singleItemId
                // is; any other type passes only the item matching singleItemId, so with a null id
                // nothing is queued.
                if (it.type == Type.playlist) it.items
                else it.items?.filter { singleItemId != null && it.id == singleItemId }
            }
            .map {
                return@map it.mapNotNull { playable: Content? ->
                    val url = playable?.audio?.downloadUrl
                    // An item with no audio or no download URL is marked failed in the gateway and
                    // dropped by mapNotNull, so the result can be shorter than the input.
                    return@mapNotNull if (playable?.audio == null || url == null) {
                        trtDownloadHelper.downloadGateway.markItemAsFailed(playable!!.id!!)
                        null
                    } else {
                        // Both the item id and the parent content id must be non-null here.
                        DownloadContentModel(
                            playable.id!!,
                            content.id!!,
                            Uri.parse(url)
                        )
                    }
                }
            }
            .map {
                // The item id, as a string, is both the request id and the cache key, and
                // retryErrorDownloads looks downloads up by that same string. Passing true asks
                // the service to run in the foreground.
                it.forEach { downloadContentModel ->
                    val downloadRequest = DownloadRequest.Builder(
                        downloadContentModel.id.toString(),
                        downloadContentModel.downloadUri
                    ).setCustomCacheKey(downloadContentModel.id.toString()).build()
                    DownloadService.sendAddDownload(
                        context,
                        MyDownloadService::class.java,
                        downloadRequest,
                        true
                    )
                }
                // Emits the same list unchanged, after every request has been sent.
                return@map it
            }

    /**
     * Sends resume signal to download service for downloads which is paused
     */
    fun resumeDownloads(context: Context) {
        // Passing true starts the service in the foreground.
        DownloadService.sendResumeDownloads(
            context,
            MyDownloadService::class.java,
            true
        )
    }

    /**
     * Sends a hard download request to download service for failed downloads
     */
    fun retryErrorDownloads(context: Context): Observable<List<Long>> =
        Observable.just(1)
            .flatMap {
                // Wrapping the read in just(1) and flatMap defers it until subscription, and each
                // element it returns is handled separately. No scheduler is set, so this runs on
                // the subscribing thread.
                Observable.fromIterable(
                    trtDownloadHelper.downloadGateway
                        .getErrorDownload()
                )
            }
            .map {
                // Bumps the retry counts for that element and yields the affected ids. A null
                // result becomes an empty list, so one list is emitted per element.
                trtDownloadHelper.downloadGateway
                    .getErrorDownloadsAndIncreaseRetryCount(it).orEmpty()
            }
            .doOnNext { ids ->
                ids.map {
                    // Uses the same string key set as the request id in startDownload. The index
                    // returns null for an id it does not hold.
                    return@map trtDownloadHelper.downloadManager.downloadIndex
                        .getDownload(it.toString())
                }
                    .filter {
                        // Only downloads still in the failed state are re-added. Missing or
                        // otherwise-stated ones are skipped, though their ids still appear in the
                        // emitted list.
                        it != null && it.state == Download.STATE_FAILED
                    }
                    .forEach {
                        // Re-sending the stored request restarts the download under its original
                        // id and cache key.
                        DownloadService.sendAddDownload(
                            context,
                            MyDownloadService::class.java,
                            it!!.request,
                            true
                        )
                    }
            }

    /**
     * Maps the gateway's live content row to a DownloadState, or to null when no row exists.
     * Progress comes from the row's totalPercent.
     */
    fun getContentDownloadStateLive(contentId: Long): LiveData<DownloadState?>  {
       return trtDownloadHelper.downloadGateway
           .getContentLive(contentId)
           .map {
               return@map if (it!=null) {
                   var remainingTimeDate:String?=null
                   // 3: download finished
                   if (it.downloadingState==3) {
                       // For a finished download the text is insertDate plus 14 days in short form
                       // followed by a fixed suffix; for example, a download inserted on the 1st
                       // shows the 15th. insertDate must be non-null in this state.
                       val remainingTimeCalendar = Calendar.getInstance()
                       remainingTimeCalendar.time = it.insertDate!!
                       remainingTimeCalendar.add(Calendar.DAY_OF_MONTH,14)
                       remainingTimeDate = remainingTimeCalendar.toShortString() + " tarihine kadar"
                   }

                   DownloadState(
                       id = it.id!!,
                       percent = it.totalPercent,
                       state = it.downloadingState,
                       downloadInfoText = remainingTimeDate
                   )
               } else null

           }
    }

    /**
     * Applies the same mapping to a single item, using that item's own downloadPercent.
     */
    fun getPlayableDownloadStateLive(id: Long): LiveData<DownloadState?> =
        trtDownloadHelper.downloadGateway.getPlayableLive(id).map {
            return@map if (it!=null) {
                var remainingTimeDate:String?=null
                // 3: download finished
                if (it.downloadingState==3) {
                    // Unlike the content variant, a finished item shows its insertDate itself in
                    // long form, with no 14-day offset and no suffix.
                    val remainingTimeCalendar = Calendar.getInstance()
                    remainingTimeCalendar.time = it.insertDate!!
                    remainingTimeDate = remainingTimeCalendar.toLongString()
                }

                DownloadState(
                    id = it.id!!,
                    percent = it.downloadPercent,
                    state = it.downloadingState,
                    downloadInfoText = remainingTimeDate
                )
            } else null

        }

}
