/*
 * Stores advanced-search history in a local SQLite table as unique content strings with their
 * keywords, newest first. insertRecord removes any earlier row with the same content before
 * inserting, so repeating a search moves it to the top instead of hitting the UNIQUE constraint.
 * getAllRecords hands the caller an open cursor ordered by descending id, and deleteRecord and
 * clearAllRecords remove one row or all of them.
 */
package com.example.infoxmed_android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdvancedSearchHistorySearchSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "AdvancedSearchHistory.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "AdvancedSearchHistory";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_KEYWORDS = "keywords";



    /**
     * AUTOINCREMENT keeps ids from being reused, so a higher id means a later insert and ordering
     * by id DESC lists the newest first.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUMN_CONTENT + " TEXT UNIQUE, " +
            COLUMN_KEYWORDS + " TEXT)";

    public AdvancedSearchHistorySearchSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version bump discards all stored history.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public long insertRecord(String content, String keywords) {
        SQLiteDatabase db = this.getWritableDatabase();

        // 先查询是否已经存在该内容，如果存在则删除
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_ID, COLUMN_CONTENT, COLUMN_KEYWORDS},
                COLUMN_CONTENT + "=?", new String[]{content}, null, null, null);
        // Example: with rows a(1) and b(2), inserting a again deletes row 1 and inserts row 3, so
        // the list reads a, b. Without the delete, the insert would conflict with the UNIQUE
        // content column and return -1.
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(COLUMN_ID);
            if (idIndex != -1) {
                long existingId = cursor.getLong(idIndex);
                db.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(existingId)});
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTENT, content);
        values.put(COLUMN_KEYWORDS, keywords);
        return db.insert(TABLE_NAME, null, values);
    }

    public Cursor getAllRecords() {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns the returned cursor and must close it.
        return db.query(TABLE_NAME, null, null, null, null, null, COLUMN_ID + " DESC");
    }

    public int deleteRecord(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void clearAllRecords() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
    }
}
