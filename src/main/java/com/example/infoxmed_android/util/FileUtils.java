/*
 * Helpers for files on the device: a download file name from a URL, recursive deletion of files
 * and folders, writing bytes into a folder, and saving a bitmap as a JPEG into the shared Pictures
 * collection with a toast about the outcome. The methods share no state; failures are logged or
 * ignored rather than thrown to the caller.
 */
package com.example.infoxmed_android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Local files: names for downloaded files, deleting, saving bytes and images.
 */
public class FileUtils {

    /**
     * The file name a download of this URL is kept under: the last path segment, without query or
     * fragment, e.g. ".../a/b.pdf?e=1" gives "b.pdf".
     */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // The fragment is cut after the query, so "x.pdf#p=2" gives "x.pdf".
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // lastIndexOf gives -1 when there is no slash, so the whole text is returned; a URL ending
        // in '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteDirOrFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty directory; listFiles returns
        // null on an I/O error, and then only the folder itself is tried.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirOrFile(child);
                }
            }
        }
        // The result of delete is not checked, so a file that can't be removed stays without
        // notice.
        file.delete();
    }

    public static void deleteFile(File file) {
        // Only regular files; a folder passed here is left alone, deleteDirOrFile handles those.
        if (file != null && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Writes the bytes to dirPath/fileName, creating the folder and replacing an older file.
     */
    public static void saveByteFile(Context context, String dirPath, byte[] bytes, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If the folders can't be made, opening the stream below throws and the error is only
            // logged.
            dir.mkdirs();
        }
        // FileOutputStream truncates an existing file of that name; try-with-resources closes the
        // stream even when write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the image to the phone's gallery (Pictures) and tells the user how it went.
     */
    public static void saveToSystemGallery(Context context, Bitmap bitmap) {
        // The millisecond clock makes each saved name distinct in practice.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentResolver resolver = context.getContentResolver();
        boolean saved = false;
        // From Android 10 the image is inserted as a MediaStore row under Pictures and written
        // through its URI; older versions use insertImage, which writes the gallery entry itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // A null stream or a false result from compress counts as failure; quality 100
                    // is the highest JPEG quality.
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // insertImage returns the new entry's URI text, or null when it could not save.
            saved = MediaStore.Images.Media.insertImage(resolver, bitmap, name, null) != null;
        }
        if (saved) {
            ToastUtil.showImageToas(context, "已保存到相册");
        } else {
            ToastUtil.showTextErrorToast(context, "保存失败");
        }
    }
}
