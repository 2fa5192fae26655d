/*
 * Wraps ReadStatusSQLiteHelper's table with a duplicate-checked insert and a read of all stored
 * article ids. database stays null until open() runs, so calling insertReadStatus or
 * getAllReadStatus first throws a NullPointerException; close() closes the helper's database.
 */
package com.example.infoxmed_android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and records which articles the user has opened, in {@link ReadStatusSQLiteHelper}'s
 * table. open() must come before the other calls, close() when done.
 */
public class ReadStatusDataSource {
    private final ReadStatusSQLiteHelper dbHelper;
    private SQLiteDatabase database;

    public ReadStatusDataSource(Context context) {
        dbHelper = new ReadStatusSQLiteHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Marks the article as read; an article already marked is not added twice.
     */
    public void insertReadStatus(String articleId) {
        // Looks the id up first; when a row is found the insert is skipped, so this method stores
        // each articleId at most once.
        try (Cursor cursor = database.query(ReadStatusSQLiteHelper.TABLE_READ_STATUS,
                new String[]{ReadStatusSQLiteHelper.COLUMN_ID},
                ReadStatusSQLiteHelper.COLUMN_ARTICLE_ID + " = ?", new String[]{articleId},
                null, null, null)) {
            if (cursor.moveToFirst()) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put(ReadStatusSQLiteHelper.COLUMN_ARTICLE_ID, articleId);
        database.insert(ReadStatusSQLiteHelper.TABLE_READ_STATUS, null, values);
    }

    /**
     * Ids of all articles marked as read.
     */
    public List<String> getAllReadStatus() {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = database.query(ReadStatusSQLiteHelper.TABLE_READ_STATUS,
                new String[]{ReadStatusSQLiteHelper.COLUMN_ARTICLE_ID}, null, null, null, null, null)) {
            // Column 0 is COLUMN_ARTICLE_ID, the only column asked for; no sort is given, so rows
            // come in the database's own order.
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        // An empty table gives an empty list, never null.
        return ids;
    }
}
