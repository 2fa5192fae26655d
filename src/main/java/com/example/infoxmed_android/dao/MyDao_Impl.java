/*
 * Carries out every MyDao call against one RoomDatabase, running each write as its own transaction
 * and each read as one pass over a cursor. The constructor builds the insert, update and delete
 * statements once. Each method then acquires or binds one of them, runs it between
 * beginTransaction and endTransaction, and releases it in finally. A write marks its transaction
 * successful only after the statement returns, so a constraint failure under ABORT rolls it back.
 * Reads bind their arguments into a pooled query, map each row to a new bean by column name, and
 * return null or an empty list when nothing matches.
 */
package com.example.infoxmed_android.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.infoxmed_android.bean.ChPdfBean;
import com.example.infoxmed_android.bean.DocumentStatusBean;
import com.example.infoxmed_android.bean.home.HistoricalSearchBean;
import com.example.infoxmed_android.bean.home.TodayUserTimeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDao_Impl implements MyDao {
  // Every adapter and statement shares this database, and every method goes through it for
  // transactions and queries.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT and binds a bean's fields to it by position on every
  // call.
  private final EntityInsertionAdapter<ChPdfBean> __insertionAdapterOfChPdfBean;

  private final EntityInsertionAdapter<DocumentStatusBean> __insertionAdapterOfDocumentStatusBean;

  private final EntityInsertionAdapter<TodayUserTimeBean> __insertionAdapterOfTodayUserTimeBean;

  private final EntityInsertionAdapter<HistoricalSearchBean> __insertionAdapterOfHistoricalSearchBean;

  // Updates ch_pdf rows matched on pmid; handle reports how many rows changed, and updateChPdf
  // ignores that count.
  private final EntityDeletionOrUpdateAdapter<ChPdfBean> __updateAdapterOfChPdfBean;

  // Each shared statement compiles its SQL once and lends a reusable instance through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChPdf;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPmid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocumentStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodayUserTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoricalSearch;

  public MyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChPdfBean = new EntityInsertionAdapter<ChPdfBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list; nullif turns a pmid of 0 into NULL, which SQLite
        // replaces with a fresh rowid when the column is an INTEGER PRIMARY KEY, so 0 acts as not
        // yet assigned.
        return "INSERT OR ABORT INTO `ch_pdf` (`pmid`,`userId`,`status`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChPdfBean value) {
        // The getters supply the four values in the same order as the column list above; swapping
        // two lines would store fields in the wrong columns.
        stmt.bindLong(1, value.getPmid());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__insertionAdapterOfDocumentStatusBean = new EntityInsertionAdapter<DocumentStatusBean>(__db) {
      @Override
      public String createQuery() {
        // The key goes first so nullif can catch an unset id: id 0 is inserted as NULL, while id 7
        // stays 7.
        return "INSERT OR ABORT INTO `document` (`id`,`time`,`update_number`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentStatusBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        stmt.bindLong(3, value.update_number);
        stmt.bindLong(4, value.status);
      }
    };
    this.__insertionAdapterOfTodayUserTimeBean = new EntityInsertionAdapter<TodayUserTimeBean>(__db) {
      @Override
      public String createQuery() {
        // The key again passes through nullif, and todayTime is the only text column, so it needs
        // the null handling below.
        return "INSERT OR ABORT INTO `today_user_time` (`id`,`userID`,`todayTime`,`userTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayUserTimeBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userID);
        // A null todayTime is stored as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.todayTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.todayTime);
        }
        stmt.bindLong(4, value.userTime);
      }
    };
    this.__insertionAdapterOfHistoricalSearchBean = new EntityInsertionAdapter<HistoricalSearchBean>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the other inserts, with searchContext as the only text column.
        return "INSERT OR ABORT INTO `historical_search` (`id`,`type`,`searchContext`,`searchTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalSearchBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        // A null searchContext is stored as SQL NULL, and the read path turns it back into a Java
        // null.
        if (value.searchContext == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.searchContext);
        }
        stmt.bindLong(4, value.searchTime);
      }
    };
    this.__updateAdapterOfChPdfBean = new EntityDeletionOrUpdateAdapter<ChPdfBean>(__db) {
      @Override
      public String createQuery() {
        // pmid is both set and matched, so the row keeps its key; a bean whose pmid matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `ch_pdf` SET `pmid` = ?,`userId` = ?,`status` = ?,`time` = ? WHERE `pmid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChPdfBean value) {
        stmt.bindLong(1, value.getPmid());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getTime());
        // The fifth placeholder is the WHERE key, taken again from the same bean's pmid.
        stmt.bindLong(5, value.getPmid());
      }
    };
    // Delete statements without placeholders run as written; those with ? are bound inside their
    // methods after acquire.
    this.__preparedStmtOfDeleteAllChPdf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ch_pdf";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPmid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ch_pdf WHERE pmid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDocumentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is on text: zero-padded "05" sorts before "10", but an unpadded "5" sorts
        // after "10", so the cut-off must share the stored format.
        final String _query = "DELETE FROM today_user_time WHERE todayTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTodayUserTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM today_user_time";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoricalSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM historical_search WHERE type = ?";
        return _query;
      }
    };
  }

  // All four insert methods follow this pattern: setTransactionSuccessful is reached only if
  // insert returns, so a duplicate key under ABORT throws and endTransaction rolls the write back.
  @Override
  public void insert(final ChPdfBean pdf) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChPdfBean.insert(pdf);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing when the success flag was set and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertDocument(final DocumentStatusBean documentStatusBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentStatusBean.insert(documentStatusBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTodayUserTime(final TodayUserTimeBean todayUserTimeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodayUserTimeBean.insert(todayUserTimeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistoricalSearchBean(final HistoricalSearchBean historicalSearchBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoricalSearchBean.insert(historicalSearchBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChPdf(final ChPdfBean chPdf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean into the UPDATE and executes it once inside the transaction.
      __updateAdapterOfChPdfBean.handle(chPdf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChPdf() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChPdf.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which is discarded; an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChPdf.release(_stmt);
    }
  }

  @Override
  public void deleteByPmid(final int pmid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPmid.acquire();
    int _argIndex = 1;
    // The pmid is bound on the acquired statement before the transaction opens; a pmid with no row
    // deletes nothing.
    _stmt.bindLong(_argIndex, pmid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPmid.release(_stmt);
    }
  }

  @Override
  public void deleteAllDocumentStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocumentStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDocumentStatus.release(_stmt);
    }
  }

  @Override
  public void deleteOldData(final String cutOffDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
    int _argIndex = 1;
    // A null cut-off binds SQL NULL, and todayTime < NULL is never true, so no row is deleted.
    if (cutOffDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cutOffDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldData.release(_stmt);
    }
  }

  // Removes every today_user_time row, unlike deleteOldData, which keeps rows at or after the
  // cut-off.
  @Override
  public void deleteTodayUserTime() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTodayUserTime.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTodayUserTime.release(_stmt);
    }
  }

  @Override
  public void deleteHistoricalSearch(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoricalSearch.acquire();
    int _argIndex = 1;
    // The type is matched exactly, so only that type's history is removed and the other types
    // stay.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoricalSearch.release(_stmt);
    }
  }

  @Override
  public ChPdfBean getPmId(final int pmid) {
    // Read pattern: fixed SQL, a pooled RoomSQLiteQuery sized to the argument count (1 here), then
    // in finally the cursor is closed and the query released back to the pool.
    final String _sql = "SELECT * FROM ch_pdf WHERE pmid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pmid);
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned rather than copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a missing column throws here instead of reading from a
      // wrong index.
      final int _cursorIndexOfPmid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ChPdfBean _result;
      // Only the first row is mapped; if more rows shared the pmid, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new ChPdfBean();
        _result.setPmid(_cursor.getInt(_cursorIndexOfPmid));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
      } else {
        // A pmid with no row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChPdfBean> getAllEntities() {
    final String _sql = "SELECT * FROM ch_pdf";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPmid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is presized to the row count; with no rows the loop never runs and an empty list,
      // never null, is returned.
      final List<ChPdfBean> _result = new ArrayList<ChPdfBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the first row is mapped too.
      while (_cursor.moveToNext()) {
        final ChPdfBean _item;
        _item = new ChPdfBean();
        _item.setPmid(_cursor.getInt(_cursorIndexOfPmid));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DocumentStatusBean getLastInsertedDocument() {
    // Returns the row with the largest id: stored ids 3, 9 and 5 give the row with id 9.
    final String _sql = "SELECT * FROM document ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUpdateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "update_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final DocumentStatusBean _result;
      if (_cursor.moveToFirst()) {
        _result = new DocumentStatusBean();
        // id and time are read as long, update_number and status as int, matching the bean's field
        // types.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.update_number = _cursor.getInt(_cursorIndexOfUpdateNumber);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentStatusBean> getAllDocument() {
    final String _sql = "SELECT * FROM document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUpdateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "update_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Same mapping as getLastInsertedDocument, but for every row and in SQLite's unspecified
      // order, since the query has no ORDER BY.
      final List<DocumentStatusBean> _result = new ArrayList<DocumentStatusBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentStatusBean _item;
        _item = new DocumentStatusBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.update_number = _cursor.getInt(_cursorIndexOfUpdateNumber);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TodayUserTimeBean> getTodayUserTime(final int userId, final String todayTime) {
    // Both conditions must hold: rows for this user on exactly this todayTime value.
    final String _sql = "SELECT * FROM today_user_time WHERE userID = ?  AND todayTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null todayTime binds SQL NULL, and todayTime = NULL matches no row, so the result is empty
    // even when stored rows have a null todayTime.
    if (todayTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTodayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTime");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final List<TodayUserTimeBean> _result = new ArrayList<TodayUserTimeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodayUserTimeBean _item;
        _item = new TodayUserTimeBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userID = _cursor.getInt(_cursorIndexOfUserID);
        // The isNull check keeps a SQL NULL as a Java null rather than reading it through
        // getString.
        if (_cursor.isNull(_cursorIndexOfTodayTime)) {
          _item.todayTime = null;
        } else {
          _item.todayTime = _cursor.getString(_cursorIndexOfTodayTime);
        }
        _item.userTime = _cursor.getLong(_cursorIndexOfUserTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TodayUserTimeBean> getAllUserTime() {
    // Same row mapping as getTodayUserTime, but over every row and with no arguments to bind.
    final String _sql = "SELECT * FROM today_user_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTodayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTime");
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime");
      final List<TodayUserTimeBean> _result = new ArrayList<TodayUserTimeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodayUserTimeBean _item;
        _item = new TodayUserTimeBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userID = _cursor.getInt(_cursorIndexOfUserID);
        if (_cursor.isNull(_cursorIndexOfTodayTime)) {
          _item.todayTime = null;
        } else {
          _item.todayTime = _cursor.getString(_cursorIndexOfTodayTime);
        }
        _item.userTime = _cursor.getLong(_cursorIndexOfUserTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoricalSearchBean> getHistoricalSearch(final int type) {
    // Filters on type only; with no ORDER BY the entries come back in SQLite's order, not sorted
    // by searchTime.
    final String _sql = "SELECT * FROM historical_search WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSearchContext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchContext");
      final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
      final List<HistoricalSearchBean> _result = new ArrayList<HistoricalSearchBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoricalSearchBean _item;
        _item = new HistoricalSearchBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // A stored NULL searchContext comes back as null, so callers showing history must allow
        // for it.
        if (_cursor.isNull(_cursorIndexOfSearchContext)) {
          _item.searchContext = null;
        } else {
          _item.searchContext = _cursor.getString(_cursorIndexOfSearchContext);
        }
        _item.searchTime = _cursor.getLong(_cursorIndexOfSearchTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: every query here binds and reads only primitive and String columns, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
