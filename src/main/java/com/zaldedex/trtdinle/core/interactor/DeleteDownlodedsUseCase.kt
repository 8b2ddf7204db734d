/*
 * Removes downloaded media by pairing updates through the download gateway with remove requests to
 * the ExoPlayer download service. Content deletion asks the gateway which playable ids to remove,
 * queues a removal and a removing-mark for each, then deletes the content record. Single playables
 * and bulk cleanups follow shorter versions of this path on the io scheduler.
 */
package com.zaldedex.trtdinle.core.interactor

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.offline.DownloadService
import com.zaldedex.trtdinle.download.MyDownloadService
import com.zaldedex.trtdinle.download.TRTDownloadHelper
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteDownlodedsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadHelper: TRTDownloadHelper) {

    fun deleteDownloadedContent(id: Long): Observable<Long> {
        return Observable.just(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap {
            // Worked case: id 7 yielding [11, 12] sends two remove requests and two
            // removing-marks, then deleteContent(7) runs once and 7 is emitted.
            val remainingDownloadedEntityIds = downloadHelper.downloadGateway.deleteContentWithPlayableButMultiples(it)
            // Nothing returned: the rest of the chain is skipped
            if (remainingDownloadedEntityIds.isNullOrEmpty()) {
                Observable.empty()
            } else {
                Observable.just(remainingDownloadedEntityIds)
            }
        }.doOnNext {
            for (playableId in it) {
                // The final true asks DownloadService to start in the foreground for each removal.
                DownloadService.sendRemoveDownload(context, MyDownloadService::class.java, playableId.toString(), true)
                downloadHelper.downloadGateway.markItemAsRemoving(playableId.toString())
            }
        }.doOnNext {

            // Runs after the whole loop, so the content record is deleted only once its playables
            // were queued for removal.
            downloadHelper.downloadGateway.deleteContent(id)
        }.map {
            id
        }
    }

    /**
     * Unlike deleteDownloadedContent, this only queues the service removal and marks the id; it
     * emits the id unchanged and deletes no gateway record itself.
     */
    fun deleteDownloadedPlayable(id: Long): Observable<Long> {
        return Observable.just(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext {
            DownloadService.sendRemoveDownload(context, MyDownloadService::class.java, it.toString(), true)
            downloadHelper.downloadGateway.markItemAsRemoving(it.toString())
        }
    }

    fun deleteAllDownloads() {
        // Runs on the io scheduler, off the caller's thread.
        Observable.just(1).subscribeOn(Schedulers.io()).doOnNext {
            // Gateway entities are cleared before the service is told to remove everything.
            downloadHelper.downloadGateway.deleteAllEntities()
            DownloadService.sendRemoveAllDownloads(context, MyDownloadService::class.java,true)
        }.subscribe(
            { toDelete ->  },
            { e -> Log.e("DeleteDownlodedsUseCase", "deleteAllDownloads failed", e) }
        )
    }

    fun deleteOldDownloads() {
        Observable.just(1).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).map {
            // Each id returned here gets its own remove request in the subscriber; an empty list
            // sends none.
            downloadHelper.downloadGateway.deleteOldDownloads()
        }.subscribe(
            { toDelete -> for (item in toDelete) DownloadService.sendRemoveDownload(context, MyDownloadService::class.java, item.toString(), true) },
            { e ->  }
        )
    }

}
