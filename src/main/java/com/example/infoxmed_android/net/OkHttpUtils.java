/*
 * Builder-style helper for single JSON requests and for file downloads over OkHttp. Each build()
 * gives a fresh instance; postAsync or getAsync stores the URL and body in its fields, and
 * setCallback reads them, so one of the two must run first on that instance. Requests go through
 * CLIENT, which adds the token, and downloads through DOWNLOAD_CLIENT, which has the same timeouts
 * but not the interceptor. Every callback and listener call is posted from OkHttp's worker threads
 * to the main-thread Handler.
 */
package com.example.infoxmed_android.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.infoxmed_android.util.FileUtils;
import com.google.gson.Gson;
import com.yf.module_base.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request to the own server: build().postAsync(url, params) or build().getAsync(url), then
 * setCallback(...) sends it. TokenInterceptor puts the stored login token in the "ToKen" header;
 * a POST carries the params as a JSON object. An answer (HTTP 2xx) is handed to onResponse as the
 * raw body text, and the caller reads the {code,msg,data} envelope in it; a request that fails to
 * go out or come back, or comes back with another HTTP status, goes to onError. Both run on the
 * main thread.
 * <p>
 * download(...) saves a file into the app's files directory and reports progress the same way.
 */
public class OkHttpUtils {

    /**
     * UTF-8 JSON media type of the POST bodies made in setCallback.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * For files, which may live on other hosts: no login token is sent.
     */
    private static final OkHttpClient DOWNLOAD_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * newBuilder shares DOWNLOAD_CLIENT's connection pool and dispatcher and copies its timeouts,
     * adding only the interceptor.
     */
    private static final OkHttpClient CLIENT = DOWNLOAD_CLIENT.newBuilder()
            .addInterceptor(new TokenInterceptor())
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Set by postAsync or getAsync; if neither ran, it is null here, building the request throws,
     * and the catch in setCallback reports it through onError.
     */
    private String mUrl;
    /**
     * Null for a GET.
     */
    private String mJsonBody;

    public interface OkHttpCallback {
        void onError(Exception exception);

        void onResponse(String response);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /**
         * @param progress percent of the file received, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static OkHttpUtils build() {
        return new OkHttpUtils();
    }

    /**
     * Prepares a POST of params (null sends an empty object) to url; setCallback sends it.
     */
    public OkHttpUtils postAsync(String url, Map<String, ?> params) {
        mUrl = url;
        // Gson writes the map as one JSON object, e.g. page=1 and size=10 become
        // {"page":1,"size":10}.
        mJsonBody = new Gson().toJson(params == null ? new HashMap<String, Object>() : params);
        return this;
    }

    /**
     * Prepares a GET of url; setCallback sends it.
     */
    public OkHttpUtils getAsync(String url) {
        mUrl = url;
        // Resetting the body matters when the instance was first prepared as a POST: a leftover
        // body would turn this GET into a POST.
        mJsonBody = null;
        return this;
    }

    /**
     * Sends the prepared request; its outcome goes to callback on the main thread.
     */
    public void setCallback(OkHttpCallback callback) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(mUrl);
            // A null body means GET; that is the only thing setCallback goes by to tell the two
            // apart.
            if (mJsonBody != null) {
                builder.post(RequestBody.create(JSON, mJsonBody));
            } else {
                builder.get();
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // A missing or malformed URL is reported like a failed request.
            MAIN.post(() -> callback.onError(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        // The server answers with HTTP 200 and a code in the envelope; any other
                        // status comes from the way there (gateway, proxy) and carries no envelope.
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body into memory, decoding by the Content-Type
                    // charset or UTF-8; a missing body reaches onResponse as null.
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    // Both a non-2xx status, as "HTTP 502" for example, and a failed read arrive
                    // here as IOException.
                    MAIN.post(() -> callback.onError(e));
                    return;
                }
                MAIN.post(() -> callback.onResponse(body));
            }
        });
    }

    /**
     * Saves url into the files directory under the name FileUtils.getNameFromUrl(url) gives.
     */
    public void download(Context context, String url, OnDownloadListener listener) {
        download(context, url, false, listener);
    }

    /**
     * Saves url into the files directory. With isPpt the file is named by the MD5 of the URL's
     * file name plus ".pptx" (the name AiChatPptManager looks for), otherwise by the URL's file
     * name. A failed download leaves no file behind.
     */
    public void download(Context context, String url, boolean isPpt, OnDownloadListener listener) {
        String name = FileUtils.getNameFromUrl(url);
        if (isPpt) {
            // e.g. a URL ending in "deck.pptx" is saved as the MD5 EncryptUtils gives of
            // "deck.pptx" followed by ".pptx", so the same URL always maps to the same file.
            name = EncryptUtils.encryptMD5(name) + ".pptx";
        }
        // An existing file of this name is overwritten once a successful answer starts streaming.
        File file = new File(context.getFilesDir(), name);
        Request request;
        try {
            // A URL OkHttp cannot parse throws here; the listener hears onDownloadFailed and no
            // file is touched.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            MAIN.post(listener::onDownloadFailed);
            return;
        }
        DOWNLOAD_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted during the copy.
                    long total = body.contentLength();
                    long received = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            received += read;
                            if (total > 0) {
                                // Multiplying before dividing keeps the fraction: 4096 of 8192
                                // bytes gives 409600 / 8192 = 50; received is a long, so received
                                // * 100 does not overflow for files past about 21 MB.
                                int progress = (int) (received * 100 / total);
                                // Only a changed percentage is posted, so a large file sends about
                                // one update per percent instead of one per 8 KB chunk.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    MAIN.post(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                        out.flush();
                    }
                    if (lastProgress != 100) {
                        // Length unknown (or never reached): report completion once.
                        MAIN.post(() -> listener.onDownloading(100));
                    }
                    MAIN.post(listener::onDownloadSuccess);
                } catch (IOException e) {
                    // Also removes a partly written file when the copy fails midway; whether
                    // delete succeeds is not checked.
                    file.delete();
                    MAIN.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
