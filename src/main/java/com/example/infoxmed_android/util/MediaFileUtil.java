/*
 * Says whether a path names an image by comparing its lower-cased extension with a fixed list.
 */
package com.example.infoxmed_android.util;

import java.util.Locale;

/**
 * File kinds by file name extension.
 */
public class MediaFileUtil {
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};

    public static boolean isImageFileType(String path) {
        if (path == null) {
            return false;
        }
        // The text after the last dot is used as is, so "a.jpg?x=1" gives "jpg?x=1" and returns
        // false.
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String image : IMAGE_EXTENSIONS) {
            if (image.equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
