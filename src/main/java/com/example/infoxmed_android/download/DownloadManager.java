package com.example.infoxmed_android.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads paper PDFs into the app's files folder as &lt;file name&gt;.pdf, the name the
 * download table keeps for the document. The caller inserts the table row first; the progress
 * column is kept up to date (100 when done) and every step is posted on the EventBus as a
 * {@link DownloadInfo}. A failed download removes its row and partial file, so it can be started
 * again.
 */
public class DownloadManager {
    /** Longest file name the download table keeps. */
    private static final int MAX_NAME_LENGTH = 200;

    private static volatile DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Map<Integer, Call> downloading = new HashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param url  the PDF link
     * @param id   the document id the table row was inserted with
     * @param name the file name (the filtered title); cut as the table cuts it
     */
    public void download(String url, int id, String name) {
        Context context = App.getContextObject();
        String fileName = (name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name).replace("/", "");
        File file = new File(context.getFilesDir(), fileName + ".pdf");
        File partial = new File(context.getFilesDir(), fileName + ".pdf.part");
        DownloadSQliteOpenHelper helper = new DownloadSQliteOpenHelper(context);
        Call call;
        synchronized (downloading) {
            if (downloading.containsKey(id)) {
                return;
            }
            call = client.newCall(new Request.Builder().url(url).build());
            downloading.put(id, call);
        }
        // 1 marks the row as being downloaded until the first bytes arrive.
        updateProgress(helper, id, 1);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(helper, id, url, partial);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(helper, id, url, partial);
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = 1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(partial)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                int progress = (int) Math.min(99, Math.max(1, done * 100 / total));
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    updateProgress(helper, id, progress);
                                    post(id, url, progress, DownloadInfo.DOWNLOAD);
                                }
                            }
                        }
                        out.flush();
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!partial.renameTo(file)) {
                        fail(helper, id, url, partial);
                        return;
                    }
                    helper.update(id);
                    finish(id);
                    post(id, url, 100, DownloadInfo.DOWNLOAD_OVER);
                } catch (IOException e) {
                    fail(helper, id, url, partial);
                }
            }
        });
    }

    private void updateProgress(DownloadSQliteOpenHelper helper, int id, int progress) {
        ContentValues values = new ContentValues();
        values.put("progress", progress);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.update("downloadTbl", values, "documentId = ?", new String[]{String.valueOf(id)});
    }

    private void fail(DownloadSQliteOpenHelper helper, int id, String url, File partial) {
        partial.delete();
        helper.delete(id);
        finish(id);
        post(id, url, 0, DownloadInfo.DOWNLOAD_ERROR);
    }

    private void finish(int id) {
        synchronized (downloading) {
            downloading.remove(id);
        }
    }

    private void post(int id, String url, int progress, String status) {
        DownloadInfo info = new DownloadInfo(url);
        info.setId(id);
        info.setProgress(progress);
        info.setDownloadStatus(status);
        EventBus.getDefault().post(info);
    }
}
