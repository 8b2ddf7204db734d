/*
 * Mirrors ExoPlayer download progress into the downloads repository. A download-manager listener
 * feeds two throttled subjects: removals lead to a batched delete of items marked as removing, and
 * other changes lead to a refresh pass on the io scheduler. Each pass copies the state and percent
 * of indexed downloads into the gateway, then recomputes parent totals and content states. It
 * posts itself again every DOWNLOADIN_REFRESH_RATE_DELAY ms while the manager still has current
 * downloads.
 */
package com.zaldedex.trtdinle.download

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_REMOVING
import com.google.android.exoplayer2.offline.DownloadManager
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

class TRTDownloadHelper(
    val downloadManager: DownloadManager,
    val downloadGateway: IDownloadsRepositoryGateway
) {
    /**
     * Each onNext is only a tick; throttleLast collapses bursts, so ten changes within 500 ms
     * cause a single refresh pass.
     */
    private val updatePublishSubject= PublishSubject.create<Int>()
    private val deletePublishSubject= PublishSubject.create<Int>()
    /**
     * True while the polling loop is running; startUpdateJobIfNeeded sets it, and a pass that
     * finds no current downloads clears it.
     */
    private val atomicStarted = AtomicBoolean(false)
    /**
     * Main-thread handler that holds at most one pending delayed update, because each pass clears
     * it before posting again.
     */
    private val updateHandler = Handler(Looper.getMainLooper())

    init {
        downloadManager.addListener(
            object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    println(
                        "${download.request.id} state is ${
                            download.state.toStateString()
                        }"
                    )
                    if (download.state == STATE_REMOVING){
                        val contentId = download.request.id
                        // The row is only marked here; the actual deletion waits for the throttled
                        // delete subject.
                        downloadGateway.markItemAsRemoving(contentId)
                        deletePublishSubject.onNext(1)
                    }else{
                        startUpdateJobIfNeeded()
                        update()
                    }
                }
            })
        updatePublishSubject
            .throttleLast(DOWNLOADIN_REFRESH_RATE_DELAY, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                val downloads =
                    downloadManager.downloadIndex.getDownloads(
                        Download.STATE_DOWNLOADING,
                        Download.STATE_FAILED,
                        Download.STATE_COMPLETED,
                        Download.STATE_QUEUED
                    )
                // The cursor is closed on both paths to release the index query.
                if (downloads.count < 1) {
                    downloads.close()
                    return@doOnNext
                } else {
                    downloads.moveToFirst()
                    do {
                        val state = downloads.download.state
                        if (state == STATE_REMOVING){
                            val contentId = downloads.download.request.id
                            downloadGateway.markItemAsRemoving(contentId)
                        }else{
                            val contentId = downloads.download.request.id
                            val download = downloads.download
                            // percentDownloaded is a float, so 42.6 is stored as 43.
                            downloadGateway.updateDownloadStateOfPlayable(
                                contentId,
                                state,
                                download.percentDownloaded.roundToInt()
                            )
                        }
                    } while (downloads.moveToNext())
                    downloads.close()
                }
            }
            .flatMap { Observable.fromIterable(downloadGateway.getDistinctDownloadingStateDownloads()) }
            .doOnNext {
                downloadGateway.updateTotalPercentOfParentContent(it)
                downloadGateway.updateContentState(it)
            }
            .doOnNext {
                // Keep polling while downloads are active, otherwise allow the job to be restarted
                if (downloadManager.currentDownloads.size<=0){
                    atomicStarted.set(false)
                }else{
                    // Clearing first keeps a single pending poll, even though this step runs once
                    // per item.
                    updateHandler.removeCallbacksAndMessages(null)
                    updateHandler.postDelayed({
                        update()
                    }, DOWNLOADIN_REFRESH_RATE_DELAY)
                }
            }
            .subscribe({
                Log.d(TAG, "subscribe called")
            }, {
                Log.e(TAG, "subscribe called with error", it)
            })
        deletePublishSubject
            .throttleLast(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                downloadGateway.deleteRemovingPlayables()
                update()
            }
            .subscribe({

            },{

            },{

            })
    }
    private fun startUpdateJobIfNeeded(){
        // Only the caller that flips false to true emits here; later calls do nothing until a pass
        // resets the flag.
        val canceled = atomicStarted.compareAndSet(false, true)
        if (canceled){
            updatePublishSubject.onNext(1)
        }
    }

    private fun update(){
        updatePublishSubject.onNext(1)
    }
}
