/*
 * Renders PDF page thumbnails into image views with Pdfium. One instance holds an LRU cache of
 * bitmaps, a map of pending renders keyed by "name_page", a pool of three threads and a
 * main-thread handler. loadBitmapFromPdf tags the view with the key, shows a cached bitmap at once
 * or schedules a render, and the render posts its bitmap only if the view still carries that key,
 * so recycled list rows don't show another page. cancelLoadBitmapFromPdf takes the same key;
 * loadBitmapFromPdf touches the view and belongs on the main thread.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Page thumbnails of an open PDF: rendered with Pdfium on a background thread, kept in a memory
 * cache, and cancellable per page. The image view's tag holds the key of the page it shows.
 */
public class PreviewUtils {
    private static PreviewUtils instance;

    private final LruCache<String, Bitmap> cache;
    private final Map<String, Future<?>> tasks = new HashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PreviewUtils() {
        // The cache may hold one eighth of the heap, counted in KB: a 256 MB heap allows 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes in KB to match maxKb; an RGB_565 bitmap takes 2 bytes per pixel.
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized PreviewUtils getInstance() {
        if (instance == null) {
            instance = new PreviewUtils();
        }
        return instance;
    }

    public void loadBitmapFromPdf(Context context, ImageView imageView, PdfiumCore pdfiumCore, PdfDocument pdfDocument,
                                  String pdfName, int pageNum) {
        // Callers of cancelLoadBitmapFromPdf must build the key the same way.
        String key = pdfName + "_" + pageNum;
        // Tagged before the cache check so a render still running for an older key is not shown
        // here.
        imageView.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Clears the previous page's image while this one renders.
        imageView.setImageBitmap(null);
        // A view not yet laid out has width 0, so 100dp is used instead.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : DensityUtil.dip2px(context, 100);
        synchronized (tasks) {
            // Only one render per key at a time; a second request while one is pending returns,
            // and the finished bitmap is posted to the view of the first request.
            if (tasks.containsKey(key)) {
                return;
            }
            tasks.put(key, executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap;
                        // Pool threads may render pages of the same document, so Pdfium calls on
                        // it are serialized by locking the document; openPage comes before the
                        // size and render calls.
                        synchronized (pdfDocument) {
                            pdfiumCore.openPage(pdfDocument, pageNum);
                            int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, pageNum);
                            int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, pageNum);
                            // Height keeps the page's proportions: a 300 px width for a 612x792
                            // point page gives 300 * 792 / 612 = 388; multiplying first keeps
                            // precision, and Math.max(1, height) avoids a zero height, which
                            // createBitmap rejects.
                            int height = pageWidth > 0 ? width * pageHeight / pageWidth : width;
                            // RGB_565 uses half the memory of ARGB_8888 and has no alpha.
                            bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.RGB_565);
                            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNum, 0, 0, width, Math.max(1, height));
                        }
                        // Cached even if the view has moved on, so a later request for this page
                        // is served at once.
                        cache.put(key, bitmap);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The tag is checked on the main thread, where it is set, so a
                                // view rebound to another page keeps its image.
                                if (key.equals(imageView.getTag())) {
                                    imageView.setImageBitmap(bitmap);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        synchronized (tasks) {
                            // Removed in finally so a failed render can be requested again; if a
                            // cancel already removed the key this does nothing.
                            tasks.remove(key);
                        }
                    }
                }
            }));
        }
    }

    public void cancelLoadBitmapFromPdf(String key) {
        synchronized (tasks) {
            Future<?> task = tasks.remove(key);
            if (task != null) {
                // cancel(true) stops a queued render from running and interrupts one that has
                // started.
                task.cancel(true);
            }
        }
    }
}
