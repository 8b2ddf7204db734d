package com.zaldedex.trtdinle.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent

@Dao
abstract class DownloadsDao {

    @Query("SELECT * FROM content_entity WHERE id = :id")
    abstract fun getContentWithPlayables(id: Long): PlayableWithContent?

    @Query("SELECT * FROM content_entity WHERE id = :id")
    abstract fun getContent(id: Long): ContentEntity?

    @Query("SELECT * FROM content_entity WHERE content_entity.id = :id")
    abstract fun getContentLive(id: Long): LiveData<ContentEntity>

    /**
     * Rows with isNew = 3 are marked for removal by markItemAsRemoving and stay hidden from these
     * reads until deleteRemovingPlayables runs.
     */
    @Query("SELECT * FROM playable_entity WHERE id = :id AND isNew <> 3")
    abstract fun getPlayableLive(id: Long): LiveData<PlayableEntity>

    @Query("SELECT * FROM playable_entity WHERE id = :id AND isNew <> 3")
    abstract fun getPlayable(id: Long): PlayableEntity?

    @Query("UPDATE playable_entity SET retryCount = retryCount + 1 where id IN (:filtered)")
    abstract fun updatePlayablesRetryCount(vararg filtered: Long)

    @Query("UPDATE playable_entity SET downloadState = :state, percentComplated = :percent where id IS :id")
    abstract fun updateDownloadStateOfPlayable(id: String, state: Int, percent: Int)

    /**
     * Returns the average progress of the content's playables in states 2 and 3. For example, 40
     * and 90 give 65.
     */
    @Query("SELECT AVG(percentComplated) FROM playable_entity WHERE contentId IS :id AND downloadState IN (2,3)")
    abstract fun updateTotalPercentOfParentContent(id: Long): Int

    @Query("SELECT COUNT(case when downloadState = 5 then 1 else NULL end)*100/COUNT(id) AS state FROM playable_entity WHERE contentId = :id ")
    abstract fun updateContentState(id: Long)

    /**
     * GROUP BY makes each content id appear once, even when several of its playables match.
     */
    @Query("SELECT contentId FROM playable_entity WHERE downloadState IN(2,3,4) GROUP BY contentId")
    abstract fun getDistinctDownloadingStateDownloads(): List<Long>

    @Query("SELECT DISTINCT contentId FROM playable_entity WHERE downloadState IN(0,1,-1)")
    abstract fun getErrorDownload(): List<Long>

    @Query("UPDATE playable_entity SET downloadState = 4 WHERE id IS :id")
    abstract fun markItemAsFailed(id: Long)

    @Query("UPDATE playable_entity SET isNew = 3 WHERE id IS :id")
    abstract fun markItemAsRemoving(id: String)

    /**
     * If several rows share the playable id, LIMIT 1 picks the content of the first one.
     */
    @Query("SELECT * FROM content_entity WHERE id = (select contentId FROM playable_entity where id = :id limit 1)")
    abstract fun getContentOfPlayable(id: Long): ContentEntity

    /**
     * State 5 is read here as downloaded. deletePlayableOfContent also removes only rows in this
     * state.
     */
    @Query("SELECT * FROM playable_entity WHERE downloadState IS 5 AND isNew <>3")
    abstract fun getLiveDownlodedPodcsts(): LiveData<List<PlayableEntity>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertContent(recipe: ContentEntity): Long

    /**
     * Existing content is never overwritten, so its timestamp and other fields stay as first
     * stored. Playables go through REPLACE, so a repeated download resets their stored state and
     * retryCount.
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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(ingredients: List<PlayableEntity?>)

    @Query("DELETE FROM playable_entity")
    abstract fun deleteAllPlayables()

    @Query("DELETE FROM playable_entity WHERE id=:id")
    abstract fun deletePlayable(id: String)

    @Query("DELETE FROM playable_entity WHERE isNew==3")
    abstract fun deleteRemovingPlayables()

    /**
     * Rows of this content in any state other than 5 survive, even after the content row is
     * deleted.
     */
    @Query("DELETE FROM playable_entity WHERE id = :playableId AND contentId = :contentId AND downloadState = 5")
    abstract fun deletePlayableOfContent(playableId: Long, contentId: Long)

    /**
     * Only contents older than the cutoff that have no playable rows left are selected.
     */
    @Query("SELECT * FROM content_entity WHERE timestamp < :now AND (SELECT COUNT(*) FROM playable_entity WHERE contentId = content_entity.id) = 0")
    abstract fun getOldContents(now: Long): List<PlayableWithContent>

    @Query("DELETE FROM content_entity WHERE id = :id")
    abstract fun deleteContent(id: Long)

    @Query("DELETE FROM content_entity")
    abstract fun deleteAllContents()

    @Query(
        "SELECT case when NOT EXISTS (SELECT  distinctPlayables.id FROM " +
            "(SELECT id FROM playable_entity WHERE id = :id GROUP  BY id ) distinctPlayables," +
            "( SELECT id FROM playable_entity WHERE id = :id) allPlayables WHERE  distinctPlayables" +
            ".id = allPlayables.id) then 0 else 1 end as isMultipleDownload;"
    )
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
            // Each call lets through only playables with retryCount below 3 and increments them.
            // This caps retries at three per playable, in any state. The returned ids are those
            // selected before the increment.
            val filtered = content.playables.filter { it.retryCount < 3 }.map { it.id }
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
