/*
 * Measures and empties the internal cache folder and, when external storage is mounted, the
 * external one, walking each folder tree recursively. getTotalCacheSize adds the byte counts and
 * formats them through getFormatSize; clearAllCache removes the contents of both and leaves the
 * folders.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external folder is counted only when mounted, as in clearAllCache, so the size shown
        // covers what clearing touches.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what is inside the folder; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's children go first, since File.delete removes only empty directories.
                deleteDir(child);
            }
            // delete's result is not checked; a file that cannot be removed stays and counts in
            // the next size.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // length() gives a file's size in bytes; folders add up their children, and a folder
            // whose listFiles returns null counts 0.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * e.g. 0 -> "0.0MB", 1536 -> "1.50KB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes is reported as zero.
        if (kiloByte < 1) {
            return "0.0MB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives BigDecimal the short decimal form, so rounding is half-up on
            // those digits: 1536 bytes is 1.5 KB, shown as "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // e.g. 3,670,016 bytes is 3584 KB, or 3.5 MB, shown as "3.50MB".
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
