/*
 * Opens or creates search_record.db at version 1; onCreate makes the records table the first time
 * the database is opened, and onUpgrade does nothing, so raising DATABASE_VERSION leaves the
 * existing table as it is.
 */
package com.example.infoxmed_android.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Search history of the search box: table records(id, name), newest has the highest id.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "search_record.db";
    private static final int DATABASE_VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // autoincrement never reuses ids, so ordering by id gives insertion order even after rows
        // are deleted.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
