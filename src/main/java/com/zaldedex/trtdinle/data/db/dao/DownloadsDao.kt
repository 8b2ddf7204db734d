package com.zaldedex.trtdinle.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent

@Dao
abstract class DownloadsDao {

    @Transaction
    @Query("SELECT * FROM content WHERE id=:id")
    abstract fun getContentWithPlayables(id: Long): PlayableWithContent?

    @Query("SELECT * FROM content WHERE id=:id")
    abstract fun getContent(id: Long): ContentEntity?

    @Query("SELECT * FROM content WHERE id=:id")
    abstract fun getContentLive(id: Long): LiveData<ContentEntity>

    /**
     * Rows marked for removal (state 5) by markItemAsRemoving are still read here until
     * deleteRemovingPlayables runs.
     */
    @Query("SELECT * FROM PlayableEntity WHERE id=:id")
    abstract fun getPlayableLive(id: Long): LiveData<PlayableEntity>

    @Query("SELECT * FROM PlayableEntity WHERE id=:id")
    abstract fun getPlayable(id: Long): PlayableEntity?

    @Query("UPDATE playableentity SET retryCount = retryCount+1 WHERE id in (:filtered)")
    abstract fun updatePlayablesRetryCount(vararg filtered: Long)

    @Query("UPDATE PlayableEntity SET downloadingState=:state, downloadPercent = :percent WHERE id= :id")
    abstract fun updateDownloadStateOfPlayable(id: String, state: Int, percent: Int)

    /**
     * Sets the content's totalPercent to the average progress of all its playables. For example,
     * 40 and 90 give 65. Returns the number of content rows changed.
     */
    @Query("UPDATE CONTENT SET totalPercent = (SELECT AVG(downloadPercent)  FROM PLAYABLEENTITY WHERE parentContentId = :id) WHERE id=:id")
    abstract fun updateTotalPercentOfParentContent(id: Long): Int

    @Query("UPDATE CONTENT SET downloadingState = CASE  WHEN (SELECT (COUNT(1)>0) as minOneError FROM PLAYABLEENTITY WHERE parentContentId = :id AND downloadingState=4) THEN 4 ELSE  3 END WHERE id=:id AND (SELECT COUNT(1) = (SELECT COUNT(1) FROM PLAYABLEENTITY WHERE parentContentId = :id) FROM PLAYABLEENTITY WHERE parentContentId = :id AND downloadingState IN (4,3))")
    abstract fun updateContentState(id: Long)

    /**
     * DISTINCT makes each content id appear once, even when several of its playables are stored.
     */
    @Query("SELECT DISTINCT parentContentId FROM PlayableEntity")
    abstract fun getDistinctDownloadingStateDownloads(): List<Long>

    @Query("SELECT id FROM content WHERE downloadingState = 4")
    abstract fun getErrorDownload(): List<Long>

    @Query("UPDATE PlayableEntity SET downloadingState=4 WHERE id=:id")
    abstract fun markItemAsFailed(id: Long)

    @Query("UPDATE PlayableEntity SET downloadingState=5 WHERE id= :id")
    abstract fun markItemAsRemoving(id: String)

    /**
     * If several rows share the playable id, the scalar subquery picks the content of the first one.
     */
    @Query("SELECT * FROM CONTENT WHERE  id= (SELECT parentContentId FROM PlayableEntity WHERE id = :id)")
    abstract fun getContentOfPlayable(id: Long): ContentEntity

    /**
     * Every stored episode, in whatever download state.
     */
    @Query("SELECT * FROM PlayableEntity WHERE type='episode'")
    abstract fun getLiveDownlodedPodcsts(): LiveData<List<PlayableEntity>>

    @Insert
    abstract fun insertContent(recipe: ContentEntity): Long

