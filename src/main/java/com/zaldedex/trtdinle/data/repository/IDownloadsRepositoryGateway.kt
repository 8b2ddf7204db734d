/*
 * Declares the downloads storage contract that DownloadsRepository implements. Writes, state
 * updates and most deletes return nothing, while reads return nullable single rows, plain id lists
 * or LiveData streams.
 */
package com.zaldedex.trtdinle.data.repository

import androidx.lifecycle.LiveData

import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent

interface IDownloadsRepositoryGateway {

    fun insert(playableWithContent: PlayableWithContent)
    fun getContentWithPlayables(id: Long): PlayableWithContent?
    fun updateDownloadStateOfPlayable(id: String, state: Int, percent: Int)
    /**
     * Returns an Int, unlike the other update methods, which return nothing.
     */
    fun updateTotalPercentOfParentContent(it: Long): Int
    fun updateContentState(id: Long)
    fun markItemAsFailed(id: Long)
    fun getContentOfPlayable(id: Long): ContentEntity?
    fun getPlayable(id: Long): PlayableEntity?
    fun getDistinctDownloadingStateDownloads(): List<Long>
    fun getPlayableLive(id: Long): LiveData<PlayableEntity>
    fun deleteContent(id: Long)
    fun deletePlayable(id: String)
    fun markItemAsRemoving(id: String)
    fun deleteRemovingPlayables()
    fun getLiveDownlodedPodcsts(): LiveData<List<PlayableEntity>>
    fun deleteAllEntities()
    fun deleteOldDownloads(): List<Long>
    fun deleteContentWithPlayableButMultiples(contentId: Long): List<Long>
    fun getContentLive(id: Long): LiveData<ContentEntity>
    /**
     * Only these two list queries are declared nullable, so callers going through this interface
     * must handle null even though DownloadsRepository returns non-null lists.
     */
    fun getErrorDownloadsAndIncreaseRetryCount(contentId: Long): List<Long>?
    fun getErrorDownload(): List<Long>?
}
