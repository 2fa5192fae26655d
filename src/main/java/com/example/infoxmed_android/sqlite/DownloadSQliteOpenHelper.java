/*
 * Keeps a local SQLite table of downloaded documents with their metadata, download progress and
 * file name, looked up by the documentId column. Callers insert a row from prepared ContentValues,
 * then read it back by documentId: queryFileName gives the stored name, queryProgress a
 * three-state status, update marks a download complete at 100, and delete drops the row. The write
 * helpers close the database after each call, while query and time return open cursors for the
 * caller to close.
 */
package com.example.infoxmed_android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DownloadSQliteOpenHelper extends SQLiteOpenHelper {
    /**
     * Version 2 added citedBy and zkyArea; onCreate already builds them for fresh installs, and
     * onUpgrade adds them to databases created at version 1.
     */
    private static Integer version = 2;
    private String filename;
    private int progress;
    public static String url;
    public static String name;

    public DownloadSQliteOpenHelper(Context context) {
        super(context, "download_1db", null, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table downloadTbl(id integer primary key autoincrement," +
                "documentId int ," + "name varchar(200)," + "author varchar(200),"
                + "time varchar(200)," + "pmid varchar(200)," + "sourcejournal varchar(200)," + "docdoi varchar(200)," + "inif float," + "progress int," + "url varchar(200),"
                + "pdftime varchar(200)," + "filename varchar(200),"+"docPublishType varchar(200),"+"docKeywords varchar(200)," + "citedBy INTEGER, zkyArea varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 新版本中添加新列
        if (oldVersion < 2) {
            // Runs only when upgrading from version 1, so columns that onCreate already made are
            // never added a second time.
            db.execSQL("alter table downloadTbl ADD COLUMN citedBy INTEGER");
            db.execSQL("alter table downloadTbl ADD COLUMN zkyArea varchar(200)");
        }
    }

    public void insert(ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("downloadTbl", null, values);
        db.close();
    }

    public Cursor query() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.query("downloadTbl", null, null, null, null, null, null);
    }


    public Cursor time() {
        SQLiteDatabase db = this.getWritableDatabase();
        // GROUP BY returns each distinct pdftime value once, in a cursor the caller must close.
        return db.rawQuery("select pdftime from downloadTbl group by pdftime", null);
    }

    /**
     * 根据当前id查询文件名
     */
    public String queryFileName(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select filename from downloadTbl where documentId=" + id, null);
        // Reset on every call so that a value from an earlier lookup cannot carry over into this
        // result.
        filename = null;
        // If several rows share the documentId, the last one read wins; with no row, filename
        // stays null and null is returned.
        while (cursor.moveToNext()) {
            filename = cursor.getString(cursor.getColumnIndex("filename"));
        }
        cursor.close();
        // Removes every slash, e.g. "docs/a.pdf" becomes "docsa.pdf".
        return filename == null ? null : filename.replace("/", "");
    }

    /**
     * 根据当前id查询进度
     */
    public int queryProgress(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select progress from downloadTbl where documentId=" + id, null);
        progress = 0;
        while (cursor.moveToNext()) {
            progress = cursor.getInt(cursor.getColumnIndex("progress"));
        }
        cursor.close();
        // Maps stored progress to a status code: 0 or no row gives 0, exactly 100 gives 2, and
        // anything else (e.g. 45) gives 1.
        if (progress == 0) {//未开始下载
            return 0;
        } else if (progress == 100) {//已下载
            return 2;
        } else {//下载中
            return 1;
        }
    }

    /**
     * 修改进度
     */
    public void update(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Setting progress to 100 is what makes queryProgress report 2 for this document.
        String sql = "update downloadTbl set progress=" + 100 + " where documentId=" + id;
        Log.e("TAG", "update: " + sql);
        db.execSQL(sql);
        db.close();
    }

    //删除
    public void delete(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete from downloadTbl where " + "documentId=" + id;
        db.execSQL(sql);
        db.close();
    }

}
