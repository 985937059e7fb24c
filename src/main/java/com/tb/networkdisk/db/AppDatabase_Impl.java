/*
 * Defines the concrete Room database behind AppDatabase: it creates, validates, drops and clears
 * five SQLite tables holding video actions, download records, play history, video management
 * records and user channels, and hands out one DAO for each. createOpenHelper plugs a
 * RoomOpenHelper delegate into the configured SQLite open helper factory. On a new file the
 * delegate creates the tables and writes the identity row; on later opens Room checks that
 * identity and runs onValidateSchema, then onOpen records the live connection and starts the
 * invalidation tracker. The tracker watches the same five tables, so observers hear of writes to
 * them. The DAO getters each build their implementation lazily, bound to this instance, so all
 * DAOs share its connection and tracker.
 */
package com.tb.networkdisk.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.VideoRecordDaoImpl;
import app.dao.DownloadRecordDaoImpl;
import app.dao.VideoActionDaoImpl;
import app.dao.UserChannelDaoImpl;
import app.dao.VideoActionDao;
import app.dao.UserChannelDao;
import app.dao.PlayHistoryDao;
import app.dao.VideoMgrRecordDao;
import app.dao.PlayHistoryDaoImpl;
import app.dao.DownloadRecordDao;

/**
 * Concrete database at schema version 2; the five fields below cache DAO instances and stay null
 * until their getter first runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached VideoActionDaoImpl returned by getFileDao; volatile, so a thread that sees it non-null
  // outside the lock also sees a fully built object.
  public volatile VideoActionDaoImpl videoActionDao;

  // Cached DownloadRecordDaoImpl returned by getDownloadRecordDao, set once under the instance
  // lock.
  public volatile DownloadRecordDaoImpl downloadRecordDao;

  // Cached PlayHistoryDaoImpl returned by getConfigDao, set once under the instance lock.
  public volatile PlayHistoryDaoImpl playHistoryDao;

  // Cached UserChannelDaoImpl returned by getDownloadDao, set once under the instance lock.
  public volatile UserChannelDaoImpl userChannelDao;

  // Cached instance behind getSessionDao; its declared type is the implementation class
  // VideoRecordDaoImpl, while the getter exposes it as VideoMgrRecordDao.
  public volatile VideoRecordDaoImpl videoMgrRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version; SQLite's stored user version is compared
    // with it to choose between creating and migrating, so it has to change together with any
    // table change below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only for a file with no schema yet; NOT NULL on every column means each insert has to
      // supply every value, and AUTOINCREMENT keeps ids of deleted rows from being reused.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_video_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_key` TEXT NOT NULL, `_oldPath` TEXT NOT NULL, `_action` INTEGER NOT NULL, `_replace_content` TEXT NOT NULL, `_modify_time` INTEGER NOT NULL)");
        // The column named `from` is an SQL keyword, so the backtick quoting is what lets this
        // statement parse; the validation below uses the same unquoted names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_download_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `name` TEXT NOT NULL, `fileid` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `local_path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `status` INTEGER NOT NULL, `link_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `privacy` INTEGER NOT NULL, `referer` TEXT NOT NULL, `from` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `duration` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_fileId` TEXT NOT NULL, `_path` TEXT NOT NULL, `_thumbnail` TEXT NOT NULL, `_name` TEXT NOT NULL, `_resolution` TEXT NOT NULL, `_size` INTEGER NOT NULL, `_updateTime` INTEGER NOT NULL, `_duration` INTEGER NOT NULL, `_progress` INTEGER NOT NULL, `_type` INTEGER NOT NULL, `_from` INTEGER NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL, `mime_type` TEXT NOT NULL)");
        // This table and table_user_channel use `_id` as the key column rather than `id`, and
        // validation expects exactly these names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_video_mgr_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL, `_fileId` TEXT NOT NULL, `_name` TEXT NOT NULL, `_url` TEXT NOT NULL, `_size` INTEGER NOT NULL, `_time` INTEGER NOT NULL, `_updateTime` INTEGER NOT NULL, `_duration` INTEGER NOT NULL, `_resolution` TEXT NOT NULL, `_thumbnail` TEXT NOT NULL, `_like` INTEGER NOT NULL, `_like_from` INTEGER NOT NULL, `_privacy` INTEGER NOT NULL, `_privacy_from` INTEGER NOT NULL, `mime_type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_user_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL, `_sub` INTEGER NOT NULL, `_name` TEXT NOT NULL, `_email` TEXT NOT NULL, `_avatar` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_type` INTEGER NOT NULL)");
        // The master table holds the identity row; the next statement writes the string that has
        // to equal the first string passed to RoomOpenHelper below, or later opens treat the file
        // as a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42, so running creation again overwrites
        // it rather than adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '614b166e484aa5d909d37d6bbd2ad888')");
      }

      // Used when Room falls back to destructive migration: drops the five data tables but not the
      // master table, whose row the create step rewrites with INSERT OR REPLACE. Registered
      // callbacks are told afterwards so they can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_video_action`");
        _db.execSQL("DROP TABLE IF EXISTS `table_download_record`");
        _db.execSQL("DROP TABLE IF EXISTS `table_play_history`");
        _db.execSQL("DROP TABLE IF EXISTS `table_video_mgr_record`");
        _db.execSQL("DROP TABLE IF EXISTS `table_user_channel`");
        // The callback list may be null, so each loop checks it first; reading by index walks the
        // list without building an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file; it only forwards the event, so any starting
      // rows have to come from a registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised, because the tracker sets up
        // its tracking on this connection; callbacks run last so they see a fully ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes full-text-search sync triggers, so a migration that
      // alters tables is not hindered by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrating, since the tracker below is given no shadow tables or
      // views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected description, reads the one on disk with TableInfo.read
      // and compares the two. The first table that differs ends the check with a message showing
      // both layouts, which RoomOpenHelper reports as an error; only when all five match is the
      // result valid. Column arguments are name, SQL type, not-null flag, primary-key position (1
      // for the key column, 0 otherwise), default value and origin.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 6 matches this table's column count; each map key equals its column
        // name, since the layouts are compared column by column by name.
        final HashMap<String, TableInfo.Column> _columnsTableVideoAction = new HashMap<String, TableInfo.Column>(6);
        _columnsTableVideoAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoAction.put("p_key", new TableInfo.Column("p_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoAction.put("_oldPath", new TableInfo.Column("_oldPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoAction.put("_action", new TableInfo.Column("_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoAction.put("_replace_content", new TableInfo.Column("_replace_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoAction.put("_modify_time", new TableInfo.Column("_modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableVideoAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableVideoAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableVideoAction = new TableInfo("table_video_action", _columnsTableVideoAction, _foreignKeysTableVideoAction, _indicesTableVideoAction);
        final TableInfo _existingTableVideoAction = TableInfo.read(_db, "table_video_action");
        // Example: a file whose table_video_action lacks `_modify_time` reads back five columns
        // against the six expected, so equals fails, the invalid result below is returned and no
        // later table is checked.
        if (! _infoTableVideoAction.equals(_existingTableVideoAction)) {
          return new RoomOpenHelper.ValidationResult(false, "table_video_action(com.vd.tebox.player.app.db.entity.VideoFileAction).\n"
                  + " Expected:\n" + _infoTableVideoAction + "\n"
                  + " Found:\n" + _existingTableVideoAction);
        }
        // Nineteen entries, one per column in its CREATE statement, including the keyword-named
        // `from`.
        final HashMap<String, TableInfo.Column> _columnsTableDownloadRecord = new HashMap<String, TableInfo.Column>(19);
        _columnsTableDownloadRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("fileid", new TableInfo.Column("fileid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("link_id", new TableInfo.Column("link_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("referer", new TableInfo.Column("referer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("from", new TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDownloadRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDownloadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDownloadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDownloadRecord = new TableInfo("table_download_record", _columnsTableDownloadRecord, _foreignKeysTableDownloadRecord, _indicesTableDownloadRecord);
        final TableInfo _existingTableDownloadRecord = TableInfo.read(_db, "table_download_record");
        if (! _infoTableDownloadRecord.equals(_existingTableDownloadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "table_download_record(com.vd.tebox.player.app.db.entity.DownloadFileEntity).\n"
                  + " Expected:\n" + _infoTableDownloadRecord + "\n"
                  + " Found:\n" + _existingTableDownloadRecord);
        }
        // Sixteen columns; the key is `id`, while every other column except mime_type carries a
        // leading underscore.
        final HashMap<String, TableInfo.Column> _columnsTablePlayHistory = new HashMap<String, TableInfo.Column>(16);
        _columnsTablePlayHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_linkId", new TableInfo.Column("_linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_fileId", new TableInfo.Column("_fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_path", new TableInfo.Column("_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_thumbnail", new TableInfo.Column("_thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_resolution", new TableInfo.Column("_resolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_size", new TableInfo.Column("_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_updateTime", new TableInfo.Column("_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_progress", new TableInfo.Column("_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_type", new TableInfo.Column("_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_from", new TableInfo.Column("_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("_channelId", new TableInfo.Column("_channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePlayHistory.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePlayHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePlayHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePlayHistory = new TableInfo("table_play_history", _columnsTablePlayHistory, _foreignKeysTablePlayHistory, _indicesTablePlayHistory);
        final TableInfo _existingTablePlayHistory = TableInfo.read(_db, "table_play_history");
        if (! _infoTablePlayHistory.equals(_existingTablePlayHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_play_history(com.vd.tebox.player.app.db.entity.PlayHistoryEntity).\n"
                  + " Expected:\n" + _infoTablePlayHistory + "\n"
                  + " Found:\n" + _existingTablePlayHistory);
        }
        // Eighteen columns keyed by `_id`; the like and privacy flags are stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTableVideoMgrRecord = new HashMap<String, TableInfo.Column>(18);
        _columnsTableVideoMgrRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_linkId", new TableInfo.Column("_linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_channelId", new TableInfo.Column("_channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_fileId", new TableInfo.Column("_fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_url", new TableInfo.Column("_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_size", new TableInfo.Column("_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_updateTime", new TableInfo.Column("_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_duration", new TableInfo.Column("_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_resolution", new TableInfo.Column("_resolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_thumbnail", new TableInfo.Column("_thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_like", new TableInfo.Column("_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_like_from", new TableInfo.Column("_like_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_privacy", new TableInfo.Column("_privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("_privacy_from", new TableInfo.Column("_privacy_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideoMgrRecord.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableVideoMgrRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableVideoMgrRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableVideoMgrRecord = new TableInfo("table_video_mgr_record", _columnsTableVideoMgrRecord, _foreignKeysTableVideoMgrRecord, _indicesTableVideoMgrRecord);
        final TableInfo _existingTableVideoMgrRecord = TableInfo.read(_db, "table_video_mgr_record");
        if (! _infoTableVideoMgrRecord.equals(_existingTableVideoMgrRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "table_video_mgr_record(com.vd.tebox.player.app.db.entity.VideoMgrRecordEntity).\n"
                  + " Expected:\n" + _infoTableVideoMgrRecord + "\n"
                  + " Found:\n" + _existingTableVideoMgrRecord);
        }
        // Ten columns keyed by `_id`; a missing, extra or retyped column here fails validation
        // just like the tables above.
        final HashMap<String, TableInfo.Column> _columnsTableUserChannel = new HashMap<String, TableInfo.Column>(10);
        _columnsTableUserChannel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_linkId", new TableInfo.Column("_linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_channelId", new TableInfo.Column("_channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_sub", new TableInfo.Column("_sub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_email", new TableInfo.Column("_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_avatar", new TableInfo.Column("_avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_time", new TableInfo.Column("_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserChannel.put("_type", new TableInfo.Column("_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUserChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUserChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUserChannel = new TableInfo("table_user_channel", _columnsTableUserChannel, _foreignKeysTableUserChannel, _indicesTableUserChannel);
        final TableInfo _existingTableUserChannel = TableInfo.read(_db, "table_user_channel");
        if (! _infoTableUserChannel.equals(_existingTableUserChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user_channel(com.vd.tebox.player.app.db.entity.UserChannelEntity).\n"
                  + " Expected:\n" + _infoTableUserChannel + "\n"
                  + " Found:\n" + _existingTableUserChannel);
        }
        // Reached only when all five tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "614b166e484aa5d909d37d6bbd2ad888", "3dba3b5fb8bb4e1fc5f3e3c846d4dbd3");
    // configuration.name is the file name given when the database was built; the callback is how
    // create, migrate and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so this code works with whichever open-helper
    // implementation was configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers; the empty maps mean no shadow tables or views
  // feed into them. A table added to createAllTables but left out here would change without
  // observers hearing of it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_video_action","table_download_record","table_play_history","table_video_mgr_record","table_user_channel");
  }

  // Empties all five tables in one transaction and keeps their structure, then shrinks the file
  // when possible.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration, since the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database, not the raw connection, lets the
      // invalidation tracker pick up the deletes and notify observers once it ends.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence, so ids carry on after
      // clearing: if 120 was the largest id, the next insert gets 121, not 1.
      _db.execSQL("DELETE FROM `table_video_action`");
      _db.execSQL("DELETE FROM `table_download_record`");
      _db.execSQL("DELETE FROM `table_play_history`");
      _db.execSQL("DELETE FROM `table_video_mgr_record`");
      _db.execSQL("DELETE FROM `table_user_channel`");
      // Without this call, endTransaction in the finally block rolls every delete back; if the
      // third DELETE throws, the first two are undone as well.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file before VACUUM; the cursor
      // is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one open, and the file keeps its size until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs; every list is empty, so no converters
  // have to be supplied when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoActionDao.class, Collections.emptyList());
    _typeConvertersMap.put(DownloadRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlayHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(VideoMgrRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserChannelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns an empty set: no automatic-migration spec classes have to be provided.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are returned, so moving an older file to version 2 depends only on the
  // migrations or fallback settings in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read serves the usual case, and the second check
  // under the lock keeps two threads from each building a VideoActionDaoImpl, so every caller
  // shares one instance bound to this database.
  @Override
  public VideoActionDao getFileDao() {
    if (videoActionDao != null) {
      return videoActionDao;
    } else {
      // Locking on this shares one monitor with the other four getters, so first calls to
      // different getters on separate threads wait on each other briefly.
      synchronized(this) {
        if(videoActionDao == null) {
          videoActionDao = new VideoActionDaoImpl(this);
        }
        return videoActionDao;
      }
    }
  }

  // Same lazy, locked pattern as getFileDao, returning the single DownloadRecordDaoImpl.
  @Override
  public DownloadRecordDao getDownloadRecordDao() {
    if (downloadRecordDao != null) {
      return downloadRecordDao;
    } else {
      synchronized(this) {
        if(downloadRecordDao == null) {
          downloadRecordDao = new DownloadRecordDaoImpl(this);
        }
        return downloadRecordDao;
      }
    }
  }

  // Returns the PlayHistoryDao, built once as PlayHistoryDaoImpl with the same locking as
  // getFileDao.
  @Override
  public PlayHistoryDao getConfigDao() {
    if (playHistoryDao != null) {
      return playHistoryDao;
    } else {
      synchronized(this) {
        if(playHistoryDao == null) {
          playHistoryDao = new PlayHistoryDaoImpl(this);
        }
        return playHistoryDao;
      }
    }
  }

  // Returns the UserChannelDao, built once as UserChannelDaoImpl with the same locking as
  // getFileDao.
  @Override
  public UserChannelDao getDownloadDao() {
    if (userChannelDao != null) {
      return userChannelDao;
    } else {
      synchronized(this) {
        if(userChannelDao == null) {
          userChannelDao = new UserChannelDaoImpl(this);
        }
        return userChannelDao;
      }
    }
  }

  // Returns the VideoMgrRecordDao, backed by a VideoRecordDaoImpl created once with the same
  // locking as getFileDao.
  @Override
  public VideoMgrRecordDao getSessionDao() {
    if (videoMgrRecordDao != null) {
      return videoMgrRecordDao;
    } else {
      synchronized(this) {
        if(videoMgrRecordDao == null) {
          videoMgrRecordDao = new VideoRecordDaoImpl(this);
        }
        return videoMgrRecordDao;
      }
    }
  }
}
