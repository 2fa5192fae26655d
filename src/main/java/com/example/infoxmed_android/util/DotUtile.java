/*
 * Sends usage records as JSON POST bodies through one lazily created Retrofit Dot service. Each
 * public method fills a map and hands it with an ApiContacts path to send, which enqueues the
 * call, closes any response and only logs a failure. UsedTime also keeps the last booking time
 * under "opentime" in preferences: it measures seconds since then, moves "opentime" to now, adds
 * the seconds to the local total, posts them, and for a non-empty user id stores a daily record
 * through the app database on a new thread.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.bean.home.TodayUserTimeBean;
import com.example.infoxmed_android.net.ApiContacts;
import com.example.infoxmed_android.net.Dot;
import com.example.infoxmed_android.net.TokenInterceptor;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Usage records sent to the server through {@link Dot}: page views and actions (putPageView),
 * content views (putViewcount) and time spent in the app (upsertUsedTime). Records are sent in
 * the background and their answers are not used.
 */
public class DotUtile {

    private static Dot dot;

    /**
     * Synchronized so two first callers don't build two clients; the client adds TokenInterceptor
     * to each request and retries on connection failure. No converter factory is set, so the
     * service relies on Retrofit's built-in RequestBody and ResponseBody handling.
     */
    private static synchronized Dot dot() {
        if (dot == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .retryOnConnectionFailure(true)
                    .build();
            dot = new Retrofit.Builder().baseUrl(Urls.BASEURL).client(client).build().create(Dot.class);
        }
        return dot;
    }

    private static void send(String path, Map<String, Object> params) {
        // Gson writes the map as one flat JSON object; key order follows the HashMap, not the
        // order of put calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        dot().add(path, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Closing the body releases the connection; the content is never read.
                if (response.body() != null) {
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are only logged with the path; nothing retries or reports them further.
                LogUtil.e("DotUtile", path + ": " + t.getMessage());
            }
        });
    }

    /**
     * Records that the user opened a page or used a function, named by ua (e.g. "AI$001$001",
     * "[APP]文献搜索").
     */
    public static void addUserUA(Context context, String ua) {
        addUserUA(context, ua, "");
    }

    /**
     * As {@link #addUserUA(Context, String)}, with the id of the item it concerns.
     */
    public static void addUserUA(Context context, String ua, String param) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpzUtils.getUserID());
        // Falls back to the app-wide context when none is given, and uses the application context
        // so no Activity is held by the request.
        params.put("deviceId", SystemUtil.getUUID(context != null ? context.getApplicationContext() : App.getContextObject()));
        params.put("channel", "android");
        params.put("ua", ua);
        // Empty text when the record concerns no particular item.
        params.put("param", param);
        send(ApiContacts.putPageView, params);
    }

    /**
     * Counts one view of an item; category is the kind of content ("1" literature, "2" news, "3"
     * video, "4" document, "5" live, "7" guideline).
     */
    public static void requestRetrofit(String category, long itemId, String userId) {
        // The id is sent as text so both overloads produce the same JSON type for itemId.
        requestRetrofit(category, String.valueOf(itemId), userId);
    }

    public static void requestRetrofit(String category, String itemId, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("itemId", itemId);
        params.put("userId", userId);
        send(ApiContacts.putViewcount, params);
    }

    /**
     * Books the time since the app was opened (or since the last booking): sends it to the server,
     * adds it to today's usage record and to the locally counted time, and starts counting again.
     */
    public static void UsedTime() {
        if (!SystemUtil.isLogin()) {
            return;
        }
        long openTime = SpzUtils.getLong("opentime", 0);
        long now = SystemUtil.getCurrentTime();
        // A stored value of 0 means no start time was recorded; a clock that went back (now not
        // after openTime) books nothing.
        if (openTime <= 0 || now <= openTime) {
            return;
        }
        // Example: opentime 1,000,000 ms and now 1,125,500 ms give 125 seconds; the 500 ms left
        // over is lost because opentime moves to now.
        long seconds = (now - openTime) / 1000;
        // Saved before the zero check, so a call less than a second after the last one still
        // restarts the count and drops that fraction.
        SpzUtils.putLong("opentime", now);
        if (seconds <= 0) {
            return;
        }
        // The local total grows even if the request later fails, since send only enqueues it.
        SpzUtils.putLong(SpzUtils.LOCAL_USED_TIME, SpzUtils.getLong(SpzUtils.LOCAL_USED_TIME, 0) + seconds);
        String userId = SpzUtils.getUserID();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("usedTime", seconds);
        send(ApiContacts.upsertUsedTime, params);
        // An empty user id still gets the server request but no local daily record;
        // Integer.parseInt below needs the id to be digits.
        if (userId.isEmpty()) {
            return;
        }
        TodayUserTimeBean record = new TodayUserTimeBean();
        record.setUserID(Integer.parseInt(userId));
        // The day key uses format_sign so stored days compare correctly as text.
        record.setTodayTime(DateUtils.getDay(DateUtils.format_sign));
        record.setUserTime(seconds);
        // Room refuses queries on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                App.getDatabase().MyDao().insertTodayUserTime(record);
            }
        }).start();
    }
}
