package com.zaldedex.trtdinle.data

import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaldedex.trtdinle.data.db.dao.AppDatabase
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object RepositoryHelperModule {

    @Singleton
    @Provides
    @JvmStatic
    internal fun provideRoomDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room
            .databaseBuilder(context, AppDatabase::class.java, "db")
            .allowMainThreadQueries()
            .addMigrationsInternal()
            .build() as AppDatabase
    }


    private fun RoomDatabase.Builder<AppDatabase>.addMigrationsInternal(): RoomDatabase.Builder<AppDatabase> {
        // Migrate to versions
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive NULL for the new parentTitle column.
                database.execSQL("ALTER TABLE recent_searches_browsable_playable ADD COLUMN parentTitle TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each table is altered in its own try block, so an exception on content, such as
                // a column that already exists, still lets the PlayableEntity changes run.
                try {
                    // DEFAULT 1 gives existing rows a value so the NOT NULL column can be added;
                    // the next statement overwrites that 1 with the migration time in milliseconds
                    // for every existing row.
                    database.execSQL("ALTER TABLE content ADD COLUMN insertDate INTEGER NOT NULL DEFAULT 1;")
                    database.execSQL("UPDATE content SET insertDate=" + System.currentTimeMillis())
                } catch (ignored: Exception) {
                }
                try {
                    database.execSQL("ALTER TABLE PlayableEntity ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 1;")
                    database.execSQL("ALTER TABLE PlayableEntity ADD COLUMN insertDate INTEGER NOT NULL DEFAULT 1;")
                    database.execSQL("UPDATE PlayableEntity SET insertDate=" + System.currentTimeMillis())
                } catch (ignored: Exception) {
                }
            }
        }
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if (!isColumnExist("content", "title", database)) {
                    database.execSQL("DROP TABLE IF EXISTS content;")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `content` (`contentPath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `noOfItems` INTEGER, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `duration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `insertDate` INTEGER NOT NULL DEFAULT 1, `downloadingState` INTEGER NOT NULL, `totalPercent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE INDEX index_content_id ON  content(id)")
                } else if (!isColumnExist("content", "insertDate", database)) {
                    database.execSQL("ALTER TABLE content ADD COLUMN insertDate INTEGER NOT NULL DEFAULT 1;")
                    database.execSQL("UPDATE content SET insertDate=" + System.currentTimeMillis())
                }
                // Same check for PlayableEntity, recreated with a composite key of id and
                // parentContentId; otherwise retryCount and insertDate are each added only if
                // absent, so rerunning the step on an updated table changes nothing.
                if (!isColumnExist("PlayableEntity", "title", database)) {
                    database.execSQL("DROP TABLE IF EXISTS PlayableEntity;")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PlayableEntity` (`playablePath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `playableDuration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `parentPath` TEXT, `parentContentId` INTEGER NOT NULL, `downloadPercent` INTEGER NOT NULL, `downloadingState` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL DEFAULT 1, `insertDate` INTEGER NOT NULL DEFAULT 1, `duration` REAL, `url` TEXT, `downloadUrl` TEXT, PRIMARY KEY(`id`, `parentContentId`))")
                    database.execSQL("CREATE INDEX index_PlayableEntity_parentContentId ON  PlayableEntity(parentContentId)")
                } else {
                    if (!isColumnExist("PlayableEntity", "retryCount", database)) {
                        database.execSQL("ALTER TABLE PlayableEntity ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 1;")
                    }
                    if (!isColumnExist("PlayableEntity", "insertDate", database)) {
                        database.execSQL("ALTER TABLE PlayableEntity ADD COLUMN insertDate INTEGER NOT NULL DEFAULT 1;")
                        database.execSQL("UPDATE PlayableEntity SET insertDate=" + System.currentTimeMillis())
                    }
                }
            }
        }
        // Room picks a migration path by each migration's start and end versions, not by the order
        // given here, so a version 1 database runs 1→2, 2→3, then 3→4.
        return this.addMigrations(MIGRATION_2_3, MIGRATION_1_2, MIGRATION_3_4)
    }

    fun isColumnExist(tableName: String, columnName: String, db: SupportSQLiteDatabase): Boolean {
        var cursor: Cursor? = null
        var isExist = false
        try {
            // one row per column of the table
            cursor = db.query("PRAGMA table_info(${tableName})", null)
            // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
            if (cursor.moveToFirst()) {
                do {
                    val mColumnName: String = cursor.getString(cursor.getColumnIndex("name"))
                    if (mColumnName == columnName) {
                        isExist = true
                    }
                } while (cursor.moveToNext());
            }
        } catch (ex: Exception) {
            Log.e("migration", "isColumnExist: ${ex.message}", ex)
        } finally {
            // Runs on every path, so the cursor is closed even after an exception.
            cursor?.close()
        }
        return isExist
    }
}
