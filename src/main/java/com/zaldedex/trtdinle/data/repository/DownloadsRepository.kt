/*
 * Implements the downloads gateway by forwarding every call, with arguments and results unchanged,
 * to the DownloadsDao taken from the injected AppDatabase. It adds no caching, threading or
 * mapping, so blocking, LiveData and error behaviour all come from the DAO, and a non-LiveData
 * method runs its DAO work on whichever thread calls it.
 */
package com.zaldedex.trtdinle.data.repository

import androidx.lifecycle.LiveData

import com.zaldedex.trtdinle.data.db.dao.AppDatabase
import com.zaldedex.trtdinle.data.db.dao.DownloadsDao
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent

import javax.inject.Inject

class DownloadsRepository @Inject constructor(appDatabase: AppDatabase) : IDownloadsRepositoryGateway {

    /**
     * Resolved once at construction and reused for every call; the AppDatabase itself is not kept.
     */
    private val dao: DownloadsDao = appDatabase.downloadsDao()

    override fun insert(playableWithContent: PlayableWithContent) {
        dao.insert(playableWithContent)
    }

    override fun getContentWithPlayables(id: Long): PlayableWithContent? {
        return dao.getContentWithPlayables(id)
    }

    /**
     * Playable ids are Strings here and in deletePlayable and markItemAsRemoving, but Longs in
     * getPlayable and getPlayableLive, so pass the type each signature asks for.
     */
    override fun updateDownloadStateOfPlayable(
        id: String,
        state: Int,
        percent: Int
    ) {
        dao.updateDownloadStateOfPlayable(id,state,percent)
    }

    override fun updateTotalPercentOfParentContent(it: Long): Int {
        return dao.updateTotalPercentOfParentContent(it)
    }

    override fun updateContentState(id: Long) {
        dao.updateContentState(id)
    }

    override fun markItemAsFailed(id: Long) {
        dao.markItemAsFailed(id)
    }

    override fun getContentOfPlayable(id: Long): ContentEntity? {
        return dao.getContentOfPlayable(id)
    }

    override fun getPlayable(id: Long): PlayableEntity? {
        return dao.getPlayable(id)
    }

    override fun getDistinctDownloadingStateDownloads(): List<Long> {
        return dao.getDistinctDownloadingStateDownloads()
    }

    override fun getPlayableLive(id: Long): LiveData<PlayableEntity> {
        return dao.getPlayableLive(id)
    }

    override fun deleteContent(id: Long) {
        dao.deleteContent(id)
    }

    override fun deletePlayable(id: String) {
        dao.deletePlayable(id)
    }

    override fun markItemAsRemoving(id: String) {
        dao.markItemAsRemoving(id)
    }

    override fun deleteRemovingPlayables() {
        dao.deleteRemovingPlayables()
    }

    override fun getLiveDownlodedPodcsts(): LiveData<List<PlayableEntity>> {
        return dao.getLiveDownlodedPodcsts()
    }

    override fun deleteAllEntities() {
        dao.deleteAllEntities()
    }

    override fun deleteOldDownloads(): List<Long> {
        return dao.deleteOldDownloads()
    }

    override fun deleteContentWithPlayableButMultiples(contentId: Long): List<Long> {
        return dao.deleteContentWithPlayableButMultiples(contentId)
    }

    override fun getContentLive(id: Long): LiveData<ContentEntity> {
        return dao.getContentLive(id)
    }

    /**
     * Narrows the interface's nullable List<Long>? to a non-null list, which Kotlin allows for an
     * override; callers holding the interface type still see a nullable result.
     */
    override fun getErrorDownloadsAndIncreaseRetryCount(contentId: Long): List<Long> {
        return dao.getErrorDownloadsAndIncreaseRetryCount(contentId)
    }

    /**
     * Same non-null narrowing of the interface's nullable return as in the method above.
     */
    override fun getErrorDownload(): List<Long> {
        return dao.getErrorDownload()
    }
}
