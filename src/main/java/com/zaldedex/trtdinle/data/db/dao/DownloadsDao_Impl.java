/*
 * Stores downloaded content groups and their playable items in two SQLite tables, `content` and
 * `PlayableEntity`, using Room's statement, cursor and LiveData helpers. A playable belongs to a
 * content row through its parentContentId column, and content.totalPercent and
 * content.downloadingState are recomputed from the playables by dedicated UPDATE statements. Each
 * write runs inside a transaction. Most writes reuse one shared prepared statement per query, and
 * the composite operations call the superclass body inside a transaction. Reads map cursor columns
 * back into entities, turning text columns into lists and types with CustomTypeConverters.
 * Relation reads first collect content ids, then load the matching playables in batches and attach
 * them to each content.
 */
package com.zaldedex.trtdinle.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.trtdinle.core.entity.track.Artist;
import com.zaldedex.trtdinle.data.db.entities.ContentEntity;
import com.zaldedex.trtdinle.data.db.entities.CustomTypeConverters;
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity;
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent;
import com.zaldedex.trtdinle.network.data.model.detail.Audio;
import com.zaldedex.trtdinle.network.data.model.homepage.Type;
import com.zaldedex.trtdinle.network.data.model.search.GenresItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of DownloadsDao against one RoomDatabase. All statement objects
 * are created in the constructor and are bound to that database for the life of the instance. The
 * unchecked and deprecation warnings are suppressed for the generic adapters and Room helpers used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadsDao_Impl extends DownloadsDao {
  // The database that every adapter, shared statement, cursor query and transaction goes through.
  // It also supplies the invalidation tracker that the LiveData queries use to rerun themselves
  // when their table changes.
  private final RoomDatabase __db;

  // Turns a PlayableEntity into one row of the PlayableEntity table. insertAll uses it to insert a
  // whole list.
  private final EntityInsertionAdapter<PlayableEntity> __insertionAdapterOfPlayableEntity;

  // Turns a ContentEntity into one row of the content table. insertContent uses it and returns the
  // new row id.
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  // Each SharedSQLiteStatement field holds one fixed UPDATE or DELETE that is reused across calls.
  // A method acquires it, binds its arguments, runs it inside a transaction and releases it in a
  // finally block, so the next caller can take the same compiled statement again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStateOfPlayable;

  // Holds the statement that recomputes one content's totalPercent as the average downloadPercent
  // of its playables.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalPercentOfParentContent;

  // Holds the statement that sets a content's downloadingState once every one of its playables has
  // reached state 3 or 4.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContentState;

  // Holds the statement that writes state 4 to a single playable, chosen by id.
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsFailed;

  // Holds the statement that deletes one content row by id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContent;

  // Holds the statement that deletes one playable row whose id matches the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayable;

  // Holds the statement that sets state 5 on one playable. deleteRemovingPlayables later deletes
  // every row in that state.
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsRemoving;

  // Holds the sweep that deletes every playable in state 5, whatever content it belongs to.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemovingPlayables;

  // Holds the statement that empties the content table; playable rows are left alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  // Holds the statement that empties the PlayableEntity table; content rows are left alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayables;

  // Holds the statement that deletes a playable only when both its id and its parentContentId
  // match.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayableOfContent;

  // Builds the two insertion adapters and the eleven shared statements. Each createQuery only
  // supplies SQL text, which is compiled when the statement is first acquired. Until a method is
  // called, no query runs.
  public DownloadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the placeholder numbers in bind must stay in the same
    // order. Adding a column to one without the other shifts every later value into the wrong
    // column.
    this.__insertionAdapterOfPlayableEntity = new EntityInsertionAdapter<PlayableEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a uniqueness or NOT NULL constraint fail the statement
        // instead of replacing an existing row. There are 28 named columns and 28 placeholders,
        // and bind fills them as positions 1 to 28.
        return "INSERT OR ABORT INTO `PlayableEntity` (`playablePath`,`id`,`title`,`description`,`imageUrl`,`coverImage`,`genre`,`type`,`episodeNo`,`playableDuration`,`publish_date`,`showTitle`,`showId`,`artist`,`position`,`isLiked`,`isFavorite`,`lastPlayed`,`shareUrl`,`parentPath`,`parentContentId`,`downloadPercent`,`downloadingState`,`retryCount`,`insertDate`,`duration`,`url`,`downloadUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement's 1-based placeholders. Nullable strings and boxed
      // numbers become SQL NULL when absent. The genre list, the type and the artist list are
      // turned into text by CustomTypeConverters, booleans become 1 or 0, and the nested Audio
      // object is spread over the last three columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlayableEntity value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImage());
        }
        // The genre list is stored as the converter's text form. If the converter returns null,
        // the column gets NULL, and fromStringGenres receives that null again on read.
        final String _tmp = CustomTypeConverters.fromArrayListGenres(value.getGenre());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The type value goes into column 8 as text made by the converter, and every reader in
        // this class turns it back with fromStringType. getLiveDownlodedPodcsts matches this
        // stored text against the literal 'episode'.
        final String _tmp_1 = CustomTypeConverters.fromArrayListArtist(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // episodeNo is a boxed number. Checking it for null first means a missing episode number
        // is stored as NULL instead of failing while unboxing into bindLong.
        if (value.getEpisodeNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEpisodeNo());
        }
        // This entity-level duration is text and goes into the playableDuration column. The
        // separate numeric `duration` column, at position 26, belongs to the nested Audio object.
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getPublish_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublish_date());
        }
        if (value.getShowTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowTitle());
        }
        // showId is also boxed and nullable. Readers use isNull on this column to turn NULL back
        // into a null Long rather than 0.
        if (value.getShowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getShowId());
        }
        final String _tmp_2 = CustomTypeConverters.fromArrayListArtist(value.getArtist());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // position has no null branch and is always written as a REAL. Readers take it back with
        // getDouble.
        stmt.bindDouble(15, value.getPosition());
        // The three flags are stored as integers 1 or 0. Every reader in this class treats any
        // non-zero value as true, so a stored 2 would still read as true.
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.getLastPlayed() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.getShareUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareUrl());
        }
        if (value.getParentPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentPath());
        }
        // parentContentId ties the playable to a content id. It has no null branch here, and the
        // relation loader, updateContentState, updateTotalPercentOfParentContent and
        // getContentOfPlayable all select playables by this column.
        stmt.bindLong(21, value.getParentContentId());
        // These three counters are bound as plain integers. updateDownloadStateOfPlayable,
        // markItemAsFailed, markItemAsRemoving and updatePlayablesRetryCount change them later
        // without rewriting the rest of the row.
        stmt.bindLong(22, value.getDownloadPercent());
        stmt.bindLong(23, value.getDownloadingState());
        stmt.bindLong(24, value.getRetryCount());
        // The insert date becomes a Long timestamp through the converter, and a null result is
        // stored as NULL. Only content's insertDate is compared with a limit, by getOldContents;
        // this playable column is only read back.
        final Long _tmp_6 = CustomTypeConverters.dateToTimestamp(value.getInsertDate());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_6);
        }
        // The Audio object is flattened into duration, url and downloadUrl. A null Audio writes
        // three NULLs. On read, three NULLs rebuild a null Audio, so an Audio whose three fields
        // are all null comes back as null rather than as an empty object.
        final Audio _tmpAudio = value.getAudio();
        if (_tmpAudio != null) {
          if (_tmpAudio.getDuration() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpAudio.getDuration());
          }
          if (_tmpAudio.getUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAudio.getUrl());
          }
          if (_tmpAudio.getDownloadUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAudio.getDownloadUrl());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // The content adapter has the same binding scheme as the playable one, but it has no parent
    // columns or Audio fields. It adds noOfItems and totalPercent, and its target table is named
    // `content`.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 23 columns and 23 placeholders, and bind fills them in the listed order. The
        // same OR ABORT rule applies, so a conflicting content row makes insertContent throw
        // instead of overwriting.
        return "INSERT OR ABORT INTO `content` (`contentPath`,`id`,`title`,`description`,`imageUrl`,`noOfItems`,`coverImage`,`genre`,`type`,`episodeNo`,`duration`,`publish_date`,`showTitle`,`showId`,`artist`,`position`,`isLiked`,`isFavorite`,`lastPlayed`,`shareUrl`,`insertDate`,`downloadingState`,`totalPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 23 for one ContentEntity. Strings and boxed numbers become NULL when
      // absent, lists and type go through the converters, and booleans become 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        // noOfItems is a boxed Integer. A missing count is stored as NULL, and readers turn NULL
        // back into null rather than 0.
        if (value.getNoOfItems() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNoOfItems());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverImage());
        }
        final String _tmp = CustomTypeConverters.fromArrayListGenres(value.getGenre());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = CustomTypeConverters.fromArrayListArtist(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getEpisodeNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEpisodeNo());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getPublish_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublish_date());
        }
        if (value.getShowTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowTitle());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShowId());
        }
        final String _tmp_2 = CustomTypeConverters.fromArrayListArtist(value.getArtist());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        stmt.bindDouble(16, value.getPosition());
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        final int _tmp_5 = value.getLastPlayed() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.getShareUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShareUrl());
        }
        // The content's insert date is the value that getOldContents compares with its limit
        // argument. A NULL stored here never satisfies `insertDate < ?`, so such a content is
        // never returned as old.
        final Long _tmp_6 = CustomTypeConverters.dateToTimestamp(value.getInsertDate());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        // downloadingState and totalPercent are written once here. After that they are normally
        // changed by updateContentState and updateTotalPercentOfParentContent, which derive them
        // from the playables.
        stmt.bindLong(22, value.getDownloadingState());
        stmt.bindLong(23, value.getTotalPercent());
      }
    };
    // Its placeholders are state, percent and the row id, in that order.
    // updateDownloadStateOfPlayable binds them in exactly this sequence.
    this.__preparedStmtOfUpdateDownloadStateOfPlayable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayableEntity SET downloadingState=?, downloadPercent = ? WHERE id= ?";
        return _query;
      }
    };
    // Both placeholders receive the same content id. The first restricts the inner AVG to that
    // content's playables, and the second picks the content row to update.
    this.__preparedStmtOfUpdateTotalPercentOfParentContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: if content 7 has playables with downloadPercent 100, 50 and 0, the AVG is 50,
        // so totalPercent becomes 50. If the content has no playables, AVG over zero rows is NULL,
        // and that NULL is written into totalPercent.
        final String _query = "UPDATE CONTENT SET totalPercent = (SELECT AVG(downloadPercent)  FROM PLAYABLEENTITY WHERE parentContentId = ?) WHERE id=?";
        return _query;
      }
    };
    // All four placeholders receive the same content id: one for the CASE subquery, one for the
    // row filter, and two for the completeness check.
    this.__preparedStmtOfUpdateContentState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause only lets the update through when the number of this content's
        // playables in state 3 or 4 equals the number of all its playables. The CASE then writes 4
        // if at least one playable is in state 4, and 3 otherwise. Example: states 3,3,4 give 3=3,
        // so 4 is written. States 3,3,3 write 3. States 3,1,4 give 2≠3, so nothing changes. A
        // content with no playables gives 0=0, so 3 is written.
        final String _query = "UPDATE CONTENT SET downloadingState = CASE  WHEN (SELECT (COUNT(1)>0) as minOneError FROM PLAYABLEENTITY WHERE parentContentId = ? AND downloadingState=4) THEN 4 ELSE  3 END WHERE id=? AND (SELECT COUNT(1) = (SELECT COUNT(1) FROM PLAYABLEENTITY WHERE parentContentId = ?) FROM PLAYABLEENTITY WHERE parentContentId = ? AND downloadingState IN (4,3))";
        return _query;
      }
    };
    // Writes state 4 to one playable. This is the value that updateContentState's CASE looks for,
    // and getErrorDownload searches content rows for the same value.
    this.__preparedStmtOfMarkItemAsFailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayableEntity SET downloadingState=4 WHERE id=?";
        return _query;
      }
    };
    // Deletes one content row by id. The statement itself removes no playable rows, so any
    // playables with that parentContentId stay in their table.
    this.__preparedStmtOfDeleteContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content WHERE id=?";
        return _query;
      }
    };
    // Deletes the single playable whose id equals the bound value.
    this.__preparedStmtOfDeletePlayable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayableEntity WHERE id=?";
        return _query;
      }
    };
    // Sets state 5 on one playable without deleting it. Removal happens in two steps: rows are
    // marked here, and deleteRemovingPlayables removes every marked row later in one statement.
    this.__preparedStmtOfMarkItemAsRemoving = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayableEntity SET downloadingState=5 WHERE id= ?";
        return _query;
      }
    };
    // Deletes every playable in state 5, regardless of its parentContentId.
    this.__preparedStmtOfDeleteRemovingPlayables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayableEntity WHERE downloadingState=5";
        return _query;
      }
    };
    // Removes every content row. This statement leaves PlayableEntity untouched.
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Content";
        return _query;
      }
    };
    // Removes every playable row. This statement leaves content untouched.
    this.__preparedStmtOfDeleteAllPlayables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayableEntity";
        return _query;
      }
    };
    // Requires both id and parentContentId to match. A playable id given with the wrong content id
    // deletes nothing.
    this.__preparedStmtOfDeletePlayableOfContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PLAYABLEENTITY WHERE id=? AND parentContentId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row fails, for example because of an OR
  // ABORT conflict, the exception skips setTransactionSuccessful and endTransaction rolls back the
  // rows already inserted from the same list. An empty list inserts nothing and commits an empty
  // transaction.
  @Override
  public void insertAll(final List<PlayableEntity> playables) {
    // This is Room's check that a blocking DAO call is not made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayableEntity.insert(playables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that insertAndReturnId reports for the new content row. The transaction
  // makes the insert and the returned id belong to one committed unit.
  @Override
  public long insertContent(final ContentEntity contentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContentEntity.insertAndReturnId(contentEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insert inside one transaction. All of its writes commit together, or, if
  // it throws, setTransactionSuccessful is never reached and endTransaction undoes them all.
  @Override
  public void insert(final PlayableWithContent playableWithContent) {
    __db.beginTransaction();
    try {
      super.insert(playableWithContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's deleteAllEntities in a transaction, so a failure part-way leaves both
  // tables as they were before the call.
  @Override
  public void deleteAllEntities() {
    __db.beginTransaction();
    try {
      super.deleteAllEntities();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's deleteOldDownloads in a transaction and passes its id list through
  // unchanged. The list is returned only after the commit path has been marked successful.
  @Override
  public List<Long> deleteOldDownloads() {
    __db.beginTransaction();
    try {
      List<Long> _result = super.deleteOldDownloads();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's deleteContentWithPlayableButMultiples(contentId) in a transaction and
  // returns its id list. An exception in the superclass rolls back every delete it made.
  @Override
  public List<Long> deleteContentWithPlayableButMultiples(final long contentId) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.deleteContentWithPlayableButMultiples(contentId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's getErrorDownloadsAndIncreaseRetryCount(contentId) in a transaction, so
  // the reads and retry-count increments it performs commit as one unit together with the list it
  // returns.
  @Override
  public List<Long> getErrorDownloadsAndIncreaseRetryCount(final long contentId) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.getErrorDownloadsAndIncreaseRetryCount(contentId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a playable's state and percent in one UPDATE. The path argument fills the third
  // placeholder, which is compared with the id column. The row count from executeUpdateDelete is
  // ignored, so a call that matches no row fails silently.
  @Override
  public void updateDownloadStateOfPlayable(final String path, final int state, final int percent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStateOfPlayable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, percent);
    _argIndex = 3;
    // A null path binds NULL, and `id = NULL` is never true in SQL, so nothing is updated in that
    // case.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Binding happens before the transaction begins. The release in the finally block returns the
    // shared statement even when executeUpdateDelete throws, so later calls can still acquire it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStateOfPlayable.release(_stmt);
    }
  }

  // Returns the number of content rows updated: 1 when a content with that id exists, 0 when it
  // does not. The recomputed percent itself is not returned.
  @Override
  public int updateTotalPercentOfParentContent(final long parentContentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalPercentOfParentContent.acquire();
    int _argIndex = 1;
    // The same id is bound twice, once for the inner AVG over playables and once for the outer
    // content row.
    _stmt.bindLong(_argIndex, parentContentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentContentId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalPercentOfParentContent.release(_stmt);
    }
  }

  // Recomputes a content's state from its playables using the guarded CASE statement. If some
  // playable is still outside states 3 and 4, the row is left unchanged and no error is raised.
  @Override
  public void updateContentState(final long contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentState.acquire();
    int _argIndex = 1;
    // The four binds must all carry the same contentId. Giving any placeholder a different id
    // would compare the counts of two different contents.
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContentState.release(_stmt);
    }
  }

  // Sets one playable to state 4. Callers that want the content's own state to follow still have
  // to call updateContentState, because this statement does not touch the content table.
  @Override
  public void markItemAsFailed(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsFailed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsFailed.release(_stmt);
    }
  }

  // Deletes a content row by id inside a transaction. Deleting an id that does not exist changes
  // nothing and does not throw.
  @Override
  public void deleteContent(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContent.release(_stmt);
    }
  }

  // Deletes the playable whose id equals the bound path value. A null path binds NULL and matches
  // no row.
  @Override
  public void deletePlayable(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayable.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayable.release(_stmt);
    }
  }

  // Marks the playable whose id equals the bound path with state 5. The row stays readable, and
  // getPlayableLive observers see the new state, until deleteRemovingPlayables runs.
  @Override
  public void markItemAsRemoving(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsRemoving.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsRemoving.release(_stmt);
    }
  }

  // Runs the state-5 sweep with no arguments, removing every marked playable in one statement and
  // one transaction.
  @Override
  public void deleteRemovingPlayables() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemovingPlayables.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRemovingPlayables.release(_stmt);
    }
  }

  // Empties the content table in a transaction. Pair it with deleteAllPlayables when both tables
  // should be cleared.
  @Override
  public void deleteAllContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  // Empties the PlayableEntity table in a transaction. Content rows and their totalPercent values
  // are not recomputed.
  @Override
  public void deleteAllPlayables() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayables.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayables.release(_stmt);
    }
  }

  // Deletes a playable only if it belongs to the given content. The two binds follow the
  // statement's order: playable id first, content id second.
  @Override
  public void deletePlayableOfContent(final long playableId, final long contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayableOfContent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playableId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayableOfContent.release(_stmt);
    }
  }

  // Loads one content together with all its playables. It reads the content row, collects its id,
  // loads the child playables into a list for that id, then builds a PlayableWithContent from the
  // first row. It returns null when no content has that id.
  @Override
  public PlayableWithContent getContentWithPlayables(final long id) {
    final String _sql = "SELECT * FROM content WHERE id=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It is given back
    // in the finally block through _statement.release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The content read and the playable read share one transaction, so both see the same database
    // state even if another thread writes between them.
    __db.beginTransaction();
    try {
      // Passes true as the copy flag, as getOldContents does; the single-table reads in this class
      // pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPath");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
        final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
        final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
        final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
        final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
        final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
        final int _cursorIndexOfTotalPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPercent");
        // Maps each content id to an initially empty list. The relation loader appends playables
        // into these same list objects, so this map is how children reach their parent.
        final LongSparseArray<ArrayList<PlayableEntity>> _collectionPlayables = new LongSparseArray<ArrayList<PlayableEntity>>();
        // The first pass only collects ids. If two rows carried the same id, they would share one
        // list, because the existing entry is reused.
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PlayableEntity> _tmpPlayablesCollection = _collectionPlayables.get(_tmpKey);
          if (_tmpPlayablesCollection == null) {
            _tmpPlayablesCollection = new ArrayList<PlayableEntity>();
            _collectionPlayables.put(_tmpKey, _tmpPlayablesCollection);
          }
        }
        // Rewinds to before the first row so that moveToFirst and the second pass start at the
        // beginning again after the id scan.
        _cursor.moveToPosition(-1);
        // Runs the PlayableEntity query for all collected ids and fills the lists in
        // _collectionPlayables before any PlayableWithContent is built.
        __fetchRelationshipPlayableEntityAscomTrtTrtdinleDataDbEntitiesPlayableEntity(_collectionPlayables);
        final PlayableWithContent _result;
        // Only the first row becomes the result. With no matching row, the method returns null
        // instead of a PlayableWithContent with a null content.
        if (_cursor.moveToFirst()) {
          final ContentEntity _tmpContent;
          // The content object is null only when every one of its 23 columns is NULL in this row.
          // Any single non-null column is enough to build a ContentEntity.
          if (!(_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfNoOfItems) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEpisodeNo) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfShowTitle) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfArtist) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastPlayed) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfInsertDate) && _cursor.isNull(_cursorIndexOfDownloadingState) && _cursor.isNull(_cursorIndexOfTotalPercent))) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Integer _tmpNoOfItems;
            // noOfItems is read through isNull, so a NULL stays null. getInt alone would give a
            // plain int and could not express a missing value.
            if (_cursor.isNull(_cursorIndexOfNoOfItems)) {
              _tmpNoOfItems = null;
            } else {
              _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
            }
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            final List<GenresItem> _tmpGenre;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGenre);
            // The genre text is turned back into a list by the converter. Whatever the converter
            // returns for a NULL column is passed on unchanged.
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
            final Type _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
            final Long _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
            }
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpPublish_date;
            _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final Long _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
            }
            final List<Artist> _tmpArtist;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final boolean _tmpIsLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any non-zero stored integer reads as true, matching the 1/0 written by the adapter.
            _tmpIsLiked = _tmp_3 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            final boolean _tmpLastPlayed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLastPlayed);
            _tmpLastPlayed = _tmp_5 != 0;
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final Date _tmpInsertDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            // The stored Long timestamp, or null, goes back through the converter to a Date.
            _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
            final int _tmpDownloadingState;
            _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
            final int _tmpTotalPercent;
            _tmpTotalPercent = _cursor.getInt(_cursorIndexOfTotalPercent);
            _tmpContent = new ContentEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpNoOfItems,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpInsertDate,_tmpDownloadingState,_tmpTotalPercent);
          }  else  {
            _tmpContent = null;
          }
          // Looks up the children by this row's id. An id missing from the map falls back to a new
          // empty list, so the result always has a non-null playable list.
          ArrayList<PlayableEntity> _tmpPlayablesCollection_1 = _collectionPlayables.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpPlayablesCollection_1 == null) {
            _tmpPlayablesCollection_1 = new ArrayList<PlayableEntity>();
          }
          _result = new PlayableWithContent(_tmpContent,_tmpPlayablesCollection_1);
        } else {
          _result = null;
        }
        // Nothing has been written, but marking the transaction successful makes endTransaction
        // commit rather than roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns each distinct parentContentId found among playables, meaning every content that still
  // has at least one playable. There is no ORDER BY, so the order of ids is not defined.
  @Override
  public List<Long> getDistinctDownloadingStateDownloads() {
    final String _sql = "SELECT DISTINCT parentContentId FROM PlayableEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so it never grows while filling.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL parentContentId would be added as a null element rather than being skipped, so
        // callers that unbox the values must expect nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the content that owns a playable through a subquery on parentContentId. If the playable
  // does not exist, the subquery yields NULL, `id = NULL` matches nothing, and the method returns
  // null.
  @Override
  public ContentEntity getContentOfPlayable(final long playableId) {
    final String _sql = "SELECT * FROM CONTENT WHERE  id= (SELECT parentContentId FROM PlayableEntity WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
      final int _cursorIndexOfTotalPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPercent");
      final ContentEntity _result;
      // Only the first matching row is mapped. Without a row, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Integer _tmpNoOfItems;
        if (_cursor.isNull(_cursorIndexOfNoOfItems)) {
          _tmpNoOfItems = null;
        } else {
          _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        }
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        final List<GenresItem> _tmpGenre;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGenre);
        _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
        final Type _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
        final Long _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
        }
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpPublish_date;
        _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpShowTitle;
        _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
        final Long _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
        }
        final List<Artist> _tmpArtist;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
        _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
        final double _tmpPosition;
        _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        final Date _tmpInsertDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
        final int _tmpDownloadingState;
        _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
        final int _tmpTotalPercent;
        _tmpTotalPercent = _cursor.getInt(_cursorIndexOfTotalPercent);
        _result = new ContentEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpNoOfItems,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpInsertDate,_tmpDownloadingState,_tmpTotalPercent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one playable by id, or null when none exists. The entity's text duration comes from
  // playableDuration, while the numeric `duration` column goes into Audio; swapping the two would
  // put text into a Double.
  @Override
  public PlayableEntity getPlayable(final long id) {
    final String _sql = "SELECT * FROM PlayableEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "playablePath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      // playableDuration is the column that feeds the entity's duration string. The plain
      // `duration` index further down belongs to the Audio object.
      final int _cursorIndexOfPlayableDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playableDuration");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPath");
      final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
      final int _cursorIndexOfDownloadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPercent");
      final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final PlayableEntity _result;
      // With no row for this id, the method returns null. With a row, every column index above
      // must exist, because getColumnIndexOrThrow fails on a missing column.
      if (_cursor.moveToFirst()) {
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        final List<GenresItem> _tmpGenre;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGenre);
        _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
        final Type _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
        final Long _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
        }
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfPlayableDuration);
        final String _tmpPublish_date;
        _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpShowTitle;
        _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
        final Long _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
        }
        final List<Artist> _tmpArtist;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
        _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
        final double _tmpPosition;
        _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        final String _tmpParentPath;
        _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        final long _tmpParentContentId;
        _tmpParentContentId = _cursor.getLong(_cursorIndexOfParentContentId);
        final int _tmpDownloadPercent;
        _tmpDownloadPercent = _cursor.getInt(_cursorIndexOfDownloadPercent);
        final int _tmpDownloadingState;
        _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final Date _tmpInsertDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
        final Audio _tmpAudio;
        // Audio is rebuilt only when at least one of its three columns is non-null. This reverses
        // the adapter, which writes three NULLs for a null Audio.
        if (_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpAudio = null;
        } else {
          final Double _tmpDuration_1;
          // Audio's duration is a boxed Double, so NULL is kept as null rather than read as 0.0.
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration_1 = null;
          } else {
            _tmpDuration_1 = _cursor.getDouble(_cursorIndexOfDuration);
          }
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpDownloadUrl;
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
          _tmpAudio = new Audio(_tmpDuration_1,_tmpUrl,_tmpDownloadUrl);
        }
        // The constructor argument order differs from the column order. For example, audio comes
        // right after artist, so arguments must be matched by the constructor's parameters and not
        // by the SELECT order.
        _result = new PlayableEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpAudio,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpParentPath,_tmpParentContentId,_tmpDownloadPercent,_tmpDownloadingState,_tmpRetryCount,_tmpInsertDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that re-reads one playable each time the PlayableEntity table changes. The
  // long argument is bound to the id placeholder once, when the LiveData is created.
  @Override
  public LiveData<PlayableEntity> getPlayableLive(final long path) {
    final String _sql = "SELECT * FROM PlayableEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, path);
    // The invalidation tracker watches only PlayableEntity. Any insert, update or delete on that
    // table makes the callable run again. The false flag runs each read without wrapping it in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayableEntity"}, false, new Callable<PlayableEntity>() {
      @Override
      public PlayableEntity call() throws Exception {
        // The same bound statement is executed on every rerun, so the id never changes for the
        // life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "playablePath");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfPlayableDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playableDuration");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPath");
          final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
          final int _cursorIndexOfDownloadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPercent");
          final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final PlayableEntity _result;
          // When the row is deleted, the callable returns null and observers receive null for this
          // id.
          if(_cursor.moveToFirst()) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            final List<GenresItem> _tmpGenre;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGenre);
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
            final Type _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
            final Long _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
            }
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfPlayableDuration);
            final String _tmpPublish_date;
            _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final Long _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
            }
            final List<Artist> _tmpArtist;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final String _tmpParentPath;
            _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            final long _tmpParentContentId;
            _tmpParentContentId = _cursor.getLong(_cursorIndexOfParentContentId);
            final int _tmpDownloadPercent;
            _tmpDownloadPercent = _cursor.getInt(_cursorIndexOfDownloadPercent);
            final int _tmpDownloadingState;
            _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final Date _tmpInsertDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
            final Audio _tmpAudio;
            if (_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpAudio = null;
            } else {
              final Double _tmpDuration_1;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration_1 = null;
              } else {
                _tmpDuration_1 = _cursor.getDouble(_cursorIndexOfDuration);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              _tmpAudio = new Audio(_tmpDuration_1,_tmpUrl,_tmpDownloadUrl);
            }
            _result = new PlayableEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpAudio,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpParentPath,_tmpParentContentId,_tmpDownloadPercent,_tmpDownloadingState,_tmpRetryCount,_tmpInsertDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query has to stay acquired while the LiveData may still rerun. It is given back
      // only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of one content row that re-reads whenever the content table changes. Writes
  // that touch only PlayableEntity do not trigger it, but updateContentState and
  // updateTotalPercentOfParentContent do, because they update content.
  @Override
  public LiveData<ContentEntity> getContentLive(final long id) {
    final String _sql = "SELECT * FROM content WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the content table alone means that progress written by
    // updateDownloadStateOfPlayable reaches observers only after a content-level update runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"content"}, false, new Callable<ContentEntity>() {
      @Override
      public ContentEntity call() throws Exception {
        // Each rerun opens a fresh cursor on the same bound query and closes it in the finally
        // block. The query object itself is kept until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPath");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
          final int _cursorIndexOfTotalPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPercent");
          final ContentEntity _result;
          // A missing row gives null to observers, the same case that a deleted content produces.
          if(_cursor.moveToFirst()) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Integer _tmpNoOfItems;
            if (_cursor.isNull(_cursorIndexOfNoOfItems)) {
              _tmpNoOfItems = null;
            } else {
              _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
            }
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            final List<GenresItem> _tmpGenre;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGenre);
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
            final Type _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
            final Long _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
            }
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpPublish_date;
            _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final Long _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
            }
            final List<Artist> _tmpArtist;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final Date _tmpInsertDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
            final int _tmpDownloadingState;
            _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
            final int _tmpTotalPercent;
            _tmpTotalPercent = _cursor.getInt(_cursorIndexOfTotalPercent);
            _result = new ContentEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpNoOfItems,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpInsertDate,_tmpDownloadingState,_tmpTotalPercent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled content query once the callable is garbage-collected, because reruns
      // keep using it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a content row by id. It maps columns exactly as getContentLive does and
  // returns null when no row matches.
  @Override
  public ContentEntity getContent(final long id) {
    final String _sql = "SELECT * FROM content WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check runs after binding but before the query, so a call made from inside a suspending
    // transaction fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
      final int _cursorIndexOfTotalPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPercent");
      final ContentEntity _result;
      // Only the first row is mapped. An unknown id returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Integer _tmpNoOfItems;
        if (_cursor.isNull(_cursorIndexOfNoOfItems)) {
          _tmpNoOfItems = null;
        } else {
          _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        }
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        final List<GenresItem> _tmpGenre;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGenre);
        _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
        final Type _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
        final Long _tmpEpisodeNo;
        if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
          _tmpEpisodeNo = null;
        } else {
          _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
        }
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpPublish_date;
        _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpShowTitle;
        _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
        final Long _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
        }
        final List<Artist> _tmpArtist;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
        _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
        final double _tmpPosition;
        _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        final Date _tmpInsertDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
        final int _tmpDownloadingState;
        _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
        final int _tmpTotalPercent;
        _tmpTotalPercent = _cursor.getInt(_cursorIndexOfTotalPercent);
        _result = new ContentEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpNoOfItems,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpInsertDate,_tmpDownloadingState,_tmpTotalPercent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every playable whose stored type text is exactly 'episode'. The match is
  // against the converter's text form, so a different spelling or case stored by
  // fromArrayListArtist would not match.
  @Override
  public LiveData<List<PlayableEntity>> getLiveDownlodedPodcsts() {
    final String _sql = "SELECT * FROM PlayableEntity WHERE type='episode'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list is recomputed on any PlayableEntity change, including progress and state updates,
    // not only inserts and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayableEntity"}, false, new Callable<List<PlayableEntity>>() {
      @Override
      public List<PlayableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "playablePath");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfPlayableDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playableDuration");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPath");
          final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
          final int _cursorIndexOfDownloadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPercent");
          final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          // The capacity is taken from the row count. An empty table yields an empty list, never
          // null.
          final List<PlayableEntity> _result = new ArrayList<PlayableEntity>(_cursor.getCount());
          // Each row builds a full PlayableEntity with the same column mapping as getPlayable,
          // including the rule that rebuilds Audio.
          while(_cursor.moveToNext()) {
            final PlayableEntity _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            final List<GenresItem> _tmpGenre;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGenre);
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
            final Type _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
            final Long _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
            }
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfPlayableDuration);
            final String _tmpPublish_date;
            _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final Long _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
            }
            final List<Artist> _tmpArtist;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final String _tmpParentPath;
            _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            final long _tmpParentContentId;
            _tmpParentContentId = _cursor.getLong(_cursorIndexOfParentContentId);
            final int _tmpDownloadPercent;
            _tmpDownloadPercent = _cursor.getInt(_cursorIndexOfDownloadPercent);
            final int _tmpDownloadingState;
            _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final Date _tmpInsertDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
            final Audio _tmpAudio;
            // An Audio is made only if one of duration, url or downloadUrl is non-null; otherwise
            // the playable's audio is null.
            if (_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpAudio = null;
            } else {
              final Double _tmpDuration_1;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration_1 = null;
              } else {
                _tmpDuration_1 = _cursor.getDouble(_cursorIndexOfDuration);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              _tmpAudio = new Audio(_tmpDuration_1,_tmpUrl,_tmpDownloadUrl);
            }
            _item = new PlayableEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpAudio,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpParentPath,_tmpParentContentId,_tmpDownloadPercent,_tmpDownloadingState,_tmpRetryCount,_tmpInsertDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns false when exactly one playable row has this id, and true otherwise. Example: one
  // matching row gives CASE 1 → 0 → false; two rows give 1 → true; no rows give COUNT 0 → 1 →
  // true, so a missing playable also counts as multiple.
  @Override
  public boolean isMultipleDownload(final long playableId) {
    final String _sql = "SELECT CASE COUNT(1) WHEN 1 THEN 0 ELSE 1 END FROM PlayableEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An aggregate query without GROUP BY always yields one row, so the false branch only
      // matters if the cursor is unexpectedly empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every content whose stored insertDate timestamp is below limit, each with its
  // playables attached. Example: contents stored with 100 and 200 and a limit of 150 return only
  // the first. Rows with a NULL insertDate never match.
  @Override
  public List<PlayableWithContent> getOldContents(final long limit) {
    final String _sql = "SELECT * FROM content WHERE insertDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // This read is not wrapped in its own transaction, unlike getContentWithPlayables, so the
    // content query and the playable query run as separate reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingState");
      final int _cursorIndexOfTotalPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPercent");
      // One empty list per content id. The relation loader fills these lists, and the second pass
      // below reads them back by id.
      final LongSparseArray<ArrayList<PlayableEntity>> _collectionPlayables = new LongSparseArray<ArrayList<PlayableEntity>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PlayableEntity> _tmpPlayablesCollection = _collectionPlayables.get(_tmpKey);
        if (_tmpPlayablesCollection == null) {
          _tmpPlayablesCollection = new ArrayList<PlayableEntity>();
          _collectionPlayables.put(_tmpKey, _tmpPlayablesCollection);
        }
      }
      // Rewinds so that the second loop's moveToNext starts again at the first row.
      _cursor.moveToPosition(-1);
      // Loads the playables of all old contents at once, in batches if there are many ids, before
      // any result object is built.
      __fetchRelationshipPlayableEntityAscomTrtTrtdinleDataDbEntitiesPlayableEntity(_collectionPlayables);
      final List<PlayableWithContent> _result = new ArrayList<PlayableWithContent>(_cursor.getCount());
      // The second pass builds one PlayableWithContent per content row, in cursor order.
      while(_cursor.moveToNext()) {
        final PlayableWithContent _item;
        final ContentEntity _tmpContent;
        // A content becomes null only if all 23 columns are NULL. Otherwise it is built from this
        // row even if some fields are missing.
        if (!(_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfNoOfItems) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEpisodeNo) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfShowTitle) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfArtist) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastPlayed) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfInsertDate) && _cursor.isNull(_cursorIndexOfDownloadingState) && _cursor.isNull(_cursorIndexOfTotalPercent))) {
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final Integer _tmpNoOfItems;
          if (_cursor.isNull(_cursorIndexOfNoOfItems)) {
            _tmpNoOfItems = null;
          } else {
            _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
          }
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          final List<GenresItem> _tmpGenre;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfGenre);
          _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
          final Type _tmpType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
          _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
          final Long _tmpEpisodeNo;
          if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
            _tmpEpisodeNo = null;
          } else {
            _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
          }
          final String _tmpDuration;
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          final String _tmpPublish_date;
          _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
          final String _tmpShowTitle;
          _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
          final Long _tmpShowId;
          if (_cursor.isNull(_cursorIndexOfShowId)) {
            _tmpShowId = null;
          } else {
            _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
          }
          final List<Artist> _tmpArtist;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
          _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
          final double _tmpPosition;
          _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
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
          final String _tmpShareUrl;
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          final Date _tmpInsertDate;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfInsertDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
          }
          _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
          final int _tmpDownloadingState;
          _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
          final int _tmpTotalPercent;
          _tmpTotalPercent = _cursor.getInt(_cursorIndexOfTotalPercent);
          _tmpContent = new ContentEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpNoOfItems,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpInsertDate,_tmpDownloadingState,_tmpTotalPercent);
        }  else  {
          _tmpContent = null;
        }
        // The children list is never null. A content without playables gets an empty list.
        ArrayList<PlayableEntity> _tmpPlayablesCollection_1 = _collectionPlayables.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpPlayablesCollection_1 == null) {
          _tmpPlayablesCollection_1 = new ArrayList<PlayableEntity>();
        }
        _item = new PlayableWithContent(_tmpContent,_tmpPlayablesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ids of content rows in state 4, the value that updateContentState writes when at
  // least one of a content's playables is in state 4.
  @Override
  public List<Long> getErrorDownload() {
    final String _sql = "SELECT id FROM content WHERE downloadingState = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count, and a NULL id is added as a null element.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds one to retryCount for every playable whose id is in the arguments, in a single UPDATE.
  // Example: ids 3, 8, 9 produce `IN (?,?,?)` and raise those three rows by one each. A repeated
  // id is still raised only once, because IN tests membership.
  @Override
  public void updatePlayablesRetryCount(final long... playableIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE playableentity SET retryCount = retryCount+1 WHERE id in (");
    final int _inputSize = playableIds.length;
    // One placeholder is appended per id, so the SQL text changes with the argument count. This is
    // why a fresh statement is compiled on each call instead of using a shared one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in array order starting at placeholder 1. Bind order does not matter for IN,
    // but the count must match the placeholders.
    for (long _item : playableIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the playables whose parentContentId is a key of _map and appends each one to the list
  // stored under that key. The lists are the same objects the caller holds, so results reach the
  // caller without being returned.
  private void __fetchRelationshipPlayableEntityAscomTrtTrtdinleDataDbEntitiesPlayableEntity(
      final LongSparseArray<ArrayList<PlayableEntity>> _map) {
    // No keys means no query, and the caller's lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys would exceed SQLite's bind-argument limit in one IN list, so the map is split.
    // Example: with Room's limit of 999 and 2000 keys, the loop recurses with 999, then 999, then
    // the remaining 2 keys. Each batch shares the original list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PlayableEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PlayableEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full, it is loaded and a fresh batch map is started, so no key is sent
        // twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlayableEntityAscomTrtTrtdinleDataDbEntitiesPlayableEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlayableEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipPlayableEntityAscomTrtTrtdinleDataDbEntitiesPlayableEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists every playable column explicitly, in the same order as the adapter's INSERT, and
    // filters by parentContentId.
    _stringBuilder.append("SELECT `playablePath`,`id`,`title`,`description`,`imageUrl`,`coverImage`,`genre`,`type`,`episodeNo`,`playableDuration`,`publish_date`,`showTitle`,`showId`,`artist`,`position`,`isLiked`,`isFavorite`,`lastPlayed`,`shareUrl`,`parentPath`,`parentContentId`,`downloadPercent`,`downloadingState`,`retryCount`,`insertDate`,`duration`,`url`,`downloadUrl` FROM `PlayableEntity` WHERE `parentContentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments before the IN list, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. getContentWithPlayables holds its own around this call, and
    // getOldContents does not.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the parentContentId column, rows could not be matched to parents, so the method
      // returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentContentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 instead of throwing. Every field below checks for -1 and falls
      // back to null, 0 or false.
      final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "playablePath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndex(_cursor, "coverImage");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndex(_cursor, "episodeNo");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "playableDuration");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndex(_cursor, "publish_date");
      final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndex(_cursor, "showTitle");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndex(_cursor, "showId");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndex(_cursor, "artist");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndex(_cursor, "isLiked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(_cursor, "isFavorite");
      final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndex(_cursor, "lastPlayed");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndex(_cursor, "shareUrl");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndex(_cursor, "parentPath");
      final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndex(_cursor, "parentContentId");
      final int _cursorIndexOfDownloadPercent = CursorUtil.getColumnIndex(_cursor, "downloadPercent");
      final int _cursorIndexOfDownloadingState = CursorUtil.getColumnIndex(_cursor, "downloadingState");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retryCount");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndex(_cursor, "insertDate");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndex(_cursor, "downloadUrl");
      // Each row goes into the list for its parentContentId. A row whose key is not in _map is
      // skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PlayableEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PlayableEntity _item_1;
          final String _tmpPath;
          if (_cursorIndexOfPath == -1) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            // A missing id column gives 0, and the other primitives below fall back to 0 or false
            // the same way.
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpImageUrl;
          if (_cursorIndexOfImageUrl == -1) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpCoverImage;
          if (_cursorIndexOfCoverImage == -1) {
            _tmpCoverImage = null;
          } else {
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          }
          final List<GenresItem> _tmpGenre;
          if (_cursorIndexOfGenre == -1) {
            _tmpGenre = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGenre);
            _tmpGenre = CustomTypeConverters.fromStringGenres(_tmp);
          }
          final Type _tmpType;
          if (_cursorIndexOfType == -1) {
            _tmpType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = CustomTypeConverters.fromStringType(_tmp_1);
          }
          final Long _tmpEpisodeNo;
          if (_cursorIndexOfEpisodeNo == -1) {
            _tmpEpisodeNo = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getLong(_cursorIndexOfEpisodeNo);
            }
          }
          final String _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          final String _tmpPublish_date;
          if (_cursorIndexOfPublishDate == -1) {
            _tmpPublish_date = null;
          } else {
            _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
          }
          final String _tmpShowTitle;
          if (_cursorIndexOfShowTitle == -1) {
            _tmpShowTitle = null;
          } else {
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
          }
          final Long _tmpShowId;
          if (_cursorIndexOfShowId == -1) {
            _tmpShowId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getLong(_cursorIndexOfShowId);
            }
          }
          final List<Artist> _tmpArtist;
          if (_cursorIndexOfArtist == -1) {
            _tmpArtist = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArtist);
            _tmpArtist = CustomTypeConverters.fromStringArtist(_tmp_2);
          }
          final double _tmpPosition;
          if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
          } else {
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
          }
          final boolean _tmpIsLiked;
          if (_cursorIndexOfIsLiked == -1) {
            _tmpIsLiked = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp_3 != 0;
          }
          final boolean _tmpIsFavorite;
          if (_cursorIndexOfIsFavorite == -1) {
            _tmpIsFavorite = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
          }
          final boolean _tmpLastPlayed;
          if (_cursorIndexOfLastPlayed == -1) {
            _tmpLastPlayed = false;
          } else {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLastPlayed);
            _tmpLastPlayed = _tmp_5 != 0;
          }
          final String _tmpShareUrl;
          if (_cursorIndexOfShareUrl == -1) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          }
          final String _tmpParentPath;
          if (_cursorIndexOfParentPath == -1) {
            _tmpParentPath = null;
          } else {
            _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
          }
          final long _tmpParentContentId;
          if (_cursorIndexOfParentContentId == -1) {
            _tmpParentContentId = 0;
          } else {
            _tmpParentContentId = _cursor.getLong(_cursorIndexOfParentContentId);
          }
          final int _tmpDownloadPercent;
          if (_cursorIndexOfDownloadPercent == -1) {
            _tmpDownloadPercent = 0;
          } else {
            _tmpDownloadPercent = _cursor.getInt(_cursorIndexOfDownloadPercent);
          }
          final int _tmpDownloadingState;
          if (_cursorIndexOfDownloadingState == -1) {
            _tmpDownloadingState = 0;
          } else {
            _tmpDownloadingState = _cursor.getInt(_cursorIndexOfDownloadingState);
          }
          final int _tmpRetryCount;
          if (_cursorIndexOfRetryCount == -1) {
            _tmpRetryCount = 0;
          } else {
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          }
          final Date _tmpInsertDate;
          if (_cursorIndexOfInsertDate == -1) {
            _tmpInsertDate = null;
          } else {
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = CustomTypeConverters.fromTimestamp(_tmp_6);
          }
          final Audio _tmpAudio;
          // Audio is null when each of its three columns is either missing or NULL. This is the
          // same rule as the single-row readers, extended to allow for missing columns.
          if ((_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDownloadUrl == -1 || _cursor.isNull(_cursorIndexOfDownloadUrl))) {
            _tmpAudio = null;
          } else {
            final Double _tmpDuration_1;
            // Audio's duration needs both the -1 check and the NULL check, because it is boxed.
            // The two strings only need the -1 check, since getString already returns null for a
            // NULL value.
            if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
              _tmpDuration_1 = null;
            } else {
              _tmpDuration_1 = _cursor.getDouble(_cursorIndexOfDuration_1);
            }
            final String _tmpUrl;
            if (_cursorIndexOfUrl == -1) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDownloadUrl;
            if (_cursorIndexOfDownloadUrl == -1) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            _tmpAudio = new Audio(_tmpDuration_1,_tmpUrl,_tmpDownloadUrl);
          }
          // Built with the same argument order as getPlayable, with the text duration taken from
          // playableDuration and Audio holding the numeric duration.
          _item_1 = new PlayableEntity(_tmpPath,_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpCoverImage,_tmpGenre,_tmpType,_tmpEpisodeNo,_tmpDuration,_tmpPublish_date,_tmpShowTitle,_tmpShowId,_tmpArtist,_tmpAudio,_tmpPosition,_tmpIsLiked,_tmpIsFavorite,_tmpLastPlayed,_tmpShareUrl,_tmpParentPath,_tmpParentContentId,_tmpDownloadPercent,_tmpDownloadingState,_tmpRetryCount,_tmpInsertDate);
          // Appending to _tmpRelation changes the list held in the caller's map, which is how the
          // playables reach their PlayableWithContent.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here. The pooled query _stmt is not released in this method.
      _cursor.close();
    }
  }
}
