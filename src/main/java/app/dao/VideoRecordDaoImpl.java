/*
 * Implements the record DAO over one RoomDatabase. Writes go through the three entity adapters and
 * the kept shared statements, while reads build a one-off RoomSQLiteQuery, run it through
 * DBUtil.query and map each row's 18 columns into a new VideoMgrRecordEntity. Every write method
 * calls assertNotSuspendingTransaction, opens a transaction, runs its statement, marks success and
 * ends the transaction in a finally, so a throw rolls the work back; read methods open no
 * transaction. Each acquire shown is paired with a release in a finally: shared statements after
 * endTransaction, query objects after the cursor is closed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoMgrRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one adapter per whole-entity operation and one shared statement per kept bulk write; all
 * are bound to the same database at construction and, being final, never replaced, so concurrent
 * callers share these same objects.
 */
public final class VideoRecordDaoImpl implements VideoMgrRecordDao {
    /**
     * Source of transactions and queries for every method; the adapters and statements below are
     * created against this same instance, so their statements run inside the transactions opened
     * on it.
     */
    public final RoomDatabase database;

    /**
     * Compiled INSERT OR REPLACE of all 18 columns, reused for each entity passed to
     * insertRecords.
     */
    public final RecordInsertAdapter insertAdapter;

    /**
     * Deletes by _id alone, so only the id of each entity handed to deleteRecords matters.
     */
    public final RecordDeleteAdapter deleteAdapter;

    /**
     * Rewrites all 18 columns of the row whose _id matches; used only by updateRecords.
     */
    public final RecordUpdateAdapter updateAdapter;

    /**
     * Shared statement for updateNameAndDuration; its three placeholders take name, duration and
     * url in that order.
     */
    public final SharedSQLiteStatement updateNameDurationByUrlStatement;

    /**
     * Shared statement for updateLikeByFileId; its placeholders take the like value, the update
     * time and the fileId in that order.
     */
    public final SharedSQLiteStatement updateLikeByFileIdStatement;

    /**
     * Shared statement for updateLikeByUrl; its placeholders take the like value, the update time
     * and the url in that order.
     */
    public final SharedSQLiteStatement updateLikeByUrlStatement;

    /**
     * Parameterless delete run by deleteNonPrivateUnliked; nothing is bound to it before
     * execution.
     */
    public final SharedSQLiteStatement deleteNotPrivateNotLikedStatement;

