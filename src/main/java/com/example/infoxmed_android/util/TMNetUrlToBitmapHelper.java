/*
 * Loads an image from a URL with a shared OkHttpClient and decodes it with BitmapFactory.
 * saveImageToGallery then hands a non-null bitmap to FileUtils, or shows an error toast when the
 * download gave null.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a network image as a bitmap and saves it to the gallery.
 */
public class TMNetUrlToBitmapHelper {

    /**
     * A single client for all calls, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Downloads and decodes the image; blocks, so call it off the main thread. Null on failure.
     */
    public static Bitmap getBitmap(String url, Context context) {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response, and with it the body, on every path.
        // IllegalArgumentException covers a URL that Request.Builder cannot parse, and
        // decodeStream returns null for data that is not an image.
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showTextErrorToast(context, "保存失败");
            return;
        }
        FileUtils.saveToSystemGallery(context, bitmap);
    }
}
