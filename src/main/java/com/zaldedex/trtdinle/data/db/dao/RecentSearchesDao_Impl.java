/*
 * Reads and writes the recent-searches table behind RecentSearchesDao. The constructor prepares
 * one insertion adapter and two reusable delete statements, all tied to the same RoomDatabase. The
 * suspend methods pass their work to CoroutinesRoom.execute, which runs it on Room's transaction
 * executor inside a transaction, while getAllImpl returns a Flow that re-runs its SELECT whenever
 * the invalidation tracker reports a write to the table. The type, artist and genre fields are
 * stored as text through CustomTypeConverters' static methods.
 */
package com.zaldedex.trtdinle.data.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zaldedex.trtdinle.core.entity.track.Artist;
import com.zaldedex.trtdinle.data.db.entities.CustomTypeConverters;
import com.zaldedex.trtdinle.data.db.entities.RecentSearchesBrowsablePlayableEntity;
import com.zaldedex.trtdinle.network.data.model.homepage.Type;
import com.zaldedex.trtdinle.network.data.model.search.GenresItem;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDao_Impl extends RecentSearchesDao {
  // The database whose connection every statement here compiles against and whose transactions
  // they join.
  private final RoomDatabase __db;

  // Built once per DAO; Room reuses its compiled INSERT whenever that statement is not already in
  // use.
  private final EntityInsertionAdapter<RecentSearchesBrowsablePlayableEntity> __insertionAdapterOfRecentSearchesBrowsablePlayableEntity;

  // SharedSQLiteStatement keeps one compiled statement and only compiles another while that one is
  // taken, so every acquire must be paired with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImpl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImplBrowsable;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchesBrowsablePlayableEntity = new EntityInsertionAdapter<RecentSearchesBrowsablePlayableEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) on pk lets SQLite pick the key: an entity with pk 0 is inserted as a new
        // row, while pk 7 replaces row 7. The 22 placeholders follow the column list, which bind
        // fills by index.
        return "INSERT OR REPLACE INTO `recent_searches_browsable_playable` (`pk`,`path`,`imageUrl`,`viewType`,`title`,`id`,`type`,`subTitle`,`audioUrl`,`duration`,`durationInSeconds`,`insertionTime`,`artist`,`genre`,`description`,`isLiked`,`isFavorite`,`lastPlayed`,`position`,`parentPath`,`shareUrl`,`parentTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchesBrowsablePlayableEntity value) {
        // pk is bound even when 0; the nullif in the SQL turns that into NULL.
        stmt.bindLong(1, value.getPk());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // viewType, title (5) and description (15) are NOT NULL columns without a default, so a
        // null in any of them makes the insert throw a constraint error.
        if (value.getViewType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // id is a plain column, not the key, so inserting an item that is already present adds a
        // second row unless pk matches an existing one.
        stmt.bindLong(6, value.getId());
        final String _tmp = CustomTypeConverters.fromArrayListArtist(value.getType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTitle());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudioUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getDurationInSeconds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDurationInSeconds());
        }
        // insertionTime is what getAllImpl orders by, newest first.
        stmt.bindLong(12, value.getInsertionTime());
        final String _tmp_1 = CustomTypeConverters.fromArrayListArtist(value.getArtist());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // Genres are stored as the text CustomTypeConverters produces and turned back by
        // fromStringGenres when read.
        final String _tmp_2 = CustomTypeConverters.fromArrayListGenres(value.getGenre());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        // Booleans are stored as 1 or 0 and read back with any non-zero value as true.
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.getLastPlayed() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        stmt.bindDouble(19, value.getPosition());
        if (value.getParentPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentPath());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareUrl());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getParentTitle());
        }
      }
    };
    // Empties the whole table; there is no WHERE clause.
    this.__preparedStmtOfDeleteAllImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_searches_browsable_playable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImplBrowsable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this id, which may be several since id is not unique.
        final String _query = "DELETE FROM recent_searches_browsable_playable WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertImplBrowsable(final RecentSearchesBrowsablePlayableEntity recent,
      final Continuation<? super Unit> continuation) {
    // With true, the callable runs on Room's transaction executor, and the caller suspends until
    // the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchesBrowsablePlayableEntity.insert(recent);
          // Marked successful only after the insert returned; an exception skips this line, and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllImpl(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement never stays marked as in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImpl.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is discarded; emptying an already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllImpl.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteImplBrowsable(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImplBrowsable.acquire();
        int _argIndex = 1;
        // The single ? in the DELETE is index 1; binding happens before the transaction and does
        // not touch the file.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // If no row has this id, nothing is deleted and nothing is reported.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteImplBrowsable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RecentSearchesBrowsablePlayableEntity>> getAllImpl() {
    // Rows come newest first because insertionTime sorts descending.
    final String _sql = "SELECT * FROM recent_searches_browsable_playable ORDER BY insertionTime DESC";
    // No arguments; this pooled query object serves every re-run of the Flow, not just one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs reads outside a transaction. The table name is what the invalidation tracker
    // watches: each insert or delete here re-runs call() and emits a fresh list to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_searches_browsable_playable"}, new Callable<List<RecentSearchesBrowsablePlayableEntity>>() {
      @Override
      public List<RecentSearchesBrowsablePlayableEntity> call() throws Exception {
        // false skips copying the cursor into memory, and null means the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run; a column missing from the table makes this
          // throw IllegalArgumentException.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfInsertionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertionTime");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPath");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTitle");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<RecentSearchesBrowsablePlayableEntity> _result = new ArrayList<RecentSearchesBrowsablePlayableEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchesBrowsablePlayableEntity _item;
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpViewType;
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final Long _tmpDurationInSeconds;
            // durationInSeconds is the only nullable number, so SQL NULL is checked explicitly,
            // since getLong on a NULL value can yield 0.
            if (_cursor.isNull(_cursorIndexOfDurationInSeconds)) {
              _tmpDurationInSeconds = null;
            } else {
              _tmpDurationInSeconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
            }
            final long _tmpInsertionTime;
            _tmpInsertionTime = _cursor.getLong(_cursorIndexOfInsertionTime);
            final List<Artist> _tmpArtist;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_1);
            final List<GenresItem> _tmpGenre;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenre);
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp_2);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp_3 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            final boolean _tmpLastPlayed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLastPlayed);
            _tmpLastPlayed = _tmp_5 != 0;
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final String _tmpParentPath;
            _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final String _tmpParentTitle;
            _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order of the table.
            _item = new RecentSearchesBrowsablePlayableEntity(_tmpPk,_tmpPath,_tmpImageUrl,_tmpViewType,_tmpTitle,_tmpId,_tmpType,_tmpSubTitle,_tmpAudioUrl,_tmpDuration,_tmpDurationInSeconds,_tmpInsertionTime,_tmpArtist,_tmpGenre,_tmpDescription,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpPosition,_tmpParentPath,_tmpShareUrl,_tmpParentTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage-collected, because the Flow
        // calls call() again after every change and needs the statement each time.
        _statement.release();
      }
    });
  }

  // Empty because every conversion here uses CustomTypeConverters' static methods;
  // AppDatabase_Impl reads this list as the DAO's converter requirements.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