    /**
     * Builds every adapter and statement against the given database; none of them compiles SQL
     * here, because Room's shared statements compile their query only when first acquired.
     */
    public VideoRecordDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new RecordInsertAdapter(__db);
        this.deleteAdapter = new RecordDeleteAdapter(__db);
        this.updateAdapter = new RecordUpdateAdapter(__db);
        this.updateNameDurationByUrlStatement = new UpdateNameDurationByUrlStatement(__db);
        // These statements are built but not kept by this DAO.
        new UpdateNameDurationByFileIdStatement(__db);
        new UpdatePrivacyByFileIdStatement(__db);
        this.updateLikeByFileIdStatement = new UpdateLikeByFileIdStatement(__db);
        this.updateLikeByUrlStatement = new UpdateLikeByUrlStatement(__db);
        new UpdatePrivacyByUrlStatement(__db);
        this.deleteNotPrivateNotLikedStatement = new DeleteNotPrivateNotLikedStatement(__db);
        new DeleteByFileIdStatement(__db);
        new DeleteByUrlStatement(__db);
        new DeleteUnlikedPublicStatement(__db);
    }

    /**
     * Inserts all given records in one transaction, so either every row is written or, if any
     * single insert throws, none is kept. A record with id 0 is written with a NULL _id through
     * the nullif in the insert SQL, and a record that conflicts with an existing row on a unique
     * key replaces that row. An empty array still opens and commits an empty transaction.
     */
    @Override
    public void insertRecords(final VideoMgrRecordEntity... records) {
        // Fails fast if called from inside a Room suspending transaction, before anything is
        // opened or changed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insertion adapter binds and executes its compiled statement once per record, in
            // array order; if a later record conflicts with an earlier one on a unique key,
            // REPLACE keeps the later one.
            this.insertAdapter.insert(records);
            // Reached only if every insert returned; without this mark endTransaction below rolls
            // everything back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, committing when setTransactionSuccessful was reached and rolling back
            // otherwise; skipping it would leave the transaction open on this connection.
            this.database.endTransaction();
        }
    }

    /**
     * Removes each given record by its _id inside one transaction. A record whose id matches no
     * row deletes nothing and raises no error, and a throw on any record rolls back all deletions
     * of the call.
     */
    @Override
    public void deleteRecords(final VideoMgrRecordEntity... records) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds each record's id to the DELETE and executes it, one statement
            // run per record in array order.
            this.deleteAdapter.handleMultiple(records);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Overwrites every column of each listed record's row, matched by _id, in a single
     * transaction. A record with no matching row changes nothing; a constraint failure throws out
     * of the OR ABORT update, setTransactionSuccessful is skipped and the whole batch rolls back.
     */
    @Override
    public void updateRecords(final List<VideoMgrRecordEntity> records) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Iterates the list in order, binding 19 values per record: the 18 columns and then
            // the id again for the WHERE clause.
            this.updateAdapter.handleMultiple(records);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets _name and _duration on every row whose _url equals url, leaving _updateTime as it was,
     * unlike the like updates. A null name stores NULL; a null url matches no rows because NULL =
     * NULL is not true in SQL, so the call then changes nothing. Example: name "clip", duration
     * 5000 and url "a" give every row with _url "a" the _name "clip" and the _duration 5000.
     */
    @Override
    public void updateNameAndDuration(final String name, final long duration, final String url) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, or a fresh one when it is already held by another
        // caller; it must be released below or each later call ends up compiling a new statement.
        final SupportSQLiteStatement _stmt = this.updateNameDurationByUrlStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is _name; a null name needs bindNull because bindString does not accept
        // null.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // Placeholder 2 is _duration, bound as a long exactly as passed.
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 3;
        // Placeholder 3 is the WHERE value; binding NULL here yields a comparison that is never
        // true.
        if (url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, url);
        }
        // The transaction opens only after all three arguments are bound, so the UPDATE inside it
        // has nothing left to prepare.
        this.database.beginTransaction();
        try {
            // Runs the UPDATE against every matching row; zero matches is not an error and still
            // commits.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release follows endTransaction in the same finally, so the statement returns to its
            // shared slot whether the update succeeded or threw.
            this.updateNameDurationByUrlStatement.release(_stmt);
        }
    }

    /**
     * Returns every row whose _fileId equals fileId, in whatever order SQLite yields them, since
     * the query has no ORDER BY. A null fileId is bound as NULL, which matches no row, so the
     * result is then an empty list rather than null. The list is a new ArrayList that the caller
     * may change freely.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findByFileId(final String fileId) {
        final String _sql = "select * from table_video_mgr_record where _fileId=?";
        // Gets a pooled query object sized for one argument; it goes back to Room's pool in the
        // finally after the cursor is closed and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fileId takes the bindNull branch because bindString does not accept null.
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        // The check runs after binding but before the query, so a call from a suspending
        // transaction throws before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the result into an in-memory cursor, and null means the
        // query has no cancellation signal; the returned cursor stays open until the finally
        // block.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once per query, not per row; getColumnIndexOrThrow
            // throws if a name is missing from the result, so renaming a table column without
            // updating these names fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            // Sized to the row count so adding rows never grows the list past its first
            // allocation.
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and an
            // empty result skips straight to the return.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                // _id is read with getInt, matching the int the entity constructor takes here,
                // although the adapters bind the id with bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                // Each nullable text column follows the same pattern: isNull is checked first so a
                // stored NULL becomes a Java null, and getString runs only otherwise.
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                // _size, _time, _updateTime and _duration are read as longs without a null check,
                // mirroring the adapters, which bind them with bindLong and no null branch.
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                // _like, _like_from, _privacy and _privacy_from are read as ints; the queries in
                // this class test _like and _privacy against 0 and 1.
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                // Arguments follow the column order of the insert SQL; swapping two of the same
                // type, such as _time and _updateTime, would still compile but put each value into
                // the other field.
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            // Returned from inside the try, so the finally below still closes the cursor and
            // releases the query before the caller gets the list.
            return _result;
        } finally {
            // The cursor is closed first, then the query object returns to the pool; both run even
            // if mapping a row throws, so neither is left held.
            _cursor.close();
            _statement.release();
        }
    }
	
	 /**
	  * Same mapping as findByFileId but filtered on _url; a null url is bound as NULL and so
	  * returns an empty list, and the row order is left to SQLite.
	  */
	 @Override
    public ArrayList<VideoMgrRecordEntity> findByUrl(final String url) {
        final String _sql = "select * from table_video_mgr_record where _url=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs without a transaction; the cursor reads the rows as they stand when it is stepped
        // through.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // One entity per row, built field by field in the same order and with the same null
            // handling as findByFileId.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * Returns rows whose _fileId equals fileId and whose _privacy is exactly 1; a row with
     * _privacy 0 or any other value is left out. Example: rows (fileId f, privacy 1), (f, 0) and
     * (g, 1) asked for with f yield only the first. Order is whatever SQLite returns.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findPrivateByFileId(final String fileId) {
        final String _sql = "select * from table_video_mgr_record where _fileId=? and _privacy=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // No null branch precedes this bind, unlike findByFileId, so the code expects a non-null
        // fileId.
        _statement.bindString(_argIndex, fileId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // Builds one entity per matching row; a fileId with no private rows gives an empty
            // list.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose _url equals url and whose _privacy is exactly 1, mapped the same way as
     * the other finders; the result has no defined order and is empty when nothing matches.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findPrivateByUrl(final String url) {
        final String _sql = "select * from table_video_mgr_record where _url=? and _privacy=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound directly, like in findPrivateByFileId, so url is expected to be non-null.
        _statement.bindString(_argIndex, url);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // Same field-by-field mapping as the other finders, one new entity per row.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL and mapping as findByFileId, so both return the same rows for the same
     * fileId, including an empty list for a null fileId.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findAllByFileId(final String fileId) {
        final String _sql = "select * from table_video_mgr_record where _fileId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null goes through bindNull, so a null fileId matches no row instead of failing the bind.
        if (fileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // One entity per row, in the order the cursor returns them.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows with _privacy 1, highest _updateTime first, regardless of _like. Example:
     * private rows with _updateTime 100, 300 and 200 come back in the order 300, 200, 100; rows
     * with equal _updateTime have no defined order among themselves.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findPrivate() {
        final String _sql = "select * from table_video_mgr_record where _privacy=1 order by _updateTime desc";
        // Zero arguments: the SQL has no placeholder, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // Rows arrive already sorted by the ORDER BY, and the loop appends them in that order,
            // so the list keeps the descending _updateTime order.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets _like to 0 and _updateTime to update_time on every row with the given _fileId, in one
     * transaction. Afterwards those rows no longer match findLikedPublic, and any of them with
     * _privacy 0 become targets of deleteNonPrivateUnliked.
     */
    @Override
    public void updateLikeByFileId(final long update_time, final String fileId) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared statement or a fresh one if it is held elsewhere; it is released in the
        // finally after the transaction ends.
        final SupportSQLiteStatement _stmt = this.updateLikeByFileIdStatement.acquire();
        int _argIndex = 1;
        // Always clears the like flag.
        final int _tmp = 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Placeholder 2 stores the caller's update_time unchanged; nothing here derives or checks
        // it.
        _stmt.bindLong(_argIndex, update_time);
        _argIndex = 3;
        // fileId is bound with bindString and no null branch, so it is expected to be non-null.
        _stmt.bindString(_argIndex, fileId);
        this.database.beginTransaction();
        try {
            // Updates every matching row; with no match the call still commits and leaves the
            // table unchanged.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction so the statement is free again even when the update
            // threw.
            this.updateLikeByFileIdStatement.release(_stmt);
        }
    }

    /**
     * Same as updateLikeByFileId but matching on _url: sets _like to 0 and _updateTime to
     * update_time. Example: a row with _url "a", _like 1 and _privacy 0 becomes _like 0, drops out
     * of findLikedPublic and is removed by the next deleteNonPrivateUnliked.
     */
    @Override
    public void updateLikeByUrl(final long update_time, final String url) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateLikeByUrlStatement.acquire();
        int _argIndex = 1;
        // Always clears the like flag.
        final int _tmp = 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, update_time);
        _argIndex = 3;
        // url is bound with bindString and no null branch, so it is expected to be non-null.
        _stmt.bindString(_argIndex, url);
        this.database.beginTransaction();
        try {
            // Affects every row with this _url at once; zero matches is not an error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateLikeByUrlStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row where both _privacy and _like are 0, so a row stays if either flag is
     * nonzero. Example: rows with (privacy, like) of (0, 0), (1, 0) and (0, 1) leave only the last
     * two.
     */
    @Override
    public void deleteNonPrivateUnliked() {
        this.database.assertNotSuspendingTransaction();
        // The statement has no placeholders, so it goes from acquire straight to execution with
        // nothing bound.
        final SupportSQLiteStatement _stmt = this.deleteNotPrivateNotLikedStatement.acquire();
        this.database.beginTransaction();
        try {
            // One DELETE removes all matching rows together; if it throws,
            // setTransactionSuccessful is skipped and no row is removed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release follows endTransaction so the shared slot is freed whatever the outcome.
            this.deleteNotPrivateNotLikedStatement.release(_stmt);
        }
    }

    /**
     * Returns rows with _privacy 0 and _like exactly 1, highest _updateTime first. A row with
     * _privacy 0 and a _like value other than 0 or 1 is neither listed here nor removed by
     * deleteNonPrivateUnliked.
     */
    @Override
    public ArrayList<VideoMgrRecordEntity> findLikedPublic() {
        // Example: public liked rows with _updateTime 50, 80 and 20 come back as 80, 50, 20; a
        // private liked row is excluded however recent it is.
        final String _sql = "select * from table_video_mgr_record where _privacy=0 and _like=1 order by _updateTime desc";
        // No placeholders, so the query object is acquired with zero arguments and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_like");
            final int _cursorIndexOfLikeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_like_from");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfPrivacyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy_from");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final ArrayList<VideoMgrRecordEntity> _result = new ArrayList<VideoMgrRecordEntity>(_cursor.getCount());
            // Appends rows in cursor order, which the ORDER BY has already made descending by
            // _updateTime.
            while (_cursor.moveToNext()) {
                final VideoMgrRecordEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpLikeFrom;
                _tmpLikeFrom = _cursor.getInt(_cursorIndexOfLikeFrom);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                final int _tmpPrivacyFrom;
                _tmpPrivacyFrom = _cursor.getInt(_cursorIndexOfPrivacyFrom);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                // Constructor arguments follow the same column order as in every other finder in
                // this class.
                _item = new VideoMgrRecordEntity(_tmpId, _tmpLinkId, _tmpUserId, _tmpChannelId, _tmpFileId, _tmpName, _tmpUrl, _tmpSize, _tmpTime, _tmpUpdateTime, _tmpDuration, _tmpResolution, _tmpThumbnail, _tmpLike, _tmpLikeFrom, _tmpPrivacy, _tmpPrivacyFrom, _tmpMimeType);
                _result.add(_item);
            }
            // The list is new, empty when nothing matches, and never null.
            return _result;
        } finally {
            // The cursor closes before the query object is released, and both happen even if
            // building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }
}
