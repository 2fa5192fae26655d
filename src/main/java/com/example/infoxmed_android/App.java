/*
 * Sets up process-wide pieces before any screen is created. onCreate stores the application
 * context in a static field and builds the Room database. It then initializes the toast and
 * utility libraries, registers the open-screen tracker and applies the stored night mode. Finally
 * it listens for connectivity changes and reconnects the push socket for a logged-in user. Other
 * code reaches the context and the database only through the static getters, so both are null
 * until onCreate has run.
 */
package com.example.infoxmed_android;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import com.example.infoxmed_android.broadcast.NetworkConnectChangedReceiver;
import com.example.infoxmed_android.database.AppDatabase;
import com.example.infoxmed_android.util.ActivityCollectorUtil;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.hjq.toast.ToastUtils;

/**
 * The application. onCreate runs before any screen: it keeps the application context for the code
 * that has no other (appContext, getContextObject(); ApiContacts.FILE_PATH reads it when that class
 * loads), opens the Room database, sets up the toast library and the list of open screens,
 * applies the stored night mode, starts listening for network changes and, for a user still
 * logged in, opens the push socket.
 */
public class App extends Application {

    /**
     * Name of the Room database file; changing it makes the app open a new, empty file instead of
     * the existing one.
     */
    private static final String DATABASE_NAME = "app_database";

    public static Context appContext;

    /**
     * Set once in onCreate; getDatabase returns null if it is called before that.
     */
    private static AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The two registered migrations let an older database file be upgraded step by step
        // instead of being rejected by Room when it is opened.
        database = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addMigrations(AppDatabase.USER_MIGRATION_1_2, AppDatabase.USER_MIGRATION_2_3)
                .build();
        ToastUtils.init(this);
        // What utilcode's own provider does at start in a merged manifest: its helpers (LogUtils and
        // the rest) are first used on OkHttp threads, where their first load can't make a Handler.
        com.blankj.utilcode.util.Utils.init(this);
        // Lets ChgFontActivity close every screen and PushMessageManager ask which screens are open.
        ActivityCollectorUtil.register(this);
        // Runs before any activity exists, so the first screen is already created in the stored
        // mode rather than switching after it appears.
        applyNightMode();
        // Each connectivity change refreshes the partner-IP check and posts event 1015.
        registerReceiver(new NetworkConnectChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (SystemUtil.isLogin()) {
            // A user still logged in from before gets the push connection that login opens.
            WebSocketManager.getInstance().initWebSocket();
        }
    }

    /**
     * isNightMode as NaturalActivity stores it: 1 dark, 2 light, 3 (or nothing stored) follow the
     * system.
     */
    private void applyNightMode() {
        // Any other stored value, for example 0, also takes the follow-system branch below.
        switch (SpInfoUtil.getInt("isNightMode", 3)) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    public static Context getContextObject() {
        return appContext;
    }

    public static AppDatabase getDatabase() {
        return database;
    }
}
