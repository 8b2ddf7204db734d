/*
 * Stores recently searched items in Room and gives them to callers as BrowsablePlayable objects,
 * newest insertionTime first. Reads come from a Flow that Room re-emits after table writes, and
 * getAll drops equal consecutive lists before mapping each row. Writes delete any row with the
 * item's id before inserting, so each id has at most one row. deleteAll clears the whole history.
 */
package com.zaldedex.trtdinle.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.data.db.entities.RecentSearchesBrowsablePlayableEntity
import com.zaldedex.trtdinle.extensions.assertBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Dao
abstract class RecentSearchesDao {

    /**
     * Room re-runs this query and emits a fresh list after each write to this table.
     */
    @Query("SELECT * FROM recent_searches_browsable_playable ORDER BY insertionTime DESC")
    abstract fun getAllImpl(): Flow<List<RecentSearchesBrowsablePlayableEntity>>

    fun getAll(): Flow<List<BrowsablePlayable>> {
        // Consecutive lists that are equal are dropped here, before the mapping work.
        return getAllImpl().distinctUntilChanged().map {
            // In items returned here, parentGenre and parentId are always null and isCompled is
            // always false.
            it.map { model ->
                BrowsablePlayable(
                    path = model.path,
                    imageUrl = model.imageUrl,
                    viewType = model.viewType,
                    title = model.title,
                    id = model.id,
                    type = model.type,
                    isLiked = model.isLiked,
                    isFavorite = model.isFavorite,
                    shareUrl = model.shareUrl,
                    parentTitle = model.parentTitle,
                    subTitle = model.subTitle,
                    audioUrl = model.audioUrl,
                    duration = model.duration,
                    durationInSeconds = model.durationInSeconds,
                    artist = model.artist,
                    genre = model.genre,
                    description = model.description,
                    lastPlayed = model.lastPlayed,
                    position = model.position,
                    parentPath = model.parentPath,
                    parentGenre = null,
                    parentId = null,
                    isCompled = false,
                )
            }
        }.assertBackground()
    }

    @Query("DELETE FROM recent_searches_browsable_playable")
    abstract suspend fun deleteAllImpl()

    suspend fun deleteAll() = deleteAllImpl()

    /**
     * REPLACE overwrites a row that clashes on a unique key instead of aborting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertImplBrowsable(recent: RecentSearchesBrowsablePlayableEntity)

    suspend fun insertBrowsablePlayable(browsablePlayable: BrowsablePlayable) {
        // Removing the old row first keeps one row per id, even if id is not the table's key.
        deleteImplBrowsable(browsablePlayable.id)
        insertImplBrowsable(browsablePlayable.toDBEntity())
    }

    @Query("DELETE FROM recent_searches_browsable_playable WHERE id =:id")
    abstract suspend fun deleteImplBrowsable(id: Long)

    suspend fun deleteBrowsablePlayable(id: Long) = deleteImplBrowsable(id)

}
