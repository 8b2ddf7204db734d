/*
 * Builds and checks the on-disk SQLite schema for the app's three tables and hands out the DAOs
 * that read and write them. createOpenHelper wraps a RoomOpenHelper whose delegate creates every
 * table on a fresh file, drops them on a destructive migration, and after an upgrade compares the
 * live schema with the expected one; Room calls the delegate, not the app. The invalidation
 * tracker watches the same three tables so DAO flows re-query after writes. The two DAOs are
 * created lazily, once per database instance, and share this object's connection and transactions.
 */
package com.zaldedex.trtdinle.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase at version 4: the tables of PlayableEntity, ContentEntity and
 * RecentSearchesBrowsablePlayableEntity, with the columns, keys, defaults and indexes that
 * MIGRATION_3_4 creates. The identity hashes are MD5 sums of the create statements below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread that sees the field non-null also sees a fully built DownloadsDao_Impl;
  // the double-checked lock in downloadsDao relies on this.
  private volatile DownloadsDao _downloadsDao;

  // Same lazily built, volatile cache, used by recentSearchesDao.
  private volatile RecentSearchesDao _recentSearchesDao;

  // Room calls this once while building the database; the returned helper opens the file only when
  // a connection is first requested, and only then do the delegate's callbacks run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) carries the schema version: when the file's version is lower, RoomOpenHelper
    // runs the builder's migrations up to 4 and then validates, and a version with no migration
    // path either fails or, if destructive fallback is enabled, drops and recreates every table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair (id, parentContentId), so the same playable id can be stored
        // once per parent content; retryCount and insertDate get 1 when an insert omits them. This
        // text must stay in step with the Column entries in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayableEntity` (`playablePath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `playableDuration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `parentPath` TEXT, `parentContentId` INTEGER NOT NULL, `downloadPercent` INTEGER NOT NULL, `downloadingState` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL DEFAULT 1, `insertDate` INTEGER NOT NULL DEFAULT 1, `duration` REAL, `url` TEXT, `downloadUrl` TEXT, PRIMARY KEY(`id`, `parentContentId`))");
        // Non-unique index on parentContentId; lookups by parent alone cannot use the composite
        // key, whose leading column is id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PlayableEntity_parentContentId` ON `PlayableEntity` (`parentContentId`)");
        // Keyed by id alone, unlike PlayableEntity; insertDate again defaults to 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`contentPath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `noOfItems` INTEGER, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `duration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `insertDate` INTEGER NOT NULL DEFAULT 1, `downloadingState` INTEGER NOT NULL, `totalPercent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The expected index set in onValidateSchema names this index, so the live table must
        // carry it alongside the primary key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_id` ON `content` (`id`)");
        // pk is an AUTOINCREMENT rowid and id is only NOT NULL, so one item can occupy several
        // rows; parentTitle's explicit DEFAULT NULL must show up in validation as the text NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches_browsable_playable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `imageUrl` TEXT, `viewType` TEXT NOT NULL, `title` TEXT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `subTitle` TEXT, `audioUrl` TEXT, `duration` TEXT, `durationInSeconds` INTEGER, `insertionTime` INTEGER NOT NULL, `artist` TEXT, `genre` TEXT, `description` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `position` REAL NOT NULL, `parentPath` TEXT, `shareUrl` TEXT, `parentTitle` TEXT DEFAULT NULL)");
        // Room's bookkeeping table; RoomOpenHelper compares the hash stored here with the one
        // passed to it on every open and refuses to open a file whose hash differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed key 42 even if a master table already
        // exists in the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ee995030e5d6c78009ca26b6f0d88bf')");
      }

      // Room calls this only for a destructive migration; it removes the three app tables but
      // leaves room_master_table, then lets each builder callback react.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PlayableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `content`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches_browsable_playable`");
        // mCallbacks is null when the builder got no callbacks; the indexed loop calls them in the
        // order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so builder callbacks can, for example, insert
      // initial rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so code reached from them already sees this
        // open connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection; without it, DAO flows would never
        // learn of writes and re-query.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the builder's migrations and drops any FTS content-sync triggers Room created;
      // none of the three tables is an FTS table, so it normally finds none.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrating, since this schema has no FTS triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations: for each table it builds the expected
      // TableInfo, reads the live one, and returns at the first mismatch, which Room raises as a
      // failed migration listing Expected and Found. Tables are checked in a fixed order, so only
      // the first bad one is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 28 is the column count; each Column gives the SQL type, the NOT NULL flag, the
        // position in the primary key (0 means not part of it) and the default as text.
        final HashMap<String, TableInfo.Column> _columnsPlayableEntity = new HashMap<String, TableInfo.Column>(28);
        _columnsPlayableEntity.put("playablePath", new TableInfo.Column("playablePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 here and 2 on parentContentId encode the key order (id,
        // parentContentId) from the create statement.
        _columnsPlayableEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("episodeNo", new TableInfo.Column("episodeNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("playableDuration", new TableInfo.Column("playableDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("showTitle", new TableInfo.Column("showTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("showId", new TableInfo.Column("showId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("parentPath", new TableInfo.Column("parentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("parentContentId", new TableInfo.Column("parentContentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("downloadPercent", new TableInfo.Column("downloadPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("downloadingState", new TableInfo.Column("downloadingState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "1" must equal the DEFAULT 1 in the create statement, or the tables compare
        // unequal.
        _columnsPlayableEntity.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayableEntity.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a constraint added on disk would make the sets differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayableEntity = new HashSet<TableInfo.Index>(1);
        // Name, uniqueness, column list and ASC order must all match the index that
        // createAllTables or the migration built.
        _indicesPlayableEntity.add(new TableInfo.Index("index_PlayableEntity_parentContentId", false, Arrays.asList("parentContentId"), Arrays.asList("ASC")));
        final TableInfo _infoPlayableEntity = new TableInfo("PlayableEntity", _columnsPlayableEntity, _foreignKeysPlayableEntity, _indicesPlayableEntity);
        final TableInfo _existingPlayableEntity = TableInfo.read(_db, "PlayableEntity");
        if (! _infoPlayableEntity.equals(_existingPlayableEntity)) {
          // The message names the entity class whose fields define this table, followed by both
          // schemas for comparison.
          return new RoomOpenHelper.ValidationResult(false, "PlayableEntity(com.zaldedex.trtdinle.data.db.entities.PlayableEntity).\n"
                  + " Expected:\n" + _infoPlayableEntity + "\n"
                  + " Found:\n" + _existingPlayableEntity);
        }
        // 23 columns; only id is in the primary key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(23);
        _columnsContent.put("contentPath", new TableInfo.Column("contentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("noOfItems", new TableInfo.Column("noOfItems", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("episodeNo", new TableInfo.Column("episodeNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("showTitle", new TableInfo.Column("showTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("showId", new TableInfo.Column("showId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("downloadingState", new TableInfo.Column("downloadingState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("totalPercent", new TableInfo.Column("totalPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(1);
        // Matches index_content_id from createAllTables; the live table must have it even though
        // id is also the key.
        _indicesContent.add(new TableInfo.Index("index_content_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "content(com.zaldedex.trtdinle.data.db.entities.ContentEntity).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // 22 columns with pk the only key column; id is plain NOT NULL, so duplicate ids pass
        // validation.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchesBrowsablePlayable = new HashMap<String, TableInfo.Column>(22);
        _columnsRecentSearchesBrowsablePlayable.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("viewType", new TableInfo.Column("viewType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("insertionTime", new TableInfo.Column("insertionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("parentPath", new TableInfo.Column("parentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchesBrowsablePlayable.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "NULL" is the default as text, matching DEFAULT NULL; a column created without that
        // clause reads back with no default and would not match.
        _columnsRecentSearchesBrowsablePlayable.put("parentTitle", new TableInfo.Column("parentTitle", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchesBrowsablePlayable = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected here, so an extra index on disk fails validation.
        final HashSet<TableInfo.Index> _indicesRecentSearchesBrowsablePlayable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchesBrowsablePlayable = new TableInfo("recent_searches_browsable_playable", _columnsRecentSearchesBrowsablePlayable, _foreignKeysRecentSearchesBrowsablePlayable, _indicesRecentSearchesBrowsablePlayable);
        final TableInfo _existingRecentSearchesBrowsablePlayable = TableInfo.read(_db, "recent_searches_browsable_playable");
        if (! _infoRecentSearchesBrowsablePlayable.equals(_existingRecentSearchesBrowsablePlayable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches_browsable_playable(com.zaldedex.trtdinle.data.db.entities.RecentSearchesBrowsablePlayableEntity).\n"
                  + " Expected:\n" + _infoRecentSearchesBrowsablePlayable + "\n"
                  + " Found:\n" + _existingRecentSearchesBrowsablePlayable);
        }
        // Reached only after all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ee995030e5d6c78009ca26b6f0d88bf", "5b497ac5c1c28897475c7893d2d57d4d");
    // A null name gives an in-memory database; the callback is the RoomOpenHelper built above, so
    // every open goes through its create, migrate and validate steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder; by default it is the framework SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table DAO queries can observe; a Flow is only invalidated for tables named here.
    // Both maps are empty because there are no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlayableEntity","content","recent_searches_browsable_playable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since this writes to and then compacts the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure part way rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlayableEntity`");
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `recent_searches_browsable_playable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally so it runs even after a failed delete; the checkpoint moves the WAL contents
      // into the main file and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller holds an outer one, endTransaction
      // above only closed the nested level, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes Room must supply as instances; both lists are empty, so
  // the builder needs no converter objects.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DownloadsDao_Impl calls CustomTypeConverters' static methods, so it needs no instances.
    _typeConvertersMap.put(DownloadsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentSearchesDao.class, RecentSearchesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because no auto-migration is declared that would need a spec.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so every upgrade path must come from Migration objects given to the
    // builder.
    return Arrays.asList();
  }

  @Override
  public DownloadsDao downloadsDao() {
    // Fast path without locking once the DAO exists; the lock and second null check make two
    // simultaneous first calls still share one instance.
    if (_downloadsDao != null) {
      return _downloadsDao;
    } else {
      synchronized(this) {
        if(_downloadsDao == null) {
          _downloadsDao = new DownloadsDao_Impl(this);
        }
        return _downloadsDao;
      }
    }
  }

  @Override
  public RecentSearchesDao recentSearchesDao() {
    // Same double-checked pattern, locking on this database object like downloadsDao does.
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
        return _recentSearchesDao;
      }
    }
  }
}
