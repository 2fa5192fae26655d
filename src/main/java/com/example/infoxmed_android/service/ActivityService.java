/*
 * Started service that, on each start command, cancels any pending booking and schedules
 * DotUtile.UsedTime() a minute later. The runnable posts itself again after each run, so it
 * repeats every minute on the main looper until onDestroy removes it and books a last time.
 */
package com.example.infoxmed_android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.example.infoxmed_android.util.DotUtile;

/**
 * Books the user's time in the app while the home screen runs it: every minute, and once more
 * when it stops (see {@link DotUtile#UsedTime()}, which counts from the "opentime" the home
 * screen stores before starting this service).
 */
public class ActivityService extends Service {
    private static final long INTERVAL_MS = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable booking = new Runnable() {
        @Override
        public void run() {
            DotUtile.UsedTime();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps repeated startService calls from stacking several minute loops.
        handler.removeCallbacks(booking);
        handler.postDelayed(booking, INTERVAL_MS);
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(booking);
        DotUtile.UsedTime();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
