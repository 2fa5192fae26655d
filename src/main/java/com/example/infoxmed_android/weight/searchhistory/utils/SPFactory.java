/*
 * Reads and writes one search-history string per type in the private "search_history" preferences
 * file under the key "history_" plus the type, reading a missing key as an empty string.
 */
package com.example.infoxmed_android.weight.searchhistory.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPFactory {

    public static String getSearchHistoryData(Context context,String type) {
        SharedPreferences prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        return prefs.getString("history_"+type, "");
    }

    public static void setSearchHistoryData(Context context, String newHistory,String type) {
        SharedPreferences prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        prefs.edit().putString("history_"+type, newHistory).apply();
    }
}
