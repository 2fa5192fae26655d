/*
 * Maps a path or URL to a display kind by its extension, after cutting any query string.
 */
package com.example.infoxmed_android.util;

import java.util.Locale;

/**
 * Kind of an attachment by its extension: "Word", "PowerPoint", "PDF", or the lower-case image
 * extension ("jpg", "jpeg", "png", "heic"). Anything else gives its lower-case extension, or ""
 * when there is none.
 */
public class FileTypeCheckerUtil {

    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        String name = path;
        // Cutting the query first makes "a.pdf?x=1" give "PDF" instead of "pdf?x=1".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so "dir.v2/file" has no extension
        // and gives "".
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return "";
        }
        // Locale.ROOT keeps lower-casing the same whatever the device language.
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "doc":
            case "docx":
                return "Word";
            case "ppt":
            case "pptx":
                return "PowerPoint";
            case "pdf":
                return "PDF";
            default:
                return extension;
        }
    }
}
