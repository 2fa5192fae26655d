/*
 * Room database base class exposing a single DAO accessor and two Migration constants, one for
 * schema version 1 to 2 and one for 2 to 3.
 */
package com.example.infoxmed_android.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.example.infoxmed_android.dao.MyDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract MyDao MyDao();

    public static final Migration USER_MIGRATION_1_2 = new UserTimeMigrationFrom1To2();
    public static final Migration USER_MIGRATION_2_3 = new UserTimeMigrationFrom2To3();
}
