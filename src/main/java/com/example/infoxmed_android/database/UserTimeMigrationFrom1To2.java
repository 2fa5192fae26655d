package com.example.infoxmed_android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 2 adds the daily usage-time table (today_user_time).
 */
public class UserTimeMigrationFrom1To2 extends Migration {

    public UserTimeMigrationFrom1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `today_user_time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` INTEGER NOT NULL, `todayTime` TEXT, `userTime` INTEGER NOT NULL)");
    }
}
