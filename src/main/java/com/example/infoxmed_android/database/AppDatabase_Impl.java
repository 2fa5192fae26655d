/*
 * Builds the SQLite open helper for the app database and supplies the hooks Room calls while
 * opening it: createAllTables on a new file, dropAllTables on a destructive migration, onOpen to
 * record the connection and start change tracking, and onValidateSchema to compare each table on
 * disk with its entity. createInvalidationTracker lists the four tables whose writes notify
 * observers, clearAllTables empties them in one transaction, and MyDao hands out a single
 * MyDao_Impl that shares this database object.
 */
package com.example.infoxmed_android.database;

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

import com.example.infoxmed_android.dao.MyDao;
import com.example.infoxmed_android.dao.MyDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (schema version 3): the four tables that MyDao_Impl reads
 * and writes, with the columns it binds. Room finds this class by the name AppDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a thread that reads it outside the lock in MyDao sees a fully built MyDao_Impl;
  // null until the first call.
  private volatile MyDao _myDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate is the version Room compares with the one stored in the file to
    // decide whether migrations run; the two strings after the delegate are checked against the
    // hash kept in room_master_table, and a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out ever larger keys and never reuse a deleted one; IF
        // NOT EXISTS lets this run on a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ch_pdf` (`pmid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `update_number` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // todayTime, like searchContext below, is the only nullable column of its table; inserting
        // null into any NOT NULL column fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `today_user_time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` INTEGER NOT NULL, `todayTime` TEXT, `userTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historical_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `searchContext` TEXT, `searchTime` INTEGER NOT NULL)");
        // room_master_table holds a single row, id 42, with the identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding one, and its value must match the first string
        // passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01fe4f8f9bb55b674b7e5c18cec924a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table has foreign keys, so the drop order doesn't matter; registered callbacks hear
        // of the destructive migration only after all four are gone.
        _db.execSQL("DROP TABLE IF EXISTS `ch_pdf`");
        _db.execSQL("DROP TABLE IF EXISTS `document`");
        _db.execSQL("DROP TABLE IF EXISTS `today_user_time`");
        _db.execSQL("DROP TABLE IF EXISTS `historical_search`");
        // mCallbacks is null when no callback was added to the database builder, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once for a newly created file, after createAllTables, and only forwards to the
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before tracking starts and before callbacks run, so both can already
        // reach the connection through this object.
        mDatabase = _db;
        // Sets up change tracking on this connection, so later writes to the tables listed in
        // createInvalidationTracker notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration; this schema declares no FTS tables of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChPdf = new HashMap<String, TableInfo.Column>(4);
        // INTEGER, not null, position 1 in the primary key, matching `pmid` INTEGER PRIMARY KEY
        // NOT NULL in createAllTables.
        _columnsChPdf.put("pmid", new TableInfo.Column("pmid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChPdf.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChPdf.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChPdf.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChPdf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChPdf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChPdf = new TableInfo("ch_pdf", _columnsChPdf, _foreignKeysChPdf, _indicesChPdf);
        final TableInfo _existingChPdf = TableInfo.read(_db, "ch_pdf");
        // TableInfo equality compares columns, foreign keys and indices; the message names the
        // table and its entity class and prints both versions.
        if (! _infoChPdf.equals(_existingChPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "ch_pdf(com.example.infoxmed_android.bean.ChPdfBean).\n"
                  + " Expected:\n" + _infoChPdf + "\n"
                  + " Found:\n" + _existingChPdf);
        }
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(4);
        _columnsDocument.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("update_number", new TableInfo.Column("update_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "document");
        if (! _infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "document(com.example.infoxmed_android.bean.DocumentStatusBean).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        final HashMap<String, TableInfo.Column> _columnsTodayUserTime = new HashMap<String, TableInfo.Column>(4);
        _columnsTodayUserTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayUserTime.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches the nullable TEXT column in createAllTables; changing one
        // without the other makes validation fail.
        _columnsTodayUserTime.put("todayTime", new TableInfo.Column("todayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayUserTime.put("userTime", new TableInfo.Column("userTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodayUserTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodayUserTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodayUserTime = new TableInfo("today_user_time", _columnsTodayUserTime, _foreignKeysTodayUserTime, _indicesTodayUserTime);
        final TableInfo _existingTodayUserTime = TableInfo.read(_db, "today_user_time");
        if (! _infoTodayUserTime.equals(_existingTodayUserTime)) {
          return new RoomOpenHelper.ValidationResult(false, "today_user_time(com.example.infoxmed_android.bean.home.TodayUserTimeBean).\n"
                  + " Expected:\n" + _infoTodayUserTime + "\n"
                  + " Found:\n" + _existingTodayUserTime);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoricalSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoricalSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalSearch.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalSearch.put("searchContext", new TableInfo.Column("searchContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricalSearch.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoricalSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoricalSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoricalSearch = new TableInfo("historical_search", _columnsHistoricalSearch, _foreignKeysHistoricalSearch, _indicesHistoricalSearch);
        final TableInfo _existingHistoricalSearch = TableInfo.read(_db, "historical_search");
        if (! _infoHistoricalSearch.equals(_existingHistoricalSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "historical_search(com.example.infoxmed_android.bean.home.HistoricalSearchBean).\n"
                  + " Expected:\n" + _infoHistoricalSearch + "\n"
                  + " Found:\n" + _existingHistoricalSearch);
        }
        // All four tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01fe4f8f9bb55b674b7e5c18cec924a1", "b0343d2d22d5d39db50d0c99619e1cf2");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ch_pdf","document","today_user_time","historical_search");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or, if one throws, none of them does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ch_pdf`");
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `today_user_time`");
      _db.execSQL("DELETE FROM `historical_search`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure: the checkpoint writes the write-ahead log back into the main
      // file, and VACUUM, which SQLite refuses inside a transaction, then shrinks the file, since
      // deleting rows alone frees no disk space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps MyDao to the converter classes that MyDao_Impl reports, so Room can check they were
    // supplied to the builder.
    _typeConvertersMap.put(MyDao.class, MyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so any change from version 3 depends on migrations added to the builder.
    return Arrays.asList();
  }

  @Override
  public MyDao MyDao() {
    // Fast path without the lock once the DAO exists.
    if (_myDao != null) {
      return _myDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads arriving together don't both create a
        // MyDao_Impl.
        if(_myDao == null) {
          _myDao = new MyDao_Impl(this);
        }
        return _myDao;
      }
    }
  }
}
