/*
 * Creates the read_status SQLite table, which holds one text article id per row under an
 * autoincrement key, and exposes the table and column names as public constants for code that
 * reads and writes it.
 */
package com.example.infoxmed_android.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReadStatusSQLiteHelper extends SQLiteOpenHelper {
    public static final String TABLE_READ_STATUS = "read_status";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_ARTICLE_ID = "article_id";

    private static final String DATABASE_NAME = "read_status_db";
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_CREATE = "create table " + TABLE_READ_STATUS + "("
            + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_ARTICLE_ID + " text not null);";

    public ReadStatusSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so every recorded read state is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_READ_STATUS);
        onCreate(db);
    }
}
