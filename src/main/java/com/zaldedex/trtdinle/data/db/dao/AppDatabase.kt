/*
 * Declares the Room database that holds playables, contents and recent searches at schema version
 * 4, and hands out the two DAOs that read and write those tables.
 */
package com.zaldedex.trtdinle.data.db.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.CustomTypeConverters
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.RecentSearchesBrowsablePlayableEntity

/**
 * Room refuses to open an existing database file whose schema differs from the one declared at
 * this version.
 */
@Database(
    entities = [
        PlayableEntity::class,
        ContentEntity::class,

        RecentSearchesBrowsablePlayableEntity::class
    ],
    version = 4
)
@TypeConverters(CustomTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadsDao(): DownloadsDao

    abstract fun recentSearchesDao(): RecentSearchesDao
}