    /**
     * Existing content is never overwritten, so its timestamp and other fields stay as first
     * stored. Playables are inserted with ABORT, so a playable already stored under this content
     * makes the whole insert fail.
     */
    open fun insert(playableWithContent: PlayableWithContent) {
        val oldContent =
            getContent(playableWithContent.content.id)
        val newContent =
            playableWithContent.content

        if (oldContent == null) {
            insertContent(newContent)
        }
        insertAll(playableWithContent.playables)
    }

    @Insert
    abstract fun insertAll(ingredients: List<PlayableEntity?>)

    @Query("DELETE FROM PlayableEntity")
    abstract fun deleteAllPlayables()

    @Query("DELETE FROM PlayableEntity WHERE id=:id")
    abstract fun deletePlayable(id: String)

    @Query("DELETE FROM PlayableEntity WHERE downloadingState=5")
    abstract fun deleteRemovingPlayables()

    /**
     * Only this content's row of the playable is removed; rows with the same id under another
     * content stay.
     */
    @Query("DELETE FROM PLAYABLEENTITY WHERE id=:playableId AND parentContentId=:contentId")
    abstract fun deletePlayableOfContent(playableId: Long, contentId: Long)

    /**
     * Contents stored before the cutoff, with their playables.
     */
    @Query("SELECT * FROM content WHERE insertDate < :now")
    abstract fun getOldContents(now: Long): List<PlayableWithContent>

    @Query("DELETE FROM content WHERE id=:id")
    abstract fun deleteContent(id: Long)

    @Query("DELETE FROM Content")
    abstract fun deleteAllContents()

    @Query("SELECT CASE COUNT(1) WHEN 1 THEN 0 ELSE 1 END FROM PlayableEntity WHERE id = :id")
    abstract fun isMultipleDownload(id: Long): Boolean

    @Transaction
    open fun deleteAllEntities() {
        // Playables are cleared before contents within the same transaction, so no caller sees
        // playables whose content is gone.
        deleteAllPlayables()
        deleteAllContents()
    }

    @Transaction
    open fun deleteOldDownloads(): List<Long> {
        // The cutoff is 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms.
        val deadline: Long = System.currentTimeMillis() - 1209600000 // 2 weeks
        val oldContentsToDelete =
            getOldContents(deadline)
        return deleteContentWithPlayablesButMultiples(oldContentsToDelete)
    }

    @Transaction
    open fun deleteContentWithPlayableButMultiples(contentId: Long): List<Long> {
        val content = getContentWithPlayables(contentId)
        return if (content != null) {
            deleteContentWithPlayablesButMultiples(listOf(content))
        } else emptyList()
    }

    @Transaction
    open fun getErrorDownloadsAndIncreaseRetryCount(contentId: Long): List<Long> {
        val content = getContentWithPlayables(contentId)
        return if (content != null) {
            // Each call lets through only failed playables (state 4) with retryCount below 3 and
            // increments them. This caps retries at three per failed playable. The returned ids are
            // those selected before the increment.
            val filtered = content.playables.filter { it.downloadingState == 4 && it.retryCount < 3 }.map { it.id }
            updatePlayablesRetryCount(*filtered.toLongArray())
            filtered
        } else emptyList()
    }

    // Deletes the given contents with their playables and returns the ids of playables that are not multiple downloads
    private fun deleteContentWithPlayablesButMultiples(playableWithContent: List<PlayableWithContent>): List<Long> {
        val allPlayables: MutableList<Long> = ArrayList()
        val deletePlayables: MutableList<Long> = ArrayList()
        for (content in playableWithContent) {
            for (p in content.playables) {
                allPlayables.add(p.id)
                if (isMultipleDownload(p.id)) deletePlayables.add(p.id)
            }
        }
        // Ids are collected before any delete runs, so the isMultipleDownload checks see the rows
        // as they were.
        val singleDownloads = allPlayables.filter { !deletePlayables.contains(it) }
        for (content in playableWithContent) {
            deleteContent(content.content.id)
            for (p in content.playables) {
                deletePlayableOfContent(p.id, content.content.id)
            }
        }
        return singleDownloads
    }

}
